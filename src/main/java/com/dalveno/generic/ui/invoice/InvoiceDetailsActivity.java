/*
 * Shows one invoice, either a distributor invoice (primary) or a customer invoice depending on the
 * IS_PRIMARY extra, and lets the user cancel it or start a delivery for it. The invoice passed in
 * the extras seeds the screen. onRefresh fetches a fresh copy by its id, and the response handlers
 * replace the invoice field and call refreshData, which redraws the header, the product rows and
 * the totals and ends in onDataRefreshed to set which views and buttons show. Settings read in
 * initData decide whether the additional discount and adjustment rows appear and which total the
 * discount is taken on. Cancel posts a disapproval to the matching endpoint, while delivery opens
 * DeliveryAddActivity and refetches when it returns RESULT_OK.
 */
package com.dalveno.generic.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.binding.ToolbarActivity;
import app.api.CustomerInvoiceApi;
import app.api.DistributorInvoiceApi;
import app.enums.InvoiceStatus;
import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.ApiClientFactory;
import app.helper.SettingsUtils;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.CustomerInvoiceDetailsDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.DistributorInvoiceDetailDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.response.CustomerInvoiceResponse;
import com.dalveno.generic.response.CustomerInvoiceResponseData;
import com.dalveno.generic.response.DistributorInvoiceResponse;
import com.dalveno.generic.response.DistributorInvoiceResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.ui.delivery.DeliveryAddActivity;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * ACTIVITY CLASS FOR VIEW INVOICE DETAILS
 */
public class InvoiceDetailsActivity extends ToolbarActivity {

  /**
   * True for a distributor invoice and false for a customer invoice. It is read once from the
   * IS_PRIMARY extra (false when absent) and picks endpoints, settings keys, permissions and the
   * DTO subtype expected.
   */
  private boolean isPrimary;
  /**
   * Current invoice: first the one from the extras, then the one returned by each fetch. Every
   * subtype use is guarded by instanceof, so a subtype that does not match isPrimary leaves the
   * related views untouched.
   */
  private OrderBaseDTO invoice;
  /**
   * When true, the additional discount percentage is applied to the sum of line totals after line
   * discounts; otherwise it is applied to the sum of line subtotals.
   */
  private boolean calculateDiscountOnDiscountedTotal;
  /**
   * Read only for customer invoices; when set, it makes the cancel button eligible whatever the
   * status, still subject to the cancel permission check.
   */
  private boolean automaticDelivery;
  /**
   * Controls both the visibility of the additional discount row and whether any discount amount is
   * computed; when false, the amount shows 0.00.
   */
  private boolean applyAdditionalDiscount;
  /**
   * Controls only the visibility of the adjustment row; the adjustment value is still written in
   * either case.
   */
  private boolean applyAdjustment;

