/*
 * Shows a horizontal strip of TourPlanDay cards, one per list entry, and keeps a single entry
 * highlighted through each item's selected flag. setItems replaces the list. setSelectedPosition
 * must then be given the index of the entry already flagged, so that a tap can clear that flag
 * before setting the new one. Binding styles each card from its flag. A tap moves the flag, tells
 * the listener and redraws the old and new rows. notifyDateChanged turns a day of the month into a
 * row index, so it relies on the list holding one entry per day, starting at the 1st.
 */
package com.dalveno.generic.ui.tourPlan.v3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardSummaryBinding3;
import app.model3.TourPlanDay;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalCalendarAdapter extends RecyclerView.Adapter<HorizontalCalendarAdapter.DateViewHolder> {
    private Context context;
    private OnDateSelectedListener listener;
    private List<TourPlanDay> items = new ArrayList<>();
    /**
     * Index of the row whose item is flagged selected. It defaults to 0 and changes only through
     * setSelectedPosition or a tap, not through setItems.
     */
    private int selectedPosition;

    public HorizontalCalendarAdapter(Context context, OnDateSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only reacts when the adapter was built with an Activity context. The old position is cleared
     * before the new one is marked, so tapping the already selected entry keeps it selected.
     * selectedPosition must be a valid index into items or get throws.
     */
    private void onItemClick(DateViewHolder holder, TourPlanDay item, View view) {
        if (context instanceof Activity) {
            this.items.get(selectedPosition).setSelected(false);
            this.items.get(holder.getAdapterPosition()).setSelected(true);
            listener.onDateSelected(item);
            // The old row is notified while selectedPosition still holds its index. It is
            // reassigned only after both rows have been redrawn.
            notifyItemChanged(selectedPosition);
            notifyItemChanged(holder.getAdapterPosition());
            selectedPosition = holder.getAdapterPosition();
        }
    }

    /**
     * Each branch sets the card radius, the card background, the label background and the text
     * colour. A recycled holder therefore never keeps styling left over from the other state.
     */
    private void updateSelectionStyle(boolean selected, DateViewHolder holder) {
        if (selected) {
            holder.binding.cardView.setRadius(10);
            holder.binding.cardView.setBackground(UiHelper.createRoundedDrawable(context, R.color.colorListBackground, 0, 20, R.color.colorSelectedDateBackgroundStroke, 2));
            holder.binding.firstText.setBackground(UiHelper.createRoundedDrawable(context, R.color.colorSelectedDateTextBackground, 1, 15, null, null));
            holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            holder.binding.cardView.setRadius(0);
            @ColorInt int transparentColour = ContextCompat.getColor(context, android.R.color.transparent);
            // The drawable is removed first so that the transparent card colour below is what
            // shows.
            holder.binding.cardView.setBackground(null);
            holder.binding.cardView.setCardBackgroundColor(transparentColour);
            holder.binding.firstText.setBackground(null);
            holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlack));
        }
    }

    public void notifyDateChanged(TourPlanDay date) {
        int position = 0;
        if (date != null && date.getCalendar() != null) {
            // The 15th of the month gives position 14. A null date or calendar falls back to row
            // 0.
            position = date.getCalendar().get(Calendar.DAY_OF_MONTH) - 1;
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        TourPlanDay item = items.get(position);
        holder.binding.setItem(item);
        updateSelectionStyle(item.isSelected(), holder);
        // The click listener is set again on every bind, so it always captures the item and holder
        // of the current binding.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, item, view));
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CardSummaryBinding3 binding = DataBindingUtil.inflate(layoutInflater, R.layout.horizontal_calendar_list_item, parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(List<TourPlanDay> items) {
        this.items = items;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(TourPlanDay item);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        CardSummaryBinding3 binding;

        public DateViewHolder(CardSummaryBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
