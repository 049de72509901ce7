/*
 * Shows one month of days as grid cells built from a list of FilterState items, with null items
 * and items whose expanded flag is set drawn invisible. The tint of each cell depends on the mode.
 * In mode 2 it shows whether the cell's position is in selectedPositions, and tapping a cell
 * toggles it. In every other mode it comes from the item's query text compared with the pending,
 * approved and rejected resource strings. setItems replaces the list and resets the selection.
 * Every bind of a visible cell reports the selected items' getPage values to the listener. setMode
 * must come before setItems, because only setItems seeds the selection.
 */
package com.dalveno.generic.ui.weekend.v2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WeekendCalendarDayBinding;
import app.model3.FilterState;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WeekendCalendarAdapter extends RecyclerView.Adapter<WeekendCalendarAdapter.DayViewHolder> {

    /**
     * Never null after setItems, which replaces a null list with an empty one.
     */
    private List<FilterState> items = new ArrayList<>();
    private OnSelectionChangedListener selectionListener;
    /**
     * Holds adapter positions, not ids. getSelectedIds turns them into ids through the current
     * items.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Only the value 2 is treated specially (selection and selection tint). Any other value,
     * including the default 0, uses status tints and ignores clicks.
     */
    private int mode;
    private Context context;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<Integer> selectedIds);
    }

    public WeekendCalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        WeekendCalendarDayBinding binding =
                WeekendCalendarDayBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new DayViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {

        FilterState item = items.get(position);

        // INVISIBLE rather than GONE keeps the cell's slot in the grid, so the days that follow
        // stay in their weekday columns.
        if (item != null && !item.getExpanded()) {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
            holder.binding.setViewModel(item);

            bindStatusColor(holder, item, position);

            // The click listener is reattached on each bind for that position. toggleSelection
            // itself ignores clicks outside mode 2.
            holder.binding.dayLayout.setOnClickListener(v -> {
                toggleSelection(position, v);
            });
            // toggleSelection ends with notifyItemChanged, which rebinds the cell and reaches this
            // call. That is how each toggle is passed to the listener, with the full current
            // selection rather than the changed day alone.
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(getSelectedIds());
            }
        } else {
            holder.binding.getRoot().setVisibility(View.INVISIBLE);
        }

    }

    private void bindStatusColor(DayViewHolder holder, FilterState item, int position) {
        final String status = item.getQuery();
        final boolean hasValidStatus = CommonUtils.isNotEmptyText(status);

        // Mode 2 ignores the status. A selected day gets the same tint as a pending day, so after
        // setItems the pending days look selected.
        if (mode == 2) {
            if (!selectedPositions.contains(position)) {
                holder.binding.dayLabel
                        .setBackgroundTintList(
                                ColorStateList.valueOf(Color.parseColor("#f0f1f1")));
            } else {
                holder.binding.dayLabel
                        .setBackgroundTintList(
                                ColorStateList.valueOf(Color.parseColor("#EF9F27")));
            }
        } else if (hasValidStatus && status.equals(context.getString(R.string.common_pending))) {
            holder.binding.dayLabel
                    .setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor("#EF9F27")));
        } else if (hasValidStatus && status.equals(context.getString(R.string.common_approved))){
            holder.binding.dayLabel
                    .setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor("#8FE3C7")));
        } else if (hasValidStatus && status.equals(context.getString(R.string.common_rejected))){
            holder.binding.dayLabel
                    .setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor("#B71C1C")));
        } else {
            /* Default Also handle if String status is empty */
            holder.binding.dayLabel
                    .setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor("#f0f1f1")));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reads mode to decide whether to seed the selection, so setMode has to be called first.
     */
    public void setItems(List<FilterState> list) {
        items = list;

        if (items == null) {
            items = new ArrayList<>();
        }
        // On a new list the selection is cleared; in mode 2 it is reset to exactly the days whose
        // status is pending. Any earlier toggles are discarded.
        selectedPositions.clear();
        if (mode == 2) {
            for (int i = 0; i < items.size(); i++) {
                FilterState item = items.get(i);
                if (item != null) {
                    if (CommonUtils.isNotEmptyText(item.getQuery())
                            && item.getQuery().equals(context.getString(R.string.common_pending))) {
                        selectedPositions.add(i);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    // ViewHolder
    static class DayViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated day layout. The ViewHolder's item view is this binding's root.
         */
        WeekendCalendarDayBinding binding;

        public DayViewHolder(@NonNull WeekendCalendarDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void toggleSelection(int position, View view) {
        if (mode != 2) {
            return;
        }
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        // Rebinding the single cell refreshes its tint and, through onBindViewHolder, reports the
        // new selection.
        notifyItemChanged(position);
    }

    /**
     * Ids come out in HashSet iteration order, not in day order. For example, selected positions
     * {3, 10} can yield the page of 10 before the page of 3.
     */
    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int pos : selectedPositions) {
            // Each selected position must still be within the current items and must not be null.
            // setItems clears the set on each new list and rebuilds it in mode 2, so that this
            // holds.
            ids.add(items.get(pos).getPage());
        }
        return ids;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Does not rebind or reseed the selection. A later setItems applies the new mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
