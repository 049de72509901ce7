/*
 * Presents a menu of order lists for either primary or secondary orders, chosen by the
 * IS_PRIMARY_ORDER extra, which defaults to true. initViews reads that flag, and initBase then
 * queries the local order table with it. initToolbar binds the five buttons and initListeners
 * wires them, so the flag must be read before initBase runs and the buttons must be bound before
 * initListeners runs. onDataRefreshed sets each button's visibility by permission. Each click
 * opens OrderListActivity carrying the same flag plus an ORDER_TYPE string that names the list to
 * show.
 */
package com.dalveno.generic.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.binding.ToolbarActivity;
import app.sqlitedao.OrderDao;
import app.enums.Permission;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

@Deprecated
public class OrderTypeActivity extends ToolbarActivity {

    /********************************
     * Intent Data
     *******************************/

    private boolean isPrimaryOrder = true;

    /********************************************************************************************************
     * DB
     *******************************************************************************************************/

    private boolean createAllowed = false;

    /********************************
     * User Interface
     *******************************/

    private Button savedOrderButton;
    private Button historyButton;
    private Button pendingButton;
    private Button approvedButton;
    private Button rejectedButton;


    /********************************************************************************************************
     * Execution
     *******************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /********************************************************************************************************
     * User Interface
     *******************************************************************************************************/

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_order_type);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // A missing key keeps the value true, so a launch without this extra shows primary
            // orders.
            isPrimaryOrder = bundle.getBoolean("IS_PRIMARY_ORDER", true);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The buttons are assigned in initToolbar; if that has not run first, these calls throw
        // NullPointerException.
        savedOrderButton.setOnClickListener(v -> onSavedOrderClicked(v));
        historyButton.setOnClickListener(v -> onHistoryClicked(v));
        pendingButton.setOnClickListener(v -> onPendingClicked(v));
        approvedButton.setOnClickListener(v -> onApprovedClicked(v));
        rejectedButton.setOnClickListener(v -> onRejectedClicked(v));
    }

    @Override
    protected void initBase() {
        super.initBase();
        // createAllowed is true only when the saved-order lookup for the current kind returns a
        // non-empty list. It depends on isPrimaryOrder, so initViews has to have read the extra
        // before this runs.
        createAllowed = CommonUtils.isNotEmpty(new OrderDao(this).findOrders(isPrimaryOrder));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        savedOrderButton = findViewById(R.id.btn_saved_order);
        historyButton = findViewById(R.id.btn_order_history);
        pendingButton = findViewById(R.id.btn_order_pending);
        approvedButton = findViewById(R.id.btn_order_approved);
        rejectedButton = findViewById(R.id.btn_order_rejected);
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // The saved-order button gets the create permission for the current kind plus
        // createAllowed as an extra condition. For example, primary mode with no saved orders
        // passes CREATE_PRIMARY_ORDER with false.
        setPermissionVisibilityIf(savedOrderButton, isPrimaryOrder? Permission.CREATE_PRIMARY_ORDER : Permission.CREATE_SECONDARY_ORDER, createAllowed);
        // The four history buttons share the view permission of the current kind, chosen by the
        // same flag.
        setPermissionVisibility(pendingButton, isPrimaryOrder? Permission.VIEW_PRIMARY_ORDER : Permission.VIEW_SECONDARY_ORDER);
        setPermissionVisibility(approvedButton, isPrimaryOrder? Permission.VIEW_PRIMARY_ORDER : Permission.VIEW_SECONDARY_ORDER);
        setPermissionVisibility(rejectedButton, isPrimaryOrder? Permission.VIEW_PRIMARY_ORDER : Permission.VIEW_SECONDARY_ORDER);
        setPermissionVisibility(historyButton, isPrimaryOrder? Permission.VIEW_PRIMARY_ORDER : Permission.VIEW_SECONDARY_ORDER);
    }

    /********************************
     * Actions
     *******************************/

    private void onSavedOrderClicked(View v) {
        openSavedOrders();
    }

    private void onHistoryClicked(View v) {
        openOrderHistory();
    }

    private void onPendingClicked(View v) {
        openPendingOrderHistory();
    }

    private void onApprovedClicked(View v) {
        openApprovedOrderHistory();
    }

    private void onRejectedClicked(View v) {
        openRejectedOrderHistory();
    }

    private void openSavedOrders() {
        // This builds its intent separately from openOrderList but sends the same two extras, here
        // with the SAVED_ORDER type.
        Intent intent = new Intent(OrderTypeActivity.this, OrderListActivity.class);
        intent.putExtra("IS_PRIMARY_ORDER", isPrimaryOrder);
        intent.putExtra("ORDER_TYPE", "SAVED_ORDER");
        startActivity(intent);
    }

    private void openOrderHistory() {
        openOrderList("ORDER_HISTORY");
    }

    private void openPendingOrderHistory() {
        openOrderList("PENDING_ORDER_HISTORY");
    }

    private void openApprovedOrderHistory() {
        openOrderList("APPROVED_ORDER_HISTORY");
    }

    private void openRejectedOrderHistory() {
        openOrderList("REJECTED_ORDER_HISTORY");
    }

    /**
     * This is the shared launcher for the four history lists. It passes this menu's
     * primary/secondary flag on unchanged along with the caller's ORDER_TYPE, for example
     * PENDING_ORDER_HISTORY from the pending button.
     */
    private void openOrderList(String orderType) {
        Intent intent = new Intent(OrderTypeActivity.this, OrderListActivity.class);
        intent.putExtra("IS_PRIMARY_ORDER", isPrimaryOrder);
        intent.putExtra("ORDER_TYPE", orderType);
        startActivity(intent);
    }
}
