/*
 * Lets the user pick an approval status, an order type and a date range, then returns them to the
 * calling screen. The current criteria arrive as intent extras, and initBase builds fixed option
 * lists. refreshData fills both spinners with display labels and preselects the rows whose names
 * match the incoming values. The date range fragment receives the incoming dates and reports
 * changes through onDateRangeChanged. onDone turns the spinner positions back into option names
 * and finishes with RESULT_OK, using the same extra keys the caller sent.
 */
package com.dalveno.generic.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.util.UiHelper;
import app.util.CommonUtils;

import app.binding.DoneButtonActivity;

import app.enums.ApprovalStatus;
import app.enums.OrderType;

import com.dalveno.generic.ui.fragment.filter.FilterDateRangeFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderListFilterActivity extends DoneButtonActivity implements FilterDateRangeFragment.DateRangeListener {
    private Spinner approveStatusSpinner;
    private Spinner orderTypeSpinner;
    private FilterDateRangeFragment dateRangeFragment;
    private List<ApprovalStatus> approveStatusOptions;
    private List<OrderType> orderTypeOptions;
    private String selectedApproveStatus;
    private String selectedOrderType;
    private Calendar startDate;
    private Calendar endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /* Initialize Content View */
    @Override
    protected void initContent() {
        setContentView(R.layout.activity_order_list_filter);
    }

    @Override
    protected void onDone() {
        Intent intent = new Intent();

        if (approveStatusSpinner != null) {
            // getSelectedItemPosition gives -1 when nothing is selected. The range check then
            // leaves this extra out, and the caller reads null for it.
            int selectedItemPosition = approveStatusSpinner.getSelectedItemPosition();
            if (CommonUtils.isNotEmpty(approveStatusOptions)) {
                if (selectedItemPosition >= 0 && selectedItemPosition < approveStatusOptions.size()) {
                    intent.putExtra("FILTER_APPROVE_STATUS", approveStatusOptions.get(selectedItemPosition).getName());
                }
            }
        }

        if (orderTypeSpinner != null) {
            int selectedItemPosition = orderTypeSpinner.getSelectedItemPosition();
            if (CommonUtils.isNotEmpty(orderTypeOptions)) {
                if (selectedItemPosition >= 0 && selectedItemPosition < orderTypeOptions.size()) {
                    intent.putExtra("FILTER_ORDER_TYPE", orderTypeOptions.get(selectedItemPosition).getName());
                }
            }
        }

        // The dates are returned even if unchanged. They hold either the incoming values or the
        // latest ones from onDateRangeChanged.
        intent.putExtra("FILTER_START_DATE", startDate);
        intent.putExtra("FILTER_END_DATE", endDate);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedApproveStatus = extras.getString("FILTER_APPROVE_STATUS");
            selectedOrderType = extras.getString("FILTER_ORDER_TYPE");
            startDate = (Calendar) extras.getSerializable("FILTER_START_DATE");
            endDate = (Calendar) extras.getSerializable("FILTER_END_DATE");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The fragment is looked up in initToolbar, and the dates come from initViews. Without the
        // fragment, onDone still returns the incoming dates.
        if (dateRangeFragment != null) {
            dateRangeFragment.setDateRange(startDate, endDate);
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        // The list order fixes the spinner rows: row i maps back to option i in onDone, so row 2
        // returns APPROVED.
        approveStatusOptions = new ArrayList<>();
        approveStatusOptions.add(ApprovalStatus.ALL);
        approveStatusOptions.add(ApprovalStatus.PENDING);
        approveStatusOptions.add(ApprovalStatus.APPROVED);
        approveStatusOptions.add(ApprovalStatus.REJECTED);
        approveStatusOptions.add(ApprovalStatus.APPROVED_AND_REJECTED);
        approveStatusOptions.add(ApprovalStatus.FORWARDED);
        //------------------------------//
        orderTypeOptions = new ArrayList<>();
        orderTypeOptions.add(OrderType.ALL);
        orderTypeOptions.add(OrderType.ORDER);
        orderTypeOptions.add(OrderType.RETURN_ORDER);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        approveStatusSpinner = findViewById(R.id.spinner_approve_status);
        orderTypeSpinner = findViewById(R.id.spinner_order_type);
        dateRangeFragment = (FilterDateRangeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter_date_range);
    }

    @Override
    public void onDateRangeChanged(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        setupApproveStatusSpinner();
        setupOrderTypeSpinner();
    }


    /* ***********************
     *        Methods
     * *********************** */
    private void setupApproveStatusSpinner() {
        // The display labels and the names come from the same options list, so their positions
        // line up. The incoming status is matched against the names, which are the same values
        // onDone sends back.
        List<String> stringList = ApprovalStatus.getDisplayList(approveStatusOptions);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, stringList);
        approveStatusSpinner.setAdapter(adapter);
        List<String> nameList = ApprovalStatus.getNameList(approveStatusOptions);
        int position = UiHelper.findPositionOrZero(nameList, selectedApproveStatus);
        approveStatusSpinner.setSelection(position);
    }

    private void setupOrderTypeSpinner() {
        // Follows the same pattern as the approval spinner, for order types.
        List<String> stringList = OrderType.getDisplayList(orderTypeOptions);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, stringList);
        orderTypeSpinner.setAdapter(adapter);
        List<String> nameList = OrderType.getNameList(orderTypeOptions);
        int position = UiHelper.findPositionOrZero(nameList, selectedOrderType);
        orderTypeSpinner.setSelection(position);
    }
}
