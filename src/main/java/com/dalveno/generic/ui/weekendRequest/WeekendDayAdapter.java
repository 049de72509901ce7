/*
 * Shows one month's day cells and tracks which of them the user has selected. Selection is kept as
 * adapter positions; a tap toggles a position and calls notifyItemChanged, and the rebind that
 * follows applies the highlight and then reports the selected day numbers to the
 * SelectionListener. Cells flagged refreshing are hidden padding, loading cells are dimmed and
 * ignore taps, and empty cells get red text.
 */
package com.dalveno.generic.ui.weekendRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weekend.ListState;
import app.databinding.WeekendRequestDayBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WeekendDayAdapter extends RecyclerView.Adapter<WeekendDayAdapter.DayViewHolder> {

    private Context context;
    private List<ListState> days = new ArrayList<>();
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Holds positions into days, not day numbers; getSelectedDays converts them.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    private SelectionListener listener;

    private void toggleDaySelection(ListState day, int position, View view) {
        // Past-month days ignore taps.
        if (day.isLoading()) return;

        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        // The rebind this triggers is what reports the new selection to the listener.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedPositions.clear();
        // Rebinding every cell removes all highlights and, through onBindViewHolder, reports the
        // now empty selection.
        notifyDataSetChanged();
    }

    /**
     * Returns the page value, the day number, of each selected cell in HashSet iteration order,
     * which is not sorted.
     */
    public List<Integer> getSelectedDays() {
        List<Integer> days = new ArrayList<>();
        for (int pos : selectedPositions) {
            days.add(this.days.get(pos).getPage());
        }
        return days;
    }

    public WeekendDayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ListState day = days.get(position);

        // Handle invisible days (padding cells)
        if(day==null || day.isRefreshing()) {
            // Padding cells are hidden but keep their place in the grid; returning here also skips
            // the click handler and the listener call.
            holder.binding.getRoot().setVisibility(View.INVISIBLE);
            return; // skip binding data
        } else {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
        }

        holder.binding.setDay(day);
        // The tint is set on every bind because holders are recycled and would otherwise keep a
        // previous cell's tint.
        if (selectedPositions.contains(position)) {
            holder.binding.dayText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EF9F27")));
        } else {
            holder.binding.dayText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#f0f1f1")));
        }

        if (day.isEmpty()) {
            // Today's text turns red only while it is unselected; when selected, its text colour
            // is left unchanged.
            if (!selectedPositions.contains(position)) {
                holder.binding.dayText.setTextColor(Color.RED);
            }
        } else {
            holder.binding.dayText.setTextColor(Color.BLACK);
        }

        // Past-month days are drawn at 30% opacity.
        holder.binding.dayText.setAlpha(day.isLoading() ? 0.3f : 1f);
        // The lambda captures this bind's day and position; both are refreshed on each rebind.
        holder.binding.rootLayout.setOnClickListener(v -> toggleDaySelection(day, position, v));
        // The full selection is reported on every bind of a visible cell, so the listener can be
        // called many times for one change.
        if (listener != null) {
            listener.onSelectionChanged(getSelectedDays());
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        WeekendRequestDayBinding binding;

        public DayViewHolder(WeekendRequestDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeekendRequestDayBinding binding = WeekendRequestDayBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DayViewHolder(binding);
    }

    public void setDays(List<ListState> days) {
        // Keeps the caller's list itself; null becomes an empty list, so getItemCount returns 0.
        this.days = days;
        if (days == null) this.days = new ArrayList<>();
        notifyDataSetChanged();
    }

    public interface SelectionListener {
        void onSelectionChanged(List<Integer> selectedDays);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }
}
