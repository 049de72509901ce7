/*
 * Shows one delivery challan and lets the user receive or cancel it. The challan is either a
 * distributor delivery, when the IS_PRIMARY extra is true, or a customer delivery. The challan
 * passed in the intent only supplies an id: onRefresh fetches the full record, and the matching
 * handle*Details method stores it in delivery and calls refreshData. refreshData fills the header
 * text views and rebuilds the product rows. The receive and cancel handlers show a dialog and then
 * call onRefresh to reload from the server. isPrimary is read in initViews and picks the API,
 * settings keys and permissions, so initData and the loads depend on it having been set first.
 */
package com.dalveno.generic.ui.delivery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.DeliveryDTO;
import com.dalveno.generic.dto.DeliveryDetailsDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.response.CustomerDeliveryDetailsResponse;
import com.dalveno.generic.response.CustomerDeliveryDetailsResponseData;
import com.dalveno.generic.response.DistributorDeliveryDetailsResponse;
import com.dalveno.generic.response.DistributorDeliveryDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.binding.ToolbarActivity;

import app.api.CustomerDeliveryApi;
import app.api.DistributorDeliveryApi;

import app.enums.DeliveryStatus;
import app.enums.Permission;
import app.enums.SettingKey;

import app.helper.ApiClientFactory;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.List;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * Holds one challan at a time in delivery and swaps between the distributor and customer variants
 * by the isPrimary flag rather than by subclassing.
 */
public class DeliveryDetailsActivity extends ToolbarActivity {

  // TV
  private TextView customerNameTv;
  /**
   * Customer views are filled only for customer deliveries that carry a customer; onDataRefreshed
   * hides all three when isPrimary is true.
   */
  private TextView customerCodeTv;
  private TextView customerAddressTv;
  private TextView distributorNameTv;
  private TextView distributorCodeTv;
  private TextView distributorAddressTv;
  private TextView createdByTv;
  private TextView createdAtTv;
  private TextView statusTv;
  /**
   * Shows the comma-joined invoice ids, or the dummy string when no invoice has an id.
   */
  private TextView invoiceListTv;

  // LL
  private LinearLayout productListLayout;

  // BTN
  private Button receiveButton;
  /**
   * Visibility of both buttons is recomputed in onDataRefreshed from permissions, settings and the
   * delivery status.
   */
  private Button cancelButton;

  // OTHER
  private boolean isPrimary;
  /**
   * Read only for customer deliveries in initData; for distributor deliveries it keeps the default
   * false. When true it hides the cancel button whatever the status.
   */
  private boolean automaticDeliveryOnInvoice;
  /**
   * Lets a user with only receive permission see the cancel button, and keeps it visible for
   * DELIVERED challans as well as IN_PROGRESS ones.
   */
  private boolean autoReceiveDelivery;
  /**
   * Starts as the object from the intent extra and is replaced by each successful detail load; its
   * runtime type must match isPrimary for the casts in the receive request.
   */
  private DeliveryDTO delivery;
  /**
   * Kept as a field, so a delivery of the wrong subtype leaves the previous list in place rather
   * than clearing it.
   */
  private List<? extends DeliveryDetailsDTO> detailList;

  /** On cancel click. */
  private void onCancelClick(View v) {
    cancelDelivery();
  }

  /** On receive click. */
  private void onReceiveClick(View v) {
    receiveDelivery();
  }

  /** Cancel delivery. */
  private void cancelDelivery() {
    sendCancelRequest();
  }

