/*
 * Edits a ReturnFilter for the return list: order status and approval status through two spinners,
 * and the date range through FilterDateRangeFragment. The filter arrives in the FILTER_DETAILS
 * extra. Date changes are written into it at once through onDateRangeChanged, while spinner
 * choices are copied only in onDone, which returns the filter with RESULT_OK. onDone turns a
 * spinner position into an option by indexing statusOptions or approvalOptions, so each spinner's
 * display list must keep its option list's order.
 */
package com.dalveno.generic.ui.productReturn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.binding.DoneButtonActivity;
import criteria.ReturnFilter;
import app.enums.ApprovalStatus;
import app.enums.OrderStatus;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.fragment.filter.FilterDateRangeFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReturnListFilterActivity extends DoneButtonActivity
        implements FilterDateRangeFragment.DateRangeListener {

    private ReturnFilter filter;
    /**
     * Fixed option order built in initBase; index 0 is ALL in both lists.
     */
    private List<OrderStatus> statusOptions;
    private List<ApprovalStatus> approvalOptions;
    private Spinner statusSpinner;
    private Spinner approvalSpinner;
    private FilterDateRangeFragment dateRangeFragment;

    /**
     * Display and name lists both come from approvalOptions; the position found for the stored
     * approval name is applied only when a filter exists.
     */
    private void populateApprovalSpinner() {
        List<String> displayList = ApprovalStatus.getDisplayList(approvalOptions);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, displayList);
        approvalSpinner.setAdapter(adapter);
        if (filter != null) {
            List<String> nameList = ApprovalStatus.getNameList(approvalOptions);
            int index = UiHelper.findPositionOrZero(nameList, filter.getApproval());
            approvalSpinner.setSelection(index);
        }
    }

    private void populateStatusSpinner() {
        List<String> displayList = OrderStatus.getDisplayList(statusOptions);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, displayList);
        statusSpinner.setAdapter(adapter);
        if (filter != null) {
            List<String> nameList = OrderStatus.getNameList(statusOptions);
            int index = UiHelper.findPositionOrZero(nameList, filter.getStatus());
            statusSpinner.setSelection(index);
        }
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_list_filter);
    }

    @Override
    protected void onDone() {
        Intent data = new Intent();
        // Creating a filter here means onDone always returns a non-null filter.
        if (filter == null) {
            filter = new ReturnFilter();
        }
        if (statusSpinner != null) {
            // getSelectedItemPosition returns -1 when nothing is selected; the bounds check then
            // leaves the previous status in the filter.
            int index = statusSpinner.getSelectedItemPosition();
            if (CommonUtils.isNotEmpty(statusOptions) && index >= 0 && index < statusOptions.size()) {
                // Stores the status name rather than its display text, because the list screen
                // sends this value as a search criterion.
                String parameter = statusOptions.get(index).getName();
                filter.setStatus(parameter);
            }
        }
        if (approvalSpinner != null) {
            int index = approvalSpinner.getSelectedItemPosition();
            if (CommonUtils.isNotEmpty(approvalOptions) && index >= 0 && index < approvalOptions.size()) {
                String parameter = approvalOptions.get(index).getName();
                filter.setApproval(parameter);
            }
        }
        data.putExtra("FILTER_DETAILS", filter);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing extra leaves filter null, and the next check replaces it with a new
            // ReturnFilter.
            filter = (ReturnFilter) bundle.getSerializable("FILTER_DETAILS");
        }
        if (filter == null) {
            filter = new ReturnFilter();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the incoming dates in the fragment; this is skipped when the fragment was not
        // found in the layout.
        if (dateRangeFragment != null && filter != null) {
            dateRangeFragment.setDateRange(filter.getFromDate(), filter.getToDate());
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        // The order here sets the spinner order, so reordering changes which status each position
        // means.
        statusOptions = new ArrayList<>();
        statusOptions.add(OrderStatus.ALL);
        statusOptions.add(OrderStatus.RETURNED);
        statusOptions.add(OrderStatus.PARTIALLY_DELIVERED);
        statusOptions.add(OrderStatus.DELIVERED);
        statusOptions.add(OrderStatus.REFUNDED);
        statusOptions.add(OrderStatus.ORDERED);

        approvalOptions = new ArrayList<>();
        approvalOptions.add(ApprovalStatus.ALL);
        approvalOptions.add(ApprovalStatus.PENDING);
        approvalOptions.add(ApprovalStatus.APPROVED);
        approvalOptions.add(ApprovalStatus.REJECTED);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The spinners and the fragment are looked up here, and code that uses them guards against
        // null.
        statusSpinner = findViewById(R.id.spinner_status);
        approvalSpinner = findViewById(R.id.spinner_approval_status);
        dateRangeFragment =
                (FilterDateRangeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter_date_range);
    }

    @Override
    public void onDateRangeChanged(Calendar fromDate, Calendar toDate) {
        if (filter == null) {
            filter = new ReturnFilter();
        }
        // Date changes are saved at once, so they reach the result even if the spinners are never
        // touched.
        filter.setFromDate(fromDate);
        filter.setToDate(toDate);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Spinners are rebuilt on each refresh and select the filter's stored values again.
        populateStatusSpinner();
        populateApprovalSpinner();
    }
}
