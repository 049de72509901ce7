/*
 * Supplies a pager of 200 months centred on the current month, each shown as a 7-column grid of 42
 * day cells. For each page, onBindViewHolder offsets today's month by position minus 100,
 * buildMonthDays turns that month into cell states, and a fresh WeekendDayAdapter renders them.
 * Selection updates from that day adapter go through notifyDaysSelected to the single
 * DaySelectionListener set with setDayListener. Cells use ListState flags: refreshing marks blank
 * padding, page holds the day number, empty marks today and loading marks days of past months.
 */
package com.dalveno.generic.ui.weekendRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weekend.ListState;
import app.databinding.WeekendCalendarMonthBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthPagerAdapter extends RecyclerView.Adapter<MonthPagerAdapter.MonthViewHolder> {

    /**
     * Receives the selected day numbers from whichever page's grid last reported; while null,
     * selection updates are dropped.
     */
    private DaySelectionListener dayListener;
    private Context context;

    public MonthPagerAdapter(Context context) {
        this.context = context;
    }

    // Number of leading empty cells; weeks start on Saturday
    private int mapWeekday(int day) {
        // Maps Calendar's weekday constants (Sunday=1 to Saturday=7) to their value mod 7, so
        // Saturday gives 0 pads, Sunday 1 and Friday 6; any other value falls to default and gives
        // 0.
        switch (day) {
            case Calendar.SATURDAY:
            default:
                return Calendar.SATURDAY%7;
            case Calendar.SUNDAY:
                return Calendar.SUNDAY%7;
            case Calendar.MONDAY:
                return Calendar.MONDAY%7;
            case Calendar.TUESDAY:
                return Calendar.TUESDAY%7;
            case Calendar.WEDNESDAY:
                return Calendar.WEDNESDAY%7;
            case Calendar.THURSDAY:
                return Calendar.THURSDAY%7;
            case Calendar.FRIDAY:
                return Calendar.FRIDAY%7;
        }
    }

    private void notifyDaysSelected(List<Integer> selectedDays) {
        if (dayListener != null) {
            dayListener.onDaysSelected(selectedDays);
        }
    }

    /**
     * Returns exactly 42 cells: leading pads, one cell per day of the month, then trailing pads.
     * It changes the passed Calendar's day of month to 1. At most 6 pads plus 31 days make 37
     * cells, so the trailing loop always adds at least 5.
     */
    public List<ListState> buildMonthDays(Calendar month) {
        List<ListState> days = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);

        // Set calendar to the first day of the given month
        month.set(Calendar.DAY_OF_MONTH, 1);

        // Find which weekday the first of the month falls on
        int firstDayOfWeek = mapWeekday(month.get(Calendar.DAY_OF_WEEK));
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Example: if the 1st is a Tuesday, mapWeekday returns 3 and three hidden pads (Saturday,
        // Sunday, Monday) come before day 1.
        for (int i = 1; i <= firstDayOfWeek; i++) {
            ListState pad = new ListState();
            pad.setRefreshing(true);
            days.add(pad);
        }

        for (int day = 1; day <= maxDay; day++) {
            ListState item = new ListState();
            item.setPage(day);
            item.setRefreshing(false);

            // Mark today's date
            if (month.get(Calendar.MONTH) == todayMonth &&
                    month.get(Calendar.YEAR) == todayYear &&
                    day == todayDay) {
                // The empty flag is reused to mark today; the day adapter draws that cell's text
                // in red.
                item.setEmpty(true);
            }

            // Mark days of past months as disabled
            Calendar cellDate = (Calendar) month.clone();
            cellDate.set(Calendar.DAY_OF_MONTH, day);

            boolean loading = true;
            // A cell is disabled when its year is before today's, or its year matches and its
            // month is earlier; only months are compared, so earlier days of the current month
            // stay enabled.
            if (cellDate.get(Calendar.YEAR) >= today.get(Calendar.YEAR)
                    && (cellDate.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                    || cellDate.get(Calendar.MONTH) >= today.get(Calendar.MONTH))) {
                loading = false;
            }
            item.setLoading(loading);
            days.add(item);
        }

        // Fill to make total 42 cells for a 6-row calendar
        int totalCells = days.size();
        for (int position1 = totalCells; position1 < 42; position1++) {
            ListState pad = new ListState();
            pad.setRefreshing(true);
            days.add(pad);
        }

        return days;
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Calendar month = Calendar.getInstance();
        // Position 100 is the current month and position 98 is two months back; the day is set to
        // 1 later, so any day clamping done by add does not matter.
        month.add(Calendar.MONTH, position - 100);

        List<ListState> days = buildMonthDays(month);

        GridLayoutManager lm = new GridLayoutManager(context, 7);
        holder.binding.calendarList.setLayoutManager(lm);

        // A new day adapter on each bind means a page's selections are lost once that page is
        // rebound.
        WeekendDayAdapter adapter = new WeekendDayAdapter(context);
        // Passes every selection update from this grid on to the pager's listener.
        adapter.setSelectionListener(this::notifyDaysSelected);
        adapter.setDays(days);
        holder.binding.calendarList.setHasFixedSize(false);
        holder.binding.calendarList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Covers 100 months before the current month through 99 months after it.
        return 200;
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        WeekendCalendarMonthBinding binding;

        public MonthViewHolder(WeekendCalendarMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeekendCalendarMonthBinding binding = WeekendCalendarMonthBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MonthViewHolder(binding);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setDayListener(DaySelectionListener listener) {
        this.dayListener = listener;
    }

    public interface DaySelectionListener {
        void onDaysSelected(List<Integer> selectedDays);
    }


}