  /** Send cancel request. */
  private void sendCancelRequest() {
    // Cancel is sent by id alone, so without an id it returns quietly, before any progress
    // indicator is shown.
    if (delivery == null || delivery.getId() == null) return;
    Retrofit api = ApiClientFactory.getSfaService(this);
    Call<BaseApproveResponse> apiCall;
    if (isPrimary) {
      Long challanId = this.delivery.getId();
      apiCall = api.create(DistributorDeliveryApi.class).cancelDistributorDelivery(challanId);
    } else {
      Long challanId = this.delivery.getId();
      apiCall = api.create(CustomerDeliveryApi.class).cancelCustomerDelivery(challanId);
    }
    // The progress indicator is hidden in both onResponse and onFailure, so every path through the
    // callback ends it.
    showProgress();
    apiCall.enqueue(
        new Callback<BaseApproveResponse>() {

          @Override
          public void onResponse(
              Call<BaseApproveResponse> call, Response<BaseApproveResponse> response) {
            hideProgress();
            // A non-success response that still has a body is passed to handleCancelResult as
            // well, so the server's own success flag decides the message.
            if (response.isSuccessful() || response.body() != null) {
              BaseApproveResponse result = response.body();
              handleCancelResult(result);
            } else {
              // Parses the raw error body as the same response type with Jackson, so server error
              // payloads reach the same handler. A body that is missing or not in that shape lands
              // in the catch and its message is shown.
              try {
                String errString = response.errorBody().string();
                ObjectMapper mapper = new ObjectMapper();
                BaseApproveResponse result =
                    mapper.readValue(errString, BaseApproveResponse.class);
                handleCancelResult(result);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<BaseApproveResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  /** Receive delivery. */
  private void receiveDelivery() {
    sendReceiveRequest();
  }

  /** Send receive request. */
  private void sendReceiveRequest() {
    // Only the object itself is needed here, not its id, because the whole delivery is sent as the
    // request body.
    if (delivery == null) return;
    Retrofit api = ApiClientFactory.getSfaService(this);
    Call<BaseApproveResponse> apiCall = null;

    // Sets the flag on the held object itself before sending, so it stays set locally even if the
    // request fails, until the next successful load replaces delivery.
    delivery.setIsApproved(true);
    if (isPrimary) {
      // The cast assumes a primary screen holds a DistributorDeliveryDTO; any other subtype throws
      // ClassCastException here, before any request is made.
      apiCall =
          api.create(DistributorDeliveryApi.class)
              .approveDistributorDelivery((DistributorDeliveryDTO) delivery);
    } else {
      apiCall =
          api.create(CustomerDeliveryApi.class)
              .approveCustomerDelivery((CustomerDeliveryDTO) delivery);
    }
    showProgress();
    apiCall.enqueue(
        new Callback<BaseApproveResponse>() {

          @Override
          public void onResponse(
              Call<BaseApproveResponse> call, Response<BaseApproveResponse> response) {
            hideProgress();
            // On 401 the token is refreshed and the user is told, but the approve request is not
            // resent; the user has to tap receive again.
            if (response.code() == 401) {
              try {
                AuthTokenManager.refreshToken(activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            } else if (response.isSuccessful() || response.body() != null) {
              BaseApproveResponse result = response.body();
              handleReceiveResult(result);
            } else {
              try {
                String errString = response.errorBody().string();
                ObjectMapper mapper = new ObjectMapper();
                BaseApproveResponse result =
                    mapper.readValue(errString, BaseApproveResponse.class);
                handleReceiveResult(result);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<BaseApproveResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  /** Handle receive result. */
  private void handleReceiveResult(BaseApproveResponse response) {
    try {
      validateResponse(response);
      BaseApproveResponseData data = response.getData();
      if (data == null) throw new MissingDataException("Data");
      // The approve call can return normally and still report failure through data.getSuccess(),
      // which picks the error dialog instead of the success one.
      if (data.getSuccess()) {
        showAlertDialog(R.string.dialog_title_success, R.string.delivery_receive_successful);
      } else {
        showAlertDialog(R.string.dialog_title_error, R.string.delivery_receive_failed);
      }
      // Reloads on both success and reported failure so the status and buttons reflect the server
      // state; validation errors skip the reload and only show the exception message.
      onRefresh();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  /** Handle cancel result. */
  private void handleCancelResult(BaseApproveResponse response) {
    try {
      validateResponse(response);
      BaseApproveResponseData data = response.getData();
      // A missing data block is turned into MissingDataException so it ends in the same catch and
      // alert as a failed validation.
      if (data == null) throw new MissingDataException("Data");
      if (data.getSuccess()) {
        showAlertDialog(R.string.dialog_title_success, R.string.delivery_cancel_successful);
      } else {
        showAlertDialog(R.string.dialog_title_error, R.string.delivery_cancel_failed);
      }
      // As with receive, the screen reloads after either outcome so a cancelled challan's status
      // and buttons update.
      onRefresh();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  // UI ELEMENT BINDERS

  /** Bind challan info. */
  private void bindChallanInfo() {
    // Returns before touching any view, so the header keeps whatever text the layout or a previous
    // bind left.
    if (delivery == null) return;
    DistributorDTO distributor = delivery.getDistributor();
    String distributorName = "";
    String distributorAddress = "";
    String distributorCode = "";
    // Without a distributor the three distributor strings stay empty, and in customer mode they
    // become just the distributor label plus separator.
    if (distributor != null) {
      distributorName = distributor.getName();
      distributorCode =
          String.format(
              getResources().getString(R.string.distributor_code_tv), distributor.getCode());
      distributorAddress =
          String.format(
              getResources().getString(R.string.distributor_address_tv), distributor.getAddress());
    }
    String customerName = "";
    String customerAddress = "";
    String customerCode = "";
    // On customer deliveries the distributor lines get the distributor label in front, with ": "
    // after the name label and a plain space before the code and address, which already carry
    // their own formatted labels.
    if (!isPrimary) {
      distributorName = getResources().getString(R.string.distributor) + ": " + distributorName;
      distributorCode = getResources().getString(R.string.distributor) + " " + distributorCode;
      distributorAddress =
          getResources().getString(R.string.distributor) + " " + distributorAddress;
      CustomerDTO customer = null;
      if (delivery instanceof CustomerDeliveryDTO) {
        customer = ((CustomerDeliveryDTO) delivery).getCustomer();
      }
      // With no customer the customer views are not written at all, so they keep their previous
      // text instead of being cleared.
      if (customer != null) {
        customerName = customer.getCustomerName();
        // Formatting with "%s" turns a null name into the text "null" rather than passing null to
        // setText.
        customerName = String.format("%s", customerName);
        customerCode =
            String.format(
                getResources().getString(R.string.customer_code_tv), customer.getCustomerCode());
        customerAddress =
            String.format(
                getResources().getString(R.string.customer_address_tv), customer.getAddress());
        customerNameTv.setText(customerName);
        customerCodeTv.setText(customerCode);
        customerAddressTv.setText(customerAddress);
      }
    }

    distributorNameTv.setText(distributorName);
    distributorCodeTv.setText(distributorCode);
    distributorAddressTv.setText(distributorAddress);

    // A null or empty creation time is replaced by the dummy string before it goes into the
    // created_at template.
    String createdAt =
        CommonUtils.isNotEmpty(delivery.getCreatedAt())
            ? delivery.getCreatedAt()
            : getResources().getString(R.string.dummy_string);
    createdAtTv.setText(
        String.format(getResources().getString(R.string.created_at_tv), createdAt));
    // Both a missing creator and a creator with an empty name fall back to the dummy string.
    String createdBy =
        delivery.getCreatedBy() != null
                && CommonUtils.isNotEmpty(delivery.getCreatedBy().getName())
            ? delivery.getCreatedBy().getName()
            : getResources().getString(R.string.dummy_string);
    createdByTv.setText(
        String.format(getResources().getString(R.string.created_by_tv), createdBy));
    // Shows the raw status string inside the status template; the same string is compared with
    // enum names in onDataRefreshed.
    statusTv.setText(
        UiHelper.formatResourceWithText(
            this, R.string.common_status_tv, delivery.getDeliveryStatus()));
    String invoiceListString = "";
    List<? extends OrderBaseDTO> invoiceList = null;
    // The invoice list is read only when the subtype matches the mode; otherwise it stays null and
    // the dummy string is shown.
    if (isPrimary) {
      if (delivery instanceof DistributorDeliveryDTO) {
        invoiceList = ((DistributorDeliveryDTO) delivery).getInvoiceList();
      }
    } else {
      if (delivery instanceof CustomerDeliveryDTO) {
        invoiceList = ((CustomerDeliveryDTO) delivery).getInvoiceList();
      }
    }
    if (invoiceList != null) {
      // Skips null invoices and null ids and puts ", " only between kept ids: ids 12, null and 15
      // give "12, 15".
      for (OrderBaseDTO invoice : invoiceList) {
        if (invoice != null && invoice.getId() != null) {
          if (invoiceListString.length() > 0) {
            invoiceListString = invoiceListString + ", ";
          }
          invoiceListString = invoiceListString + invoice.getId();
        }
      }
    }
    invoiceListString =
        CommonUtils.isNotEmpty(invoiceListString)
            ? invoiceListString
            : getResources().getString(R.string.dummy_string);
    invoiceListTv.setText(
        String.format(getResources().getString(R.string.delivery_invoice_tv), invoiceListString));
  }

  /** Bind products. */
  private void bindProducts() {
    // Nothing to draw without a delivery; existing rows are left as they are.
    if (delivery == null) {
      return;
    }

    // INITIALIZE DETAIL LIST
    if (isPrimary) {
      if (delivery instanceof DistributorDeliveryDTO) {
        detailList = ((DistributorDeliveryDTO) delivery).getDetailList();
      }
    } else if (delivery instanceof CustomerDeliveryDTO) {
      detailList = ((CustomerDeliveryDTO) delivery).getDetailList();
    }

    // Returns before removeAllViews, so when no list is found the rows from the last bind stay on
    // screen.
    if (detailList == null) {
      return;
    }
    // Clears old rows first so a refresh rebuilds the table instead of adding to it.
    productListLayout.removeAllViews();

    // ADD PRODUCT DETAILS
    for (DeliveryDetailsDTO detail : detailList) {
      // Null details and details without a product produce no row, so the row count can be lower
      // than the list size.
      if (detail == null) continue;
      ProductDTO product = detail.getProduct();
      if (product == null) continue;

      // Each row is a horizontal LinearLayout whose two cells split the width by weight: product 2
      // and quantity 1, so the name gets two thirds.
      LinearLayout row = new LinearLayout(this);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      row.setLayoutParams(params);
      row.setOrientation(LinearLayout.HORIZONTAL);
      row.setGravity(Gravity.CENTER);

      TextView productCell = createCell(String.format("%s", product.getName()), 2);
      row.addView(productCell);

      // Locale.US keeps ASCII digits, and "%.0f" rounds half up with no decimals: 12.5 becomes
      // "13" and 3.0 becomes "3".
      String quantity = String.format(Locale.US, "%.0f", detail.getQuantity());
      TextView quantityCell = createCell(quantity, 1);
      row.addView(quantityCell);

      productListLayout.addView(row);
    }
  }

  /**
   * Creates a table cell.
   *
   * @param text the cell text
   * @param weight the layout weight
   * @return the text view
   */
  private TextView createCell(String text, int weight) {
    TextView cell = new TextView(this);
    // Zero width with a weight lets the parent row share the free width among cells by weight
    // instead of by text length.
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
    // Padding is given in raw pixels, so its visible size varies with screen density.
    cell.setPadding(10, 10, 10, 10);
    cell.setLayoutParams(params);
    cell.setGravity(Gravity.CENTER);
    cell.setText(text);
    cell.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
    return cell;
  }

  // API CALLBACKS

  /** Handle customer details. */
  private void handleCustomerDetails(CustomerDeliveryDetailsResponse response) {
    try {
      // Validation comes first; any failure, including a missing data block or challan, is shown
      // as an alert and leaves the current delivery untouched.
      validateResponse(response);
      CustomerDeliveryDetailsResponseData data = response.getData();
      if (data == null) throw new MissingDataException("Data");
      CustomerDeliveryDTO challan = data.getCustomerDelivery();
      if (challan == null) throw new MissingDataException("Delivery Challan");
      // Replaces the seed object from the intent with the full record, which the binders and
      // onDataRefreshed then read.
      delivery = challan;
      refreshData();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  // API CALLS

  /** Load customer details. */
  private void loadCustomerDetails() {
    // The id from the current delivery drives the fetch, so a delivery without an id never loads.
    if (delivery == null || delivery.getId() == null) return;
    Retrofit api = ApiClientFactory.getSfaService(this);
    CustomerDeliveryApi service = api.create(CustomerDeliveryApi.class);
    Call<CustomerDeliveryDetailsResponse> apiCall =
        service.getCustomerDeliveryById(delivery.getId());
    showProgress();
    apiCall.enqueue(
        new Callback<CustomerDeliveryDetailsResponse>() {

          @Override
          public void onResponse(
              Call<CustomerDeliveryDetailsResponse> call,
              Response<CustomerDeliveryDetailsResponse> response) {
            hideProgress();
            // A 401 refreshes the token and tells the user, without retrying the fetch.
            if (response.code() == 401) {
              try {
                AuthTokenManager.refreshToken(activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            } else if (response.isSuccessful() || response.body() != null) {
              CustomerDeliveryDetailsResponse result = response.body();
              handleCustomerDetails(result);
            } else {
              try {
                // The error body is decoded into the same response type so server messages go
                // through handleCustomerDetails.
                String errString = response.errorBody().string();
                ObjectMapper mapper = new ObjectMapper();
                CustomerDeliveryDetailsResponse result =
                    mapper.readValue(errString, CustomerDeliveryDetailsResponse.class);
                handleCustomerDetails(result);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<CustomerDeliveryDetailsResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  /** Handle distributor details. */
  private void handleDistributorDetails(DistributorDeliveryDetailsResponse response) {
    try {
      validateResponse(response);
      DistributorDeliveryDetailsResponseData data = response.getData();
      if (data == null) throw new MissingDataException("Data");
      DistributorDeliveryDTO challan = data.getDistributorDelivery();
      if (challan == null) throw new MissingDataException("Delivery Challan");
      // Same flow as the customer branch but with the distributor payload; a null challan leaves
      // the previous one in place.
      delivery = challan;
      refreshData();
    } catch (Exception ex) {
      showAlertMessage(R.string.dialog_title_error, ex.getMessage());
    }
  }

  /** Load distributor details. */
  private void loadDistributorDetails() {
    // Loads by the current delivery's id; a missing delivery or id skips the request.
    if (delivery == null || delivery.getId() == null) return;
    Retrofit api = ApiClientFactory.getSfaService(this);
    DistributorDeliveryApi service = api.create(DistributorDeliveryApi.class);
    Call<DistributorDeliveryDetailsResponse> apiCall =
        service.getDistributorDelivery(delivery.getId());
    showProgress();
    apiCall.enqueue(
        new Callback<DistributorDeliveryDetailsResponse>() {

          @Override
          public void onResponse(
              Call<DistributorDeliveryDetailsResponse> call,
              Response<DistributorDeliveryDetailsResponse> response) {
            hideProgress();
            // Mirrors the customer load: a 401 only triggers a token refresh and a message.
            if (response.code() == 401) {
              try {
                AuthTokenManager.refreshToken(activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            } else if (response.isSuccessful() || response.body() != null) {
              DistributorDeliveryDetailsResponse result = response.body();
              handleDistributorDetails(result);
            } else {
              try {
                String errString = response.errorBody().string();
                ObjectMapper mapper = new ObjectMapper();
                DistributorDeliveryDetailsResponse result =
                    mapper.readValue(errString, DistributorDeliveryDetailsResponse.class);
                handleDistributorDetails(result);
              } catch (Exception ex) {
                ex.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, ex.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<DistributorDeliveryDetailsResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  // INIT METHODS

  @Override
  protected void initViews() {
    super.initViews();

    // GET EXTRA
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // Defaults to the customer-delivery mode when the extra is absent.
      isPrimary = bundle.getBoolean("IS_PRIMARY", false);
      // Without this extra, delivery stays null, and the loads and binds below return
      // early.
      delivery =
          (DeliveryDTO) bundle.getSerializable("DELIVERY_DETAILS_KEY");
    }
  }

  @Override
  protected void initContent() {
    // The views bound in initToolbar come from this layout, so it has to be set before they are
    // looked up.
    setContentView(R.layout.activity_delivery_details);
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    // Uses buttons bound in initToolbar, so it needs that step to have run first.
    receiveButton.setOnClickListener(e -> onReceiveClick(e));
    cancelButton.setOnClickListener(e -> onCancelClick(e));
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    // TV
    customerNameTv = findViewById(R.id.tv_customer_name);
    customerCodeTv = findViewById(R.id.tv_customer_code);
    customerAddressTv = findViewById(R.id.tv_customer_address);
    distributorNameTv = findViewById(R.id.tv_distributor_name);
    distributorCodeTv = findViewById(R.id.tv_distributor_code);
    distributorAddressTv = findViewById(R.id.tv_distributor_address);
    createdByTv = findViewById(R.id.tv_created_by);
    createdAtTv = findViewById(R.id.tv_created_at);
    statusTv = findViewById(R.id.tv_status);
    invoiceListTv = findViewById(R.id.tv_invoice_list);

    // LL
    productListLayout = findViewById(R.id.ll_product_list);

    // BTN
    receiveButton = findViewById(R.id.btn_receive);
    cancelButton = findViewById(R.id.btn_cancel);
  }

  @Override
  protected void initData() {
    super.initData();
    // The invoice setting applies only to customer deliveries; for distributor deliveries the
    // field keeps false, so it never hides the cancel button there.
    if (!isPrimary) {
      automaticDeliveryOnInvoice =
          SettingsUtils.getBooleanSetting(
              this, SettingKey.AUTOMATIC_DELIVERY_ON_CUSTOMER_INVOICE);
    }
    // The settings key is chosen by mode, so the same field drives both kinds of screen.
    autoReceiveDelivery =
        SettingsUtils.getBooleanSetting(
            this,
            isPrimary
                ? SettingKey.AUTO_RECEIVE_DISTRIBUTOR_DELIVERY
                : SettingKey.AUTO_RECEIVE_CUSTOMER_DELIVERY);
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // The mode picks which endpoint reloads the delivery; both return early without an id.
    if (isPrimary) {
      loadDistributorDetails();
    } else {
      loadCustomerDetails();
    }
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    // Header info is bound before the product rows; both read the same delivery field.
    bindChallanInfo();
    bindProducts();
  }

  @Override
  protected void onDataRefreshed() {
    super.onDataRefreshed();
    // Customer fields are shown only on customer deliveries.
    setViewVisible(customerNameTv, !isPrimary);
    setViewVisible(customerCodeTv, !isPrimary);
    setViewVisible(customerAddressTv, !isPrimary);
    // Receive and cancel permissions are looked up separately for each mode.
    boolean hasReceivePermission =
        PermissionUtils.hasPermission(
            this,
            isPrimary
                ? Permission.RECEIVE_DISTRIBUTOR_DELIVERY
                : Permission.RECEIVE_CUSTOMER_DELIVERY);
    boolean hasCancelPermission =
        PermissionUtils.hasPermission(
            this,
            isPrimary
                ? Permission.CANCEL_DISTRIBUTOR_DELIVERY
                : Permission.CANCEL_CUSTOMER_DELIVERY);
    // Receive is offered only with permission and while the status string equals IN_PROGRESS; this
    // reads delivery's status directly, so delivery must be set by now.
    setViewVisible(
        receiveButton,
        hasReceivePermission
            && CommonUtils.isEqual(
                delivery.getDeliveryStatus(), DeliveryStatus.IN_PROGRESS.name()));
    // Cancel needs cancel permission, or receive permission with auto-receive on, and auto
    // delivery on invoice off. The status must be IN_PROGRESS, or DELIVERED when auto-receive is
    // on. For example, receive permission only, auto-receive on and status DELIVERED shows the
    // button, while auto-receive off hides it.
    setViewVisible(
        cancelButton,
        (hasCancelPermission || (hasReceivePermission && autoReceiveDelivery))
            && !automaticDeliveryOnInvoice
            && (CommonUtils.isEqual(
                    delivery.getDeliveryStatus(), DeliveryStatus.IN_PROGRESS.name())
                || (CommonUtils.isEqual(
                        delivery.getDeliveryStatus(), DeliveryStatus.DELIVERED.name())
                    && autoReceiveDelivery)));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Only delegates to the base class.
    super.onCreate(bundle);
  }
}
