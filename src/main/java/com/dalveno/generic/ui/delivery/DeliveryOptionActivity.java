/*
 * Offers four delivery actions: two buttons open the distributor or customer invoice list with
 * TYPE INVOICE_WAITING_FOR_DELIVERY, and two open DeliveryListActivity for distributor or customer
 * deliveries. IS_PRIMARY true means the distributor side in both targets. The TYPE extra this
 * screen was started with is checked in initBase to set isFromPendingMenu, and it is forwarded
 * unchanged to the delivery list, where the same value switches that list to its pending defaults.
 * The flag relabels the two list buttons and is passed as the condition for showing the two create
 * buttons.
 */
package com.dalveno.generic.ui.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.binding.ToolbarActivity;
import app.enums.Permission;
import app.util.CommonUtils;

import com.dalveno.generic.ui.invoice.InvoiceListActivity;
import com.dalveno.seliconPlus.everest.R;

/** Shows options for delivery */
public class DeliveryOptionActivity extends ToolbarActivity {

  private boolean isFromPendingMenu;
  private Button createDistributorDeliveryButton;
  private Button createCustomerDeliveryButton;
  private Button distributorDeliveryButton;
  private Button customerDeliveryButton;
  /**
   * Read in initViews; initBase compares it, so it must be set before initBase runs.
   */
  private String type;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_delivery_option);
  }

  @Override
  protected void initViews() {
    super.initViews();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      type = extras.getString("TYPE");
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    // The four buttons are looked up in initToolbar, which must have run before this.
    createDistributorDeliveryButton.setOnClickListener(this::onCreateDistributorDeliveryClick);
    createCustomerDeliveryButton.setOnClickListener(this::onCreateCustomerDeliveryClick);
    distributorDeliveryButton.setOnClickListener(this::onDistributorDeliveryClick);
    customerDeliveryButton.setOnClickListener(this::onCustomerDeliveryClick);
  }

  @Override
  protected void initBase() {
    super.initBase();
    isFromPendingMenu = CommonUtils.isEqual(type, "DELIVERY_LIST_FROM_PENDING_MENU");
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    createDistributorDeliveryButton = findViewById(R.id.btn_create_distributor_delivery);
    createCustomerDeliveryButton = findViewById(R.id.btn_create_customer_delivery);
    distributorDeliveryButton = findViewById(R.id.btn_distributor_delivery);
    customerDeliveryButton = findViewById(R.id.btn_customer_delivery);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    // Outside the pending menu the buttons keep the text from the layout.
    if (isFromPendingMenu) {
      distributorDeliveryButton.setText(R.string.delivery_option_receive_distributor_delivery);
      customerDeliveryButton.setText(R.string.delivery_option_receive_customer_delivery);
    }
  }

  @Override
  protected void onDataRefreshed() {
    super.onDataRefreshed();
    // The create buttons open invoice lists, so they depend on invoice view permissions with
    // isFromPendingMenu as the extra condition; the list buttons depend only on delivery view
    // permissions.
    setPermissionVisibilityIf(
        createDistributorDeliveryButton, Permission.VIEW_DISTRIBUTOR_INVOICE, isFromPendingMenu);
    setPermissionVisibilityIf(
        createCustomerDeliveryButton, Permission.VIEW_CUSTOMER_RETAILER_INVOICE, isFromPendingMenu);
    setPermissionVisibility(distributorDeliveryButton, Permission.VIEW_DISTRIBUTOR_DELIVERY);
    setPermissionVisibility(customerDeliveryButton, Permission.VIEW_CUSTOMER_DELIVERY);
  }

  /** Opens customer invoice list activity */
  private void openCustomerInvoices() {
    this.openInvoiceList(false);
  }

  // open invoice list
  private void openInvoiceList(boolean isPrimary) {
    Intent intent = new Intent(this, InvoiceListActivity.class);
    intent.putExtra("IS_PRIMARY", isPrimary);
    // The invoice list always gets this fixed type, while openDeliveryList passes this screen's
    // own type on.
    intent.putExtra("TYPE", "INVOICE_WAITING_FOR_DELIVERY");
    startActivity(intent);
  }

  /** Opens distributor invoice list activity */
  private void openDistributorInvoices() {
    this.openInvoiceList(true);
  }

  /** Opens customer deliveries */
  private void openCustomerDeliveries() {
    this.openDeliveryList(false);
  }

  // open delivery list activity
  private void openDeliveryList(boolean isPrimary) {
    Intent intent = new Intent(this, DeliveryListActivity.class);
    intent.putExtra("IS_PRIMARY", isPrimary);
    intent.putExtra("TYPE", type);
    startActivity(intent);
  }

  /** Opens distributor deliveries activity */
  private void openDistributorDeliveries() {
    this.openDeliveryList(true);
  }

  private void onCreateDistributorDeliveryClick(View view) {
    openDistributorInvoices();
  }

  private void onCreateCustomerDeliveryClick(View view) {
    openCustomerInvoices();
  }

  private void onDistributorDeliveryClick(View view) {
    openDistributorDeliveries();
  }

  private void onCustomerDeliveryClick(View view) {
    openCustomerDeliveries();
  }
}
