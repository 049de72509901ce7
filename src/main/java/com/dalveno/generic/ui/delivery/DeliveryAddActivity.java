/*
 * Builds a delivery challan for an order passed in through the launching intent and posts it to
 * the server. The intent extras supply the order, the invoice ids and a primary flag. The flag
 * picks the distributor endpoints when true and the customer endpoints when false, both for
 * fetching delivery advice and for submitting. Each refresh asks the server for advice, and its
 * detail list becomes the editable product rows. Quantity edits and long-press deletions change
 * that shared list in place, and the same list is sent on submit. A submit that returns an id
 * finishes the activity with RESULT_OK.
 */
package com.dalveno.generic.ui.delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.DeliveryDetailsDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.response.CustomerDeliveryAdviceResponse;
import com.dalveno.generic.response.CustomerDeliveryAdviceResponseData;
import com.dalveno.generic.response.DistributorDeliveryAdviceResponse;
import com.dalveno.generic.response.DistributorDeliveryAdviceResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.api.CustomerDeliveryApi;
import app.api.DistributorDeliveryApi;
import app.binding.ToolbarActivity;
import app.helper.ApiClientFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * ডেলিভারি সংযোগ সংক্রান্ত কাজ করে এমন ক্লাস
 *
 * @see ToolbarActivity
 */
public class DeliveryAddActivity extends ToolbarActivity {

  /**
   * Never null once initViews has run, because an empty OrderBaseDTO is put in its place when the
   * intent has none, so the later getDistributor calls always have an order to read.
   */
  private OrderBaseDTO order;
  /**
   * Stays null when the intent carries no extras; every request builder checks it with
   * CommonUtils.isNotEmpty before looping, so an empty invoice list is sent in that case.
   */
  private List<Long> invoiceIds;
  /**
   * True selects the distributor (primary) flow; false selects the customer flow, where the
   * customer comes from a SecondaryOrderDTO.
   */
  private boolean isPrimary;

  private TextView customerNameText;
  private TextView customerCodeText;
  private TextView customerAddressText;
  private TextView distributorNameText;
  private TextView distributorCodeText;
  private TextView distributorAddressText;
  private LinearLayout productListLayout;
  private Button submitButton;

