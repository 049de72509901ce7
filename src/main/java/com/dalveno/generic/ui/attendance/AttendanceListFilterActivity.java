/*
 * Lets the user pick one day and returns it to the caller as an activity result. The starting day
 * comes from the FILTER_DATE extra, or the current date if that is absent. The date picker writes
 * the chosen year, month and day into that calendar, and the label is updated to match. Done
 * returns RESULT_OK with the calendar under FILTER_DATE and closes the screen; leaving any other
 * way sets no result.
 */
package com.dalveno.generic.ui.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ToolbarActivity;

import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class AttendanceListFilterActivity extends ToolbarActivity {
    private TextView dateText;
    private ImageView dateIcon;
    private Button doneButton;
    private Calendar calendar;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_attendance_list_filter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.calendar = (Calendar) bundle.getSerializable("FILTER_DATE");
        }
        // Falls back to the current date when the caller sent no date, so the picker and label
        // always have a calendar to read.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // These views are looked up in initToolbar, which has to run first.
        dateIcon.setOnClickListener(this::onDateIconClick);
        doneButton.setOnClickListener(this::onDoneClick);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.dateText = findViewById(R.id.tv_date);
        this.dateIcon = findViewById(R.id.iv_date);
        this.doneButton = findViewById(R.id.btn_done);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        updateDateText();
    }

    private void openDatePicker() {
        showDatePicker();
    }

    private void applyAndFinish() {
        Intent intent = new Intent();
        // Returned under the same FILTER_DATE key the caller passed in and reads back in
        // onActivityResult.
        intent.putExtra("FILTER_DATE", this.calendar);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onDateIconClick(View view) {
        openDatePicker();
    }

    private void onDoneClick(View view) {
        applyAndFinish();
    }

    private void updateDateText() {
        // Shows the calendar in the long date format from DateUtils.
        this.dateText.setText(String.format("%s", DateUtils.formatDateLong(this.calendar)));
    }

    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields change; the hour and minute already in the calendar
                        // stay as they were. The month is zero-based in both DatePickerDialog and
                        // Calendar, so March arrives as 2 and is stored as 2.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        updateDateText();
                    }
                };
        // The picker opens on the date currently held in calendar.
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        this,
                        listener,
                        this.calendar.get(Calendar.YEAR),
                        this.calendar.get(Calendar.MONTH),
                        this.calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
