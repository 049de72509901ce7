/*
 * Lets the user pick a start and an end date, each with its own icon that opens a system date
 * picker, and shows both dates as formatted text. The host context is cast to DateRangeListener
 * when the fragment is attached. Each date the picker sets changes the matching Calendar and its
 * text, then reports both current dates to that listener. setDateRange may be called before or
 * after the view exists, since the texts are refreshed both there and in onCreateView. Either date
 * stays null until it is set.
 */
package com.dalveno.generic.ui.fragment.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

/**
 * Fragment to select date range (from and to)
 */
public class FilterDateRangeFragment extends Fragment {

    /**
     * Kept from onAttach and used as the parent context of the date picker dialog.
     */
    private Context context;
    /**
     * The host context when it implements DateRangeListener, otherwise null, in which case picked
     * dates are not reported.
     */
    private DateRangeListener listener;

    private ImageView startDateButton;
    private ImageView endDateButton;
    private TextView startDateText;
    private TextView endDateText;

    /**
     * Null until set. Calendars passed to setDateRange are stored as they are and later changed in
     * place by the picker, so the caller's own objects see those edits.
     */
    private Calendar startDate;
    private Calendar endDate;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // If the host does not implement the interface, the ClassCastException is caught, its
            // trace is printed and listener keeps its earlier value, which is null on first
            // attach.
            this.listener = (DateRangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(
            R.layout.fragment_filter_date_range,
            container,
            false
        );
        startDateText = view.findViewById(R.id.tv_start_date);
        endDateText = view.findViewById(R.id.tv_end_date);
        startDateButton = view.findViewById(R.id.iv_start_date);
        endDateButton = view.findViewById(R.id.iv_end_date);
        // Both handlers go through pickDate with the button's own id, which later decides which
        // date the dialog edits.
        startDateButton.setOnClickListener(this::onStartDateClicked);
        endDateButton.setOnClickListener(this::onEndDateClicked);

        // Shows any range that setDateRange stored before the view was created.
        refreshDateTexts();

        return view;
    }

    /**
     * Method to set date
     *
     * @param startDate start date
     * @param endDate   end date
     */
    public void setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Before onCreateView the text views are null, so this only stores the dates, and
        // onCreateView shows them later.
        refreshDateTexts();
    }

    /**
     * Method to update text view
     */
    private void refreshDateTexts() {
        updateStartDateText();
        updateEndDateText();
    }

    /**
     * Method to update start date text
     */
    private void updateStartDateText() {
        // Does nothing while the date is unset or the view is not yet created, so the text keeps
        // whatever it showed before.
        if (startDate != null && startDateText != null) {
            startDateText.setText(String.format("%s", DateUtils.formatDateLong(startDate)));
        }
    }

    /**
     * Method to update end date text
     */
    private void updateEndDateText() {
        if (endDate != null && endDateText != null) {
            endDateText.setText(String.format("%s", DateUtils.formatDateLong(endDate)));
        }
    }

    /**
     * Method to pick date
     */
    private void pickDate(int viewId) {
        // Opens the dialog on the clicked button's current date. An id that matches neither button
        // leaves this null, and the dialog then opens on today.
        Calendar date = null;
        if (viewId == startDateButton.getId()) {
            date = this.startDate;
        } else if (viewId == endDateButton.getId()) {
            date = this.endDate;
        }
        showDatePicker(viewId, date);
    }

    /**
     * Method to show date picker
     */
    private void showDatePicker(int viewId, Calendar date) {
        // Runs when the user confirms a date, and the captured button id decides which date
        // changes. A missing date is created from the current time, and only year, month and day
        // are overwritten, so the time-of-day fields keep their earlier values.
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            if ((viewId == startDateButton.getId())) {
                if (startDate == null) {
                    startDate = Calendar.getInstance();
                }
                startDate.set(Calendar.YEAR, year);
                startDate.set(Calendar.MONTH, month);
                startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateStartDateText();
            } else if ((viewId == endDateButton.getId())) {
                if (endDate == null) {
                    endDate = Calendar.getInstance();
                }
                endDate.set(Calendar.YEAR, year);
                endDate.set(Calendar.MONTH, month);
                endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateEndDateText();
            }
            // Both dates are reported on every change, so the other one may still be null, for
            // example after only a start date has been picked.
            if (FilterDateRangeFragment.this.listener != null) {
                FilterDateRangeFragment.this.listener.onDateRangeChanged(startDate, endDate);
            }
        };
        // Cloning keeps the dialog from touching the stored Calendar. Month is zero-based in both
        // Calendar and DatePickerDialog, so it is passed through unchanged.
        Calendar calendar = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        DatePickerDialog datePicker = new DatePickerDialog(
            context,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.show();
    }

    /**
     * Method to update start date on clicking the start date button
     */
    private void onStartDateClicked(View v) {
        pickDate(startDateButton.getId());
    }

    /**
     * Method to update end date on clicking the end date button
     */
    private void onEndDateClicked(View v) {
        pickDate(endDateButton.getId());
    }

    /**
     * Interface for {@link FilterDateRangeFragment}
     */
    public interface DateRangeListener {
        void onDateRangeChanged(Calendar startDate, Calendar endDate);
    }
}