  // views
  private TextView customerNameView;
  private TextView customerCodeView;
  private TextView customerAddressView;
  private TextView distributorNameView;
  private TextView distributorCodeView;
  private TextView distributorAddressView;
  private TextView createdByView;
  private TextView createdAtView;
  private TextView statusView;
  private LinearLayout additionalDiscountLayout;
  private LinearLayout invoiceLayout;
  private LinearLayout productListLayout;
  private TextView subTotalView;
  private TextView discountView;
  private TextView discountAmountView;
  private LinearLayout adjustmentLayout;
  private TextView adjustmentView;
  private TextView totalPriceView;
  private Button cancelButton;
  private Button deliveryAddButton;
  // request codes
  private final int requestCode = 101;

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_invoice_details);
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Extras may be missing; then isPrimary stays false, invoice stays null, and the later fetch
    // still needs a non-null invoice for its id.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      isPrimary = bundle.getBoolean("IS_PRIMARY", false);
      invoice = (OrderBaseDTO) bundle.getSerializable("INVOICE_DETAILS_KEY");
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();

    // Needs cancelButton and deliveryAddButton to be already looked up, which happens in
    // initToolbar.
    cancelButton.setOnClickListener(v -> {
      onCancelClicked(v);
    });

    deliveryAddButton.setOnClickListener(v -> {
      onDeliveryAddClicked(v);
    });
  }

  @Override
  protected void initData() {
    super.initData();
    // get settings data
    calculateDiscountOnDiscountedTotal = SettingsUtils.getBooleanSetting(this,
            (isPrimary ? SettingKey.FOR_PRIMARY_ORDER_CALCULATE_ADDITIONAL_DISCOUNT_ON_DISCOUNTED_TOTAL :
                    SettingKey.FOR_SECONDARY_ORDER_CALCULATE_ADDITIONAL_DISCOUNT_ON_DISCOUNTED_TOTAL));

    // Each flag has a distributor key and a customer key, so isPrimary must already be set from
    // the extras before these reads; otherwise the customer keys are used.
    applyAdditionalDiscount = SettingsUtils.getBooleanSetting(this,
            (isPrimary ? SettingKey.APPLY_ADDITIONAL_DISCOUNT_ON_DISTRIBUTOR_INVOICE :
                    SettingKey.APPLY_ADDITIONAL_DISCOUNT_ON_CUSTOMER_INVOICE));

    applyAdjustment = SettingsUtils.getBooleanSetting(this,
            (isPrimary ? SettingKey.APPLY_ADJUSTMENT_ON_DISTRIBUTOR_INVOICE :
                    SettingKey.APPLY_ADJUSTMENT_ON_CUSTOMER_INVOICE));
    // Automatic delivery is a customer-invoice setting only; for distributor invoices the field
    // keeps its default of false.
    if (!isPrimary) {
      automaticDelivery = SettingsUtils.getBooleanSetting(this, SettingKey.AUTOMATIC_DELIVERY_ON_CUSTOMER_INVOICE);
    }
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // Both fetch methods read invoice.getId(), so invoice must be non-null here; the response
    // handlers redraw the screen later, when the call completes.
    if (isPrimary) {
      fetchDistributorInvoice();
    } else {
      fetchCustomerInvoice();
    }
  }

  @Override
  protected void initToolbar() {
    // Every view field is looked up below; populateHeader, the populate*Details methods and
    // onDataRefreshed all write to these fields, so this must run before any of them.
    super.initToolbar();
    // views
    customerNameView = findViewById(R.id.tv_customer_name);
    customerCodeView = findViewById(R.id.tv_customer_code);
    customerAddressView = findViewById(R.id.tv_customer_address);
    distributorNameView = findViewById(R.id.tv_distributor_name);
    distributorCodeView = findViewById(R.id.tv_distributor_code);
    distributorAddressView = findViewById(R.id.tv_distributor_address);
    createdByView = findViewById(R.id.tv_created_by);
    createdAtView = findViewById(R.id.tv_created_at);
    statusView = findViewById(R.id.tv_status);
    invoiceLayout = findViewById(R.id.ll_invoice);
    productListLayout = findViewById(R.id.ll_invoice_product_list);
    subTotalView = findViewById(R.id.tv_invoice_sub_total);
    additionalDiscountLayout = findViewById(R.id.ll_additional_discount);
    discountView = findViewById(R.id.tv_invoice_discount);
    discountAmountView = findViewById(R.id.tv_invoice_discount_amount);
    adjustmentLayout = findViewById(R.id.ll_adjustment);
    adjustmentView = findViewById(R.id.tv_invoice_adjustment);
    totalPriceView = findViewById(R.id.tv_invoice_total_price);
    cancelButton = findViewById(R.id.btn_cancel);
    deliveryAddButton = findViewById(R.id.btn_delivery_add);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    // Header first, then the product table and totals; populateInvoice ends by calling
    // onDataRefreshed, so visibility always follows the newest invoice.
    populateHeader();
    populateInvoice();
  }

  @Override
  protected void onDataRefreshed() {
    super.onDataRefreshed();
    // visibility
    setViewVisible(customerNameView, !isPrimary);
    setViewVisible(customerCodeView, !isPrimary);
    setViewVisible(customerAddressView, !isPrimary);
    // permission
    setPermissionVisibility(invoiceLayout, (isPrimary ? Permission.VIEW_DISTRIBUTOR_INVOICE : Permission.VIEW_CUSTOMER_RETAILER_INVOICE));
    // These two rows follow the settings flags read in initData, independently of the permission
    // check applied to the whole invoice block just above.
    setViewVisible(additionalDiscountLayout, applyAdditionalDiscount);
    setViewVisible(adjustmentLayout, applyAdjustment);
    // cancel & delivery button
    String status = null;
    // Status is read only when the invoice's runtime type matches isPrimary; otherwise it stays
    // null and both status checks below run against null.
    if (isPrimary) {
      if (invoice instanceof DistributorInvoiceDTO) {
        status = ((DistributorInvoiceDTO) invoice).getStatus();
      }
    } else {
      if (invoice instanceof CustomerInvoiceDTO) {
        status = ((CustomerInvoiceDTO) invoice).getStatus();
      }
    }
    boolean allowCancel = CommonUtils.isMatch(status, InvoiceStatus.CREATED.name());
    // Delivery is allowed when the status equals CREATED or PARTIALLY_DELIVERED.
    boolean allowDelivery = CommonUtils.isEqual(status, InvoiceStatus.CREATED.name()) || CommonUtils.isEqual(status, InvoiceStatus.PARTIALLY_DELIVERED.name());
    // The cancel button is eligible when the status passes the CREATED check or, for customer
    // invoices, when automatic delivery is on. For example, a customer invoice with status
    // PARTIALLY_DELIVERED and automaticDelivery true still qualifies, subject also to the
    // permission passed to setPermissionVisibilityIf.
    setPermissionVisibilityIf(cancelButton, (isPrimary ? Permission.CANCEL_DISTRIBUTOR_INVOICE : Permission.CANCEL_CUSTOMER_RETAILER_INVOICE),
            allowCancel || (!isPrimary && automaticDelivery));
    setPermissionVisibilityIf(deliveryAddButton, (isPrimary ? Permission.CREATE_DISTRIBUTOR_DELIVERY : Permission.CREATE_CUSTOMER_DELIVERY),
            allowDelivery);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The parameter shadows the field, so this.requestCode is needed to compare against 101, the
    // code openDeliveryAdd uses to start DeliveryAddActivity; only RESULT_OK triggers a refetch.
    if (requestCode == this.requestCode) {
      if (resultCode == RESULT_OK) {
        onRefresh();
      }
    }
  }

  private void cancelInvoice() {
    // Sends the request at once; the click path shows no confirmation here.
    sendCancelRequest();
  }

  // region CALL BACKS & RESULTS

  /**
   * METHOD TO PROCESS CUSTOMER INVOICE RESPONSE
   *
   * @param response CUSTOMER INVOICE RESPONSE
   */
  private void onCustomerInvoiceResponse(CustomerInvoiceResponse response) {
    try {
      // Any exception from validation, a null data block or a null invoice lands in the catch and
      // is shown as an error alert; the current invoice and views are then left unchanged, because
      // the assignment comes after every check.
      validateResponse(response);
      CustomerInvoiceResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      CustomerInvoiceDTO invoice = data.getCustomerInvoice();
      if (invoice == null) {
        throw new MissingDataException("Customer Invoice");
      }
      // The fetched DTO replaces the one from the extras, so later cancel and delivery calls use
      // the server copy.
      this.invoice = invoice;
      refreshData();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  /**
   * METHOD TO PROCESS DISTRIBUTOR INVOICE RESPONSE
   *
   * @param response DISTRIBUTOR INVOICE RESPONSE
   */
  private void onDistributorInvoiceResponse(DistributorInvoiceResponse response) {
    try {
      // Same flow as onCustomerInvoiceResponse, but expecting the distributor DTO inside the data
      // block.
      validateResponse(response);
      DistributorInvoiceResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      DistributorInvoiceDTO invoice = data.getDistributorInvoice();
      if (invoice == null) {
        throw new MissingDataException("Distributor Invoice");
      }
      this.invoice = invoice;
      refreshData();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  /**
   * METHOD TO PROCESS CANCEL INVOICE RESPONSE
   *
   * @param response CANCEL INVOICE RESPONSE
   */
  private void onCancelResponse(BaseApproveResponse response) {
    try {
      validateResponse(response);
      BaseApproveResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      // On success, showRefreshDialog is called; otherwise a failure dialog appears. The invoice
      // field is not changed in either case.
      if (data.getSuccess()) {
        showRefreshDialog(R.string.dialog_title_success, R.string.invoice_cancel_successful);
      } else {
        showAlertDialog(R.string.dialog_title_error, R.string.invoice_cancel_failed);
      }
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  /**
   * CLICK HANDLER FOR CANCEL
   */
  private void onCancelClicked(View view) {
    cancelInvoice();
  }

  /**
   * CLICK HANDLER FOR DELIVERY OPERATION
   */
  private void onDeliveryAddClicked(View view) {
    openDeliveryAdd();
  }

  /**
   * METHOD TO OPEN DELIVERY ADD SCREEN
   */
  private void openDeliveryAdd() {
    // The invoice goes both as the ORDER extra and, when present, as a one-element id list string;
    // for example, id 42 becomes whatever listToString makes of the list ["42"].
    Intent intent = new Intent(this, DeliveryAddActivity.class);
    intent.putExtra("IS_PRIMARY", isPrimary);
    intent.putExtra("ORDER", this.invoice);
    if (this.invoice != null) {
      String invoiceIdListAsString = CommonUtils.listToString(Collections.singletonList(Long.toString(this.invoice.getId())));
      intent.putExtra("INVOICE_ID_LIST", invoiceIdListAsString);
    }
    // Started for a result with the field's code, so onActivityResult can refetch once
    // DeliveryAddActivity returns RESULT_OK.
    startActivityForResult(intent, requestCode);
  }
  // endregion

  /**
   * METHOD TO POPULATE CUSTOMER INVOICE DETAILS
   */
  private void populateCustomerInvoiceDetails() {
    // Returns without touching any view when there is no invoice or it is not a customer invoice.
    // The product rows are cleared only after that type check, and a null detail list leaves the
    // rows empty and the totals as they were from the previous draw.
    if (invoice == null) {
      return;
    }
    CustomerInvoiceDTO invoiceDTO = null;
    if (invoice instanceof CustomerInvoiceDTO) {
      invoiceDTO = (CustomerInvoiceDTO) invoice;
    }
    if (invoiceDTO == null) {
      return;
    }
    productListLayout.removeAllViews();
    List<CustomerInvoiceDetailsDTO> detailList = invoiceDTO.getCustomerInvoiceDetailList();
    if (detailList == null) {
      return;
    }
    double subTotal = 0.0;
    double discountedTotal = 0.0;
    // A null entry or an entry with a null product is skipped and adds nothing to either total.
    for (OrderDetailsBaseDTO details : detailList) {
      if (details == null) {
        continue;
      }
      ProductDTO product = details.getProduct();
      if (product == null) {
        continue;
      }
      LinearLayout layout = new LinearLayout(this);
      layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setGravity(Gravity.CENTER);

      TextView cell;
      // Each row gets five cells of equal width: name, price, quantity, line discount and line
      // total.
      cell = createCell(String.format("%s", product.getName()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getPrice()));
      layout.addView(cell);

      // Quantity is shown with no decimals, and Formatter rounds half up, so 2.5 shows as 3.
      cell = createCell(String.format(Locale.US, "%.0f", details.getQuantity()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getDiscount()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getTotalAmount()));
      layout.addView(cell);

      // subTotal sums the pre-discount line amounts and discountedTotal sums the line totals. Only
      // the latter is shown in the sub-total view, while either one can be the discount base.
      subTotal += details.getSubTotal();
      discountedTotal += details.getTotalAmount();
      productListLayout.addView(layout);
    }
    subTotalView.setText(String.format(Locale.US, "%.2f", discountedTotal));
    // A missing percentage counts as 0, so the label and the computed amount still render.
    Double additionalDiscount = invoiceDTO.getAdditionalDiscount();
    if (additionalDiscount == null) {
      additionalDiscount = 0.0;
    }
    String discountString = String.format(Locale.US, getResources().getString(R.string.order_additional_discount_tv),
            additionalDiscount);
    discountView.setText(discountString);
    double discountAmount = 0;
    if (applyAdditionalDiscount) {
      // Worked example: lines with subtotals 600 and 400 and totals 540 and 360 give subTotal 1000
      // and discountedTotal 900; at 5 percent the amount is 45 with
      // calculateDiscountOnDiscountedTotal and 50 without it.
      discountAmount = ((calculateDiscountOnDiscountedTotal ?
              discountedTotal :
              subTotal) * additionalDiscount) / 100;
    }
    // The discount amount is only displayed; the grand total below comes straight from the invoice
    // and is not derived from these figures.
    discountAmountView.setText(String.format(Locale.US, "%.2f", discountAmount));
    adjustmentView.setText(String.format(Locale.US, "%.2f", invoiceDTO.getAdjustment()));
    totalPriceView.setText(String.format(Locale.US, "%.2f", invoiceDTO.getTotalAmount()));
  }

  /**
   * METHOD TO POPULATE DISTRIBUTOR INVOICE DETAILS
   */
  private void populateDistributorInvoiceDetails() {
    // Mirrors populateCustomerInvoiceDetails for DistributorInvoiceDTO, whose lines come from
    // getInvoiceDetailList; the same skipping, rounding and discount rules apply.
    if (invoice == null) {
      return;
    }
    DistributorInvoiceDTO invoiceDTO = null;
    if (invoice instanceof DistributorInvoiceDTO) {
      invoiceDTO = (DistributorInvoiceDTO) invoice;
    }
    if (invoiceDTO == null) {
      return;
    }
    productListLayout.removeAllViews();
    List<DistributorInvoiceDetailDTO> detailList = invoiceDTO.getInvoiceDetailList();
    if (detailList == null) {
      return;
    }
    double subTotal = 0.0;
    double discountedTotal = 0.0;
    for (OrderDetailsBaseDTO details : detailList) {
      if (details == null) {
        continue;
      }
      ProductDTO product = details.getProduct();
      if (product == null) {
        continue;
      }
      LinearLayout layout = new LinearLayout(this);
      layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setGravity(Gravity.CENTER);

      TextView cell;
      cell = createCell(String.format("%s", product.getName()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getPrice()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.0f", details.getQuantity()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getDiscount()));
      layout.addView(cell);

      cell = createCell(String.format(Locale.US, "%.2f", details.getTotalAmount()));
      layout.addView(cell);

      subTotal += details.getSubTotal();
      discountedTotal += details.getTotalAmount();
      productListLayout.addView(layout);
    }
    // As in the customer path, the sub-total view shows the sum of discounted line totals, not the
    // pre-discount sum.
    subTotalView.setText(String.format(Locale.US, "%.2f", discountedTotal));
    Double additionalDiscount = invoiceDTO.getAdditionalDiscount();
    if (additionalDiscount == null) {
      additionalDiscount = 0.0;
    }
    String discountString = String.format(Locale.US, getResources().getString(R.string.order_additional_discount_tv),
            additionalDiscount);
    discountView.setText(discountString);
    double discountAmount = 0;
    if (applyAdditionalDiscount) {
      discountAmount = ((calculateDiscountOnDiscountedTotal ?
              discountedTotal :
              subTotal) * additionalDiscount) / 100;
    }
    discountAmountView.setText(String.format(Locale.US, "%.2f", discountAmount));
    adjustmentView.setText(String.format(Locale.US, "%.2f", invoiceDTO.getAdjustment()));
    totalPriceView.setText(String.format(Locale.US, "%.2f", invoiceDTO.getTotalAmount()));
  }

  /**
   * METHOD TO CREATE A TABLE CELL
   *
   * @param text CELL TEXT
   * @return TABLE CELL
   */
  private TextView createCell(String text) {
    TextView cell = new TextView(this);
    // Width 0 with weight 1 gives every cell an equal share of the row, so the five columns line
    // up across rows whatever the text length; the padding is in pixels.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    cell.setPadding(10, 10, 10, 10);
    cell.setLayoutParams(layoutParams);
    cell.setGravity(Gravity.CENTER);
    cell.setText(text);
    cell.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
    return cell;
  }

  /**
   * METHOD TO POPULATE INVOICE DETAILS
   */
  private void populateHeader() {
    // Does nothing without an invoice; otherwise each distributor text defaults to empty when the
    // distributor is missing.
    if (invoice == null) {
      return;
    }
    DistributorDTO distributorDTO = invoice.getDistributor();
    String distributorName = "";
    String distributorCode = "";
    String distributorAddress = "";
    if (distributorDTO != null) {
      distributorName = distributorDTO.getName();
      distributorCode = String.format(getResources().getString(R.string.distributor_code_tv), distributorDTO.getCode());
      distributorAddress = String.format(getResources().getString(R.string.distributor_address_tv), distributorDTO.getAddress());
    }

    if (!isPrimary) {
      // For customer invoices the distributor lines get the distributor label in front, to tell
      // them apart from the customer lines; the name line becomes the label, a colon, a space,
      // then the name.
      distributorName = getResources().getString(R.string.distributor) + ": " + distributorName;
      distributorCode = getResources().getString(R.string.distributor) + " " + distributorCode;
      distributorAddress = getResources().getString(R.string.distributor) + " " + distributorAddress;

      CustomerDTO customerDTO = null;
      if (invoice instanceof CustomerInvoiceDTO) {
        customerDTO = ((CustomerInvoiceDTO) invoice).getCustomer();
      }
      // With no customer, the customer views keep whatever text they had before.
      if (customerDTO != null) {
        customerNameView.setText(String.format("%s", customerDTO.getCustomerName()));
        customerCodeView.setText(String.format(getResources().getString(R.string.customer_code_tv), customerDTO.getCustomerCode()));
        customerAddressView.setText(String.format(getResources().getString(R.string.customer_address_tv), customerDTO.getAddress()));
      }
    }

    distributorNameView.setText(distributorName);
    distributorCodeView.setText(distributorCode);
    distributorAddressView.setText(distributorAddress);

    // Created-by is set only when a creator exists, but created-at is always written from
    // getCreatedAt().
    if (invoice.getCreatedBy() != null) {
      createdByView.setText(String.format(getResources().getString(R.string.order_created_by),
              invoice.getCreatedBy().getName()));
    }
    createdAtView.setText(String.format(getResources().getString(R.string.order_created_at), invoice.getCreatedAt()));
    // The dummy string is the fallback status when the invoice is neither subtype.
    String statusString = getResources().getString(R.string.dummy_string);
    if (invoice instanceof DistributorInvoiceDTO) {
      statusString = ((DistributorInvoiceDTO) invoice).getStatus();
    } else if (invoice instanceof CustomerInvoiceDTO) {
      statusString = ((CustomerInvoiceDTO) invoice).getStatus();
    }
    statusView.setText(UiHelper.formatResourceWithText(this, R.string.common_status_tv, statusString));
  }

  /**
   * METHOD TO POPULATE INVOICE
   */
  private void populateInvoice() {
    // Only the details method matching isPrimary runs; an invoice of the other subtype draws no
    // rows.
    if (isPrimary) {
      populateDistributorInvoiceDetails();
    } else {
      populateCustomerInvoiceDetails();
    }
    onDataRefreshed();
  }

  // region NETWORK CALL

  /**
   * METHOD TO FETCH CUSTOMER INVOICE DATA FROM SERVER
   */
  private void fetchCustomerInvoice() {
    // creating the call
    Retrofit apiClient = ApiClientFactory.getSfaService(this);
    // invoice must be non-null here because its id selects the record; Retrofit runs the call in
    // the background and delivers the callback on the main thread.
    Call<CustomerInvoiceResponse> apiCall = apiClient.create(CustomerInvoiceApi.class).getCustomerInvoiceById(invoice.getId());
    showProgress();
    apiCall.enqueue(new Callback<CustomerInvoiceResponse>() {
      @Override
      public void onResponse(Call<CustomerInvoiceResponse> apiCall, Response<CustomerInvoiceResponse> apiResponse) {
        hideProgress();
        // A 401 calls AuthTokenManager.refreshToken and shows a message; the fetch itself is not
        // retried here, and any error from the refresh is shown instead.
        if (apiResponse.code() == 401) {
          try {
            AuthTokenManager.refreshToken(activityContext);
            showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
          } catch (Exception ex) {
            ex.printStackTrace();
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
          }
          return;
        }
        // A non-success response that still has a parsed body goes to the same handler, whose
        // validation decides what to show.
        if (apiResponse.isSuccessful()) {
          onCustomerInvoiceResponse(apiResponse.body());
        } else {
          if (apiResponse.body() != null) {
            onCustomerInvoiceResponse(apiResponse.body());
          } else {
            try {
              // When no body was parsed, the error body is deserialized with Jackson into the same
              // response type so the handler can show the server message; parse failures are logged
              // and shown as an error alert.
              String errorResponse = apiResponse.errorBody().string();
              ObjectMapper objectMapper = new ObjectMapper();
              CustomerInvoiceResponse objResponse = objectMapper.readValue(errorResponse, CustomerInvoiceResponse.class);
              onCustomerInvoiceResponse(objResponse);
            } catch (Exception ex) {
              ex.printStackTrace();
              showAlertMessage(R.string.dialog_title_error, ex.getMessage());
            }
          }
        }
      }

      @Override
      public void onFailure(Call<CustomerInvoiceResponse> call, Throwable throwable) {
        hideProgress();
        showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
      }
    });
  }

  /**
   * METHOD TO FETCH DISTRIBUTOR INVOICE DATA FROM SERVER
   */
  private void fetchDistributorInvoice() {
    // creating the call
    Retrofit apiClient = ApiClientFactory.getSfaService(this);
    // Same request flow as fetchCustomerInvoice, against the distributor invoice endpoint.
    Call<DistributorInvoiceResponse> apiCall = apiClient.create(DistributorInvoiceApi.class).getDistributorInvoice(invoice.getId());
    showProgress();
    apiCall.enqueue(new Callback<DistributorInvoiceResponse>() {
      @Override
      public void onResponse(Call<DistributorInvoiceResponse> apiCall, Response<DistributorInvoiceResponse> apiResponse) {
        hideProgress();
        if (apiResponse.code() == 401) {
          try {
            AuthTokenManager.refreshToken(activityContext);
            showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
          } catch (Exception ex) {
            ex.printStackTrace();
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
          }
          return;
        }
        if (apiResponse.isSuccessful()) {
          onDistributorInvoiceResponse(apiResponse.body());
        } else {
          if (apiResponse.body() != null) {
            onDistributorInvoiceResponse(apiResponse.body());
          } else {
            try {
              // Same error-body fallback as the customer fetch, parsed into
              // DistributorInvoiceResponse.
              String errorResponse = apiResponse.errorBody().string();
              ObjectMapper objectMapper = new ObjectMapper();
              DistributorInvoiceResponse objResponse = objectMapper.readValue(errorResponse, DistributorInvoiceResponse.class);
              onDistributorInvoiceResponse(objResponse);
            } catch (Exception ex) {
              ex.printStackTrace();
              showAlertMessage(R.string.dialog_title_error, ex.getMessage());
            }
          }
        }
      }

      @Override
      public void onFailure(Call<DistributorInvoiceResponse> call, Throwable throwable) {
        hideProgress();
        showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
      }
    });
  }

  /**
   * METHOD TO SEND CANCEL REQUEST TO SERVER
   */
  private void sendCancelRequest() {
    // Without an invoice, no request is sent and nothing is shown.
    if (invoice == null) {
      return;
    }
    Retrofit apiClient = ApiClientFactory.getSfaService(this);
    ApproveDisapproveDTO param = new ApproveDisapproveDTO();
    param.setId(this.invoice.getId());
    // Cancellation is sent as a disapproval: the invoice's id with isApproved false, posted to the
    // distributor or customer cancel endpoint according to isPrimary.
    param.setIsApproved(false);
    Call<BaseApproveResponse> apiCall;
    if (isPrimary) {
      apiCall = apiClient.create(DistributorInvoiceApi.class).cancelDistributorInvoice(param);
    } else {
      apiCall = apiClient.create(CustomerInvoiceApi.class).cancelCustomerInvoice(param);
    }
    showProgress();
    apiCall.enqueue(new Callback<BaseApproveResponse>() {
      @Override
      public void onResponse(Call<BaseApproveResponse> apiCall, Response<BaseApproveResponse> apiResponse) {
        hideProgress();
        // The 401 handling, body fallback and error-body parsing match the fetch methods, and
        // every path that parses a response ends in onCancelResponse.
        if (apiResponse.code() == 401) {
          try {
            AuthTokenManager.refreshToken(activityContext);
            showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
          } catch (Exception ex) {
            ex.printStackTrace();
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
          }
          return;
        }
        if (apiResponse.isSuccessful()) {
          onCancelResponse(apiResponse.body());
        } else {
          if (apiResponse.body() != null) {
            onCancelResponse(apiResponse.body());
          } else {
            try {
              String errorResponse = apiResponse.errorBody().string();
              ObjectMapper objectMapper = new ObjectMapper();
              BaseApproveResponse objResponse = objectMapper.readValue(errorResponse, BaseApproveResponse.class);
              onCancelResponse(objResponse);
            } catch (Exception ex) {
              ex.printStackTrace();
              showAlertMessage(R.string.dialog_title_error, ex.getMessage());
            }
          }
        }
      }

      @Override
      public void onFailure(Call<BaseApproveResponse> call, Throwable throwable) {
        // A network failure shows the throwable's message; the progress indicator is hidden first
        // in every callback path.
        hideProgress();
        showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
      }
    });
  }
  // endregion
}
