/*
 * Shows two buttons that open an order list for primary (distributor) or secondary (customer)
 * orders, passing on the ORDER_TYPE extra it received. An ORDER_TYPE of SAVED_ORDER switches the
 * target to SavedOrderListActivity and gates the buttons on create rather than view permissions,
 * while two other types only relabel the buttons and title. The ToolbarActivity hooks must run so
 * that ORDER_TYPE is read in initViews before initBase uses it, and the buttons are found in
 * initToolbar before initObservers attaches listeners.
 */
package com.dalveno.generic.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import app.binding.ToolbarActivity;
import app.enums.Permission;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

public class OrderOptionActivity extends ToolbarActivity {

  private Button distributorOrderButton;
  private Button customerOrderButton;

  /**
   * True only when ORDER_TYPE is SAVED_ORDER, compared ignoring case.
   */
  private boolean savedOrder;
  private String orderType;

  private void openSecondaryOrders() {
    openOrderList(false);
  }

  private void openPrimaryOrders() {
    openOrderList(true);
  }

  /**
   * IS_PRIMARY_ORDER tells the target list which kind of order to show; ORDER_TYPE is forwarded
   * unchanged, and is null if none was received.
   */
  private void openOrderList(boolean isPrimaryOrder) {
    Intent intent = new Intent();
    intent.setClass(
        OrderOptionActivity.this,
        savedOrder ? SavedOrderListActivity.class : OrderListActivity.class);
    intent.putExtra("IS_PRIMARY_ORDER", isPrimaryOrder);
    intent.putExtra("ORDER_TYPE", orderType);
    startActivity(intent);
  }

  private void onDistributorClick(View vl) {
    openPrimaryOrders();
  }

  private void onCustomerClick(View vl) {
    openSecondaryOrders();
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_order_option);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initViews() {
    super.initViews();
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      orderType = extras.getString("ORDER_TYPE");
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    distributorOrderButton.setOnClickListener(vl -> onDistributorClick(vl));
    customerOrderButton.setOnClickListener(vl -> onCustomerClick(vl));
  }

  @Override
  protected void initBase() {
    super.initBase();
    savedOrder = CommonUtils.isSameIgnoreCase(orderType, "SAVED_ORDER");
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    distributorOrderButton = findViewById(R.id.btn_distributor_order);
    customerOrderButton = findViewById(R.id.btn_customer_order);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    // Any other type keeps the layout's default labels and title.
    if (CommonUtils.isSameValue(orderType, "PENDING_ORDER_HISTORY")) {
      distributorOrderButton.setText(R.string.order_option_distributor_order_approve);
      customerOrderButton.setText(R.string.order_option_customer_order_approve);
    } else if (CommonUtils.isSameValue(
        orderType, "ORDER_WAITING_FOR_INVOICE")) {
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(R.string.title_activity_invoice_option);
      }
      distributorOrderButton.setText(R.string.order_option_distributor_invoice_create);
      customerOrderButton.setText(R.string.order_option_customer_invoice_create);
    }
  }

  @Override
  protected void onDataRefreshed() {
    super.onDataRefreshed();
    // Each button's visibility follows a permission: create permissions for saved orders, view
    // permissions otherwise.
    setPermissionVisibility(
        distributorOrderButton,
        savedOrder ? Permission.CREATE_PRIMARY_ORDER : Permission.VIEW_PRIMARY_ORDER);
    setPermissionVisibility(
        customerOrderButton,
        savedOrder ? Permission.CREATE_SECONDARY_ORDER : Permission.VIEW_SECONDARY_ORDER);
  }
}