  /**
   * Shared state: the advice handlers replace it, the quantity watchers and the delete dialog
   * change it in place, and both submit methods send it as it stands. It starts empty, so no rows
   * are drawn before the first advice arrives.
   */
  private List<? extends DeliveryDetailsDTO> detailList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_delivery_add);
  }

  @Override
  protected void initViews() {
    super.initViews();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // A missing flag defaults to false, which means the customer flow.
      isPrimary = extras.getBoolean("IS_PRIMARY", false);
      order = (OrderBaseDTO) extras.getSerializable("ORDER");
      String strInvoiceIds = extras.getString("INVOICE_ID_LIST", "");
      invoiceIds = CommonUtils.splitIds(strInvoiceIds);
    }
    // Covers both a missing extras bundle and a bundle without an ORDER entry.
    if (order == null) {
      order = new OrderBaseDTO();
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    // submitButton must already have been found in initToolbar before this listener is attached.
    submitButton.setOnClickListener(v -> onSubmitClicked(v));
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // Every refresh fetches advice again, and the reply replaces detailList, so any quantity edits
    // or deletions made since the last fetch are discarded.
    requestDeliveryAdvice();
  }

  @Override
  protected void initToolbar() {
    // Besides setting up the toolbar, this binds every view field that bindHeaderInfo,
    // refreshProductList and initObservers later dereference.
    super.initToolbar();
    customerNameText = findViewById(R.id.tv_customer_name);
    customerCodeText = findViewById(R.id.tv_customer_code);
    customerAddressText = findViewById(R.id.tv_customer_address);
    distributorNameText = findViewById(R.id.tv_distributor_name);
    distributorCodeText = findViewById(R.id.tv_distributor_code);
    distributorAddressText = findViewById(R.id.tv_distributor_address);
    productListLayout = findViewById(R.id.ll_product_list);
    submitButton = findViewById(R.id.btn_submit);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    bindHeaderInfo();
    refreshProductList();
  }

  @Override
  protected void onDataRefreshed() {
    super.onDataRefreshed();
    // The customer header rows apply only to the customer flow, so they are hidden when isPrimary
    // is true.
    setViewVisible(customerNameText, !isPrimary);
    setViewVisible(customerCodeText, !isPrimary);
    setViewVisible(customerAddressText, !isPrimary);
  }

  @Override
  public void onBackPressed() {
    // Unsubmitted edits exist only in memory, so leaving asks first. Only the positive choice
    // finishes the activity; the null negative handler leaves it open.
    showYesNoMessage(
        R.string.dialog_title_warning,
        getResources().getString(R.string.delivery_add_exit_confirm),
        (dialog, which) -> onExitConfirmed(dialog, which),
        null);
  }

  private void requestDeliveryAdvice() {
    if (isPrimary) {
      requestDistributorDeliveryAdvice();
    } else {
      requestCustomerDeliveryAdvice();
    }
  }

  /**
   * Sends a challan with only the parties and the invoice ids and no detail list, and takes the
   * delivery details from the reply. A customer is set only when the order is a SecondaryOrderDTO.
   */
  private void requestCustomerDeliveryAdvice() {
    Retrofit client = ApiClientFactory.getSfaService(this);
    CustomerDeliveryDTO challan = new CustomerDeliveryDTO();
    if (order instanceof SecondaryOrderDTO) {
      SecondaryOrderDTO secOrder = (SecondaryOrderDTO) order;
      challan.setCustomer(secOrder.getCustomer());
    }
    challan.setDistributor(order.getDistributor());
    List<CustomerInvoiceDTO> invoiceList = new ArrayList<>();
    if (CommonUtils.isNotEmpty(invoiceIds)) {
      for (Long invoiceId : invoiceIds) {
        CustomerInvoiceDTO invoice = new CustomerInvoiceDTO();
        invoice.setId(invoiceId);
        invoiceList.add(invoice);
      }
    }
    challan.setInvoiceList(invoiceList);
    Call<CustomerDeliveryAdviceResponse> call =
        client.create(CustomerDeliveryApi.class).getCustomerDeliveryAdvice(challan);
    // The progress indicator is shown before the call is queued and hidden first thing in both
    // callbacks, so it clears on every outcome.
    showProgress();
    call.enqueue(
        new Callback<CustomerDeliveryAdviceResponse>() {
          @Override
          public void onResponse(
              Call<CustomerDeliveryAdviceResponse> call,
              Response<CustomerDeliveryAdviceResponse> response) {
            hideProgress();
            try {
              // A 401 refreshes the token and shows a message, but the advice request is not sent
              // again; the user has to refresh again.
              if (response.code() == 401) {
                AuthTokenManager.refreshToken(DeliveryAddActivity.this.activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } else if (response.isSuccessful() || response.body() != null) {
                handleCustomerAdviceResponse(response.body());
              } else {
                // A failed reply is read from its error body with Jackson into the same response
                // type, so that the same handler and its validateResponse check report the
                // server's message.
                String responseString = response.errorBody().string();
                CustomerDeliveryAdviceResponse adviceResponse =
                    new ObjectMapper()
                        .readValue(responseString, CustomerDeliveryAdviceResponse.class);
                handleCustomerAdviceResponse(adviceResponse);
              }
            } catch (Exception e) {
              e.printStackTrace();
              showAlertMessage(R.string.dialog_title_error, e.getMessage());
            }
          }

          @Override
          public void onFailure(Call<CustomerDeliveryAdviceResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  /**
   * If validation fails, or the data or challan is missing, the exception message is shown in an
   * alert and detailList keeps its previous contents.
   */
  private void handleCustomerAdviceResponse(CustomerDeliveryAdviceResponse response) {
    try {
      validateResponse(response);
      CustomerDeliveryAdviceResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      CustomerDeliveryDTO result = data.getCustomerDelivery();
      if (result == null) {
        throw new MissingDataException("Customer Delivery Challan");
      }
      // getDetailList may return null, and refreshProductList then draws no rows.
      detailList = result.getDetailList();
      refreshProductList();
    } catch (Exception e) {
      showAlertMessage(R.string.dialog_title_error, e.getMessage());
    }
  }

  /**
   * Same as requestCustomerDeliveryAdvice but for the primary flow: it uses the distributor
   * endpoint and puts no customer on the challan.
   */
  private void requestDistributorDeliveryAdvice() {
    Retrofit client = ApiClientFactory.getSfaService(this);
    DistributorDeliveryDTO challan = new DistributorDeliveryDTO();
    challan.setDistributor(order.getDistributor());
    List<DistributorInvoiceDTO> invoiceList = new ArrayList<>();
    if (CommonUtils.isNotEmpty(invoiceIds)) {
      for (Long invoiceId : invoiceIds) {
        DistributorInvoiceDTO invoice = new DistributorInvoiceDTO();
        invoice.setId(invoiceId);
        invoiceList.add(invoice);
      }
    }
    challan.setInvoiceList(invoiceList);
    Call<DistributorDeliveryAdviceResponse> call =
        client.create(DistributorDeliveryApi.class).adviseDistributorDelivery(challan);
    showProgress();
    call.enqueue(
        new Callback<DistributorDeliveryAdviceResponse>() {
          @Override
          public void onResponse(
              Call<DistributorDeliveryAdviceResponse> call,
              Response<DistributorDeliveryAdviceResponse> response) {
            hideProgress();
            try {
              if (response.code() == 401) {
                AuthTokenManager.refreshToken(DeliveryAddActivity.this.activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } else if (response.isSuccessful() || response.body() != null) {
                handleDistributorAdviceResponse(response.body());
              } else {
                String responseString = response.errorBody().string();
                DistributorDeliveryAdviceResponse adviceResponse =
                    new ObjectMapper()
                        .readValue(responseString, DistributorDeliveryAdviceResponse.class);
                handleDistributorAdviceResponse(adviceResponse);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<DistributorDeliveryAdviceResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  private void handleDistributorAdviceResponse(DistributorDeliveryAdviceResponse response) {
    try {
      validateResponse(response);
      DistributorDeliveryAdviceResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      DistributorDeliveryDTO result = data.getDistributorDelivery();
      if (result == null) {
        throw new MissingDataException("Distributor Delivery Challan");
      }
      detailList = result.getDetailList();
      refreshProductList();
    } catch (Exception e) {
      showAlertMessage(R.string.dialog_title_error, e.getMessage());
    }
  }

  private void onExitConfirmed(DialogInterface dialog, int which) {
    finish();
  }

  private void onSubmitClicked(View v) {
    submitChallan();
  }

  /**
   * The distributor texts default to empty strings, so when there is no distributor the header
   * shows blank text. The customer texts are set only when a customer exists; otherwise they keep
   * their earlier text.
   */
  private void bindHeaderInfo() {
    if (order == null) {
      return;
    }
    String distributorName = "";
    String distributorCode = "";
    String distributorAddress = "";

    DistributorDTO distributor = order.getDistributor();
    if (distributor != null) {
      distributorName = distributor.getName();
      distributorCode =
          String.format(
              getResources().getString(R.string.distributor_code_tv), distributor.getCode());
      distributorAddress =
          String.format(
              getResources().getString(R.string.distributor_address_tv), distributor.getAddress());
    }

    if (!isPrimary) {
      // In the customer flow the distributor lines get a label in front. For example, the name
      // "North" becomes the distributor label, then ": ", then "North", while the code and address
      // lines get the label and a single space before their formatted strings.
      distributorName =
          getResources().getString(R.string.distributor)
              + ": "
              + distributorName;
      distributorCode = getResources().getString(R.string.distributor) + " " + distributorCode;
      distributorAddress =
          getResources().getString(R.string.distributor) + " " + distributorAddress;

      CustomerDTO customer = null;
      if (order instanceof SecondaryOrderDTO) {
        SecondaryOrderDTO secondaryOrder = (SecondaryOrderDTO) order;
        customer = secondaryOrder.getCustomer();
      }

      if (customer != null) {
        customerNameText.setText(String.format("%s", customer.getCustomerName()));
        customerCodeText.setText(
            String.format(
                getResources().getString(R.string.customer_code_tv), customer.getCustomerCode()));
        customerAddressText.setText(
            String.format(
                getResources().getString(R.string.customer_address_tv), customer.getAddress()));
      }
    }
    distributorNameText.setText(distributorName);
    distributorCodeText.setText(distributorCode);
    distributorAddressText.setText(distributorAddress);
  }

  private void refreshProductList() {
    // Before the first advice response arrives the list is empty, and a response with no details
    // can leave it null; either way no rows are shown.
    productListLayout.removeAllViews();
    if (detailList == null) {
      return;
    }
    int idx = 0;
    for (DeliveryDetailsDTO detail : detailList) {
      // The index is taken before null entries are skipped, so each row's index matches its
      // element's position in detailList. For example, with [null, A], A's row gets index 1, which
      // the quantity watcher and the delete dialog both use.
      final int rowIndex = idx++;
      if (detail == null) {
        continue;
      }
      ProductDTO product = detail.getProduct();
      if (product == null) {
        continue;
      }
      LinearLayout linearLayout = new LinearLayout(this);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      linearLayout.setLayoutParams(layoutParams);
      linearLayout.setOrientation(LinearLayout.HORIZONTAL);
      linearLayout.setGravity(Gravity.CENTER);
      linearLayout.addView(createCellView(String.format("%s", product.getName()), 2));
      linearLayout.addView(
          createCellView(String.format(Locale.US, "%.0f", detail.getQuantity()), 1));
      linearLayout.addView(
          createQuantityField(String.format(Locale.US, "%.0f", detail.getQuantity()), rowIndex));
      // Returning true from the handler consumes the long press.
      linearLayout.setOnLongClickListener(view -> onProductLongClick(rowIndex, view));
      productListLayout.addView(linearLayout);
    }
  }

  private TextView createCellView(String text, int weight) {
    TextView textView = new TextView(this);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
    textView.setPadding(10, 10, 10, 10);
    textView.setLayoutParams(layoutParams);
    textView.setGravity(Gravity.CENTER);
    textView.setText(text);
    textView.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
    return textView;
  }

  private EditText createQuantityField(String text, final int rowIndex) {
    EditText quantityField = new EditText(this);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    quantityField.setPadding(10, 10, 10, 10);
    quantityField.setLayoutParams(layoutParams);
    quantityField.setGravity(Gravity.CENTER);
    // The text is set before the watcher is attached, so the initial value is not written back
    // into detailList.
    quantityField.setText(text);
    quantityField.setSingleLine(true);
    quantityField.setMaxLines(1);
    // The field accepts digits only, so fractions cannot be typed, and the watcher stores whole
    // numbers as doubles.
    quantityField.setInputType(InputType.TYPE_CLASS_NUMBER);
    quantityField.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
    quantityField.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String temp = charSequence.toString();
            int quantity = parseQuantity(temp);
            // The value is written back on every keystroke. Clearing the field stores 1, not 0,
            // because of parseQuantity.
            detailList.get(rowIndex).setQuantity((double) quantity);
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });
    return quantityField;
  }

  /**
   * Blank input returns 1, and so does any text Integer.parseInt rejects, such as a number beyond
   * int range. For example, "" gives 1 and "25" gives 25.
   */
  private int parseQuantity(String temp) {
    if (temp == null || temp.trim().length() <= 0) {
      return 1;
    }
    try {
      return Integer.parseInt(temp);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return 1;
  }

  private boolean onProductLongClick(int rowIndex, View view) {
    // The deletion happens only after the confirmation dialog, not on the long press itself.
    confirmProductDelete(rowIndex);
    return true;
  }

  private void confirmProductDelete(int rowIndex) {
    showYesNoMessage(
        R.string.dialog_title_warning,
        String.format(
            getResources().getString(R.string.order_add_product_delete_message),
            detailList.get(rowIndex).getProduct().getName()),
        (dialog, which) -> removeProductAt(rowIndex, dialog, which),
        null);
  }

  private void removeProductAt(int rowIndex, DialogInterface dialog, int which) {
    // Removing an element shifts the later ones down, so the whole row list is rebuilt to give
    // every row its new index.
    detailList.remove(rowIndex);
    refreshProductList();
  }

  private void submitChallan() {
    // This uses the same flag as requestDeliveryAdvice, so the submit goes to the same endpoint
    // family the advice came from.
    if (isPrimary) {
      submitDistributorChallan();
    } else {
      submitCustomerChallan();
    }
  }

  private void submitDistributorChallan() {
    Retrofit client = ApiClientFactory.getSfaService(this);
    DistributorDeliveryDTO challan = new DistributorDeliveryDTO();
    challan.setDistributor(order.getDistributor());
    List<DistributorInvoiceDTO> invoiceList = new ArrayList<>();
    if (CommonUtils.isNotEmpty(invoiceIds)) {
      for (Long invoiceId : invoiceIds) {
        DistributorInvoiceDTO distributorInvoice = new DistributorInvoiceDTO();
        distributorInvoice.setId(invoiceId);
        invoiceList.add(distributorInvoice);
      }
    }
    challan.setInvoiceList(invoiceList);
    // The raw cast lets the wildcard-typed list reach the typed setter. The whole list is sent,
    // including entries that had no product and so were never shown.
    challan.setDetailList((List) detailList);
    Call<BaseAddResponse> call =
        client.create(DistributorDeliveryApi.class).addDistributorDelivery(challan);
    showProgress();
    call.enqueue(
        new Callback<BaseAddResponse>() {
          @Override
          public void onResponse(
              Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
            hideProgress();
            try {
              // As with the advice calls, a 401 refreshes the token and reports it, but does not
              // submit again.
              if (response.code() == 401) {
                AuthTokenManager.refreshToken(DeliveryAddActivity.this.activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } else if (response.isSuccessful() || response.body() != null) {
                handleDistributorSubmitResponse(response.body());
              } else {
                String responseString = response.errorBody().string();
                BaseAddResponse submitResponse =
                    new ObjectMapper().readValue(responseString, BaseAddResponse.class);
                handleDistributorSubmitResponse(submitResponse);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<BaseAddResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  private void handleDistributorSubmitResponse(BaseAddResponse response) {
    showSubmitResult(response);
  }

  private void submitCustomerChallan() {
    Retrofit client = ApiClientFactory.getSfaService(this);
    CustomerDeliveryDTO challan = new CustomerDeliveryDTO();
    if (order instanceof SecondaryOrderDTO) {
      SecondaryOrderDTO secOrder = (SecondaryOrderDTO) order;
      challan.setCustomer(secOrder.getCustomer());
    }
    challan.setDistributor(order.getDistributor());
    List<CustomerInvoiceDTO> invoiceList = new ArrayList<>();
    if (CommonUtils.isNotEmpty(invoiceIds)) {
      for (Long invoiceId : invoiceIds) {
        CustomerInvoiceDTO customerInvoice = new CustomerInvoiceDTO();
        customerInvoice.setId(invoiceId);
        invoiceList.add(customerInvoice);
      }
    }
    challan.setInvoiceList(invoiceList);
    // The customer challan carries the same shared detail list, including any quantity edits and
    // deletions.
    challan.setDetailList((List) detailList);
    Call<BaseAddResponse> call =
        client.create(CustomerDeliveryApi.class).addCustomerDelivery(challan);
    showProgress();
    call.enqueue(
        new Callback<BaseAddResponse>() {
          @Override
          public void onResponse(
              Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
            hideProgress();
            try {
              if (response.code() == 401) {
                AuthTokenManager.refreshToken(DeliveryAddActivity.this.activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } else if (response.isSuccessful() || response.body() != null) {
                handleCustomerSubmitResponse(response.body());
              } else {
                String responseString = response.errorBody().string();
                BaseAddResponse submitResponse =
                    new ObjectMapper().readValue(responseString, BaseAddResponse.class);
                handleCustomerSubmitResponse(submitResponse);
              }
            } catch (Exception e) {
              e.printStackTrace();
              showAlertMessage(R.string.dialog_title_error, e.getMessage());
            }
          }

          @Override
          public void onFailure(Call<BaseAddResponse> call, Throwable t) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, t.getMessage());
          }
        });
  }

  private void handleCustomerSubmitResponse(BaseAddResponse response) {
    showSubmitResult(response);
  }

  /**
   * Both submit flows end here. Success needs a validated response whose data has a non-null id.
   * Any failure shows the exception message and keeps the activity open so the user can submit
   * again.
   */
  private void showSubmitResult(BaseAddResponse response) {
    try {
      validateResponse(response);
      BaseAddResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      Long id = data.getId();
      if (id == null) {
        throw new MissingDataException("Id");
      }
      showConfirmDialog(
          R.string.dialog_title_success,
          R.string.delivery_add_submit_successful,
          (dialog, which) -> finishWithResult(dialog, which));
    } catch (Exception e) {
      showAlertMessage(R.string.dialog_title_error, e.getMessage());
    }
  }

  private void finishWithResult(DialogInterface dialog, int which) {
    // The result intent is empty, so the caller only learns RESULT_OK.
    Intent intent = new Intent();
    setResult(RESULT_OK, intent);
    finish();
  }
}
