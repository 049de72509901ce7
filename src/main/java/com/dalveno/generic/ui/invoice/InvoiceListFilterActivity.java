/*
 * Lets the user pick a date range through an embedded FilterDateRangeFragment, which reports back
 * via onDateRangeChanged, and shows a status spinner filled from OrderStatusFilter.getDisplayList.
 * Incoming FILTER_DETAILS criteria are read in initViews and pushed into the fragment in
 * initListeners. The spinner and fragment are looked up in initToolbar, so code that uses them
 * needs that method to have run first.
 */
package com.dalveno.generic.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.binding.DoneButtonActivity;
import app.criteria.FilterCriteria;
import app.enums.OrderStatusFilter;

import com.dalveno.generic.ui.fragment.filter.FilterDateRangeFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoiceListFilterActivity extends DoneButtonActivity implements FilterDateRangeFragment.DateRangeListener {
    private Spinner statusSpinner;
    private FilterDateRangeFragment dateRangeFragment;

    /**
     * Working filter, seeded from the caller's FILTER_DETAILS extra or left empty, and updated by
     * each date-range callback.
     */
    private FilterCriteria criteria;

    private List<OrderStatusFilter> statusFilters;

    /**
     * Spinner positions follow the order of getDisplayList. A new adapter is built on each call,
     * and statusSpinner must already have been assigned by initToolbar.
     */
    private void populateStatusSpinner() {
        List<String> statusList = OrderStatusFilter.getDisplayList();
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(
            this, android.R.layout.simple_spinner_dropdown_item, statusList);
        statusSpinner.setAdapter(statusAdapter);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_invoice_list_filter);
    }

    @Override
    protected void onDone() {
        Intent intent = new Intent();
        if (this.criteria == null) this.criteria = new FilterCriteria();

        if (this.statusSpinner != null)
            this.statusSpinner.getSelectedItemPosition();

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.criteria = (FilterCriteria) extras
                    .getSerializable("FILTER_DETAILS");
        }
        // Guarantees a non-null criteria for initListeners and onDateRangeChanged, whether the
        // extra is absent or the intent has no extras at all.
        if (criteria == null) criteria = new FilterCriteria();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The fragment is null if initToolbar has not run or the layout has no such fragment; in
        // that case no range is pushed.
        if (this.dateRangeFragment != null && this.criteria != null) {
            this.dateRangeFragment.setDateRange(this.criteria.getFromDate(), this.criteria.getToDate());
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        this.statusFilters = new ArrayList<OrderStatusFilter>();
        statusFilters.add(OrderStatusFilter.NONE);
        statusFilters.add(OrderStatusFilter.CREATED);
        statusFilters.add(OrderStatusFilter.CANCELED);
        statusFilters.add(OrderStatusFilter.PARTIALLY_DELIVERED);
        statusFilters.add(OrderStatusFilter.COMPLETED);
        statusFilters.add(OrderStatusFilter.CREATED_AND_PARTIALLY_DELIVERED);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.statusSpinner = (Spinner) findViewById(R.id.spinner_status);
        this.dateRangeFragment = (FilterDateRangeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter_date_range);
    }


    /**
     * Fragment callback; it replaces both dates together, and creates criteria if it fires before
     * initViews has set one.
     */
    @Override
    public void onDateRangeChanged(Calendar fromDate, Calendar toDate) {
        if (criteria == null) criteria = new FilterCriteria();
        criteria.setFromDate(fromDate);
        criteria.setToDate(toDate);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        populateStatusSpinner();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
