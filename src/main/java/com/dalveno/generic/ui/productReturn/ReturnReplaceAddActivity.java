/*
 * Lets the user choose how many units of a returned product to replace, then submits that as a
 * one-line delivery challan for the return. initViews reads IS_PRIMARY and the ReturnDTO extra,
 * falling back to an empty ReturnDTO, and refreshData shows the distributor, customer, product and
 * remaining quantity. A TextWatcher on the quantity field sets returnDto's quantity to the typed
 * value when it lies between 1 and the remaining quantity, and to the remaining quantity
 * otherwise. On submit the primary flag picks a distributor or customer delivery request built
 * from returnDto; both paths end in handleAddResponse, which needs a returned id before the
 * success dialog can finish the screen with RESULT_OK. Back presses ask for confirmation instead
 * of closing directly.
 */
package com.dalveno.generic.ui.productReturn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.CustomerDeliveryDetailsDTO;
import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DeliveryDetailsDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.dalveno.generic.dto.DistributorDeliveryDetailsDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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

import java.util.Collections;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * Marked deprecated, so code that refers to this activity gets a compiler deprecation warning;
 * behaviour is unchanged.
 */
@Deprecated
public class ReturnReplaceAddActivity extends ToolbarActivity {

    private TextView tvCustomerName, tvCustomerCode, tvCustomerAddress;
    private TextView tvDistributorName, tvDistributorCode, tvDistributorAddress;
    private TextView tvProduct, tvRemainingQuantity;
    private EditText etQuantity;
    private Button btnSubmit;

    /**
     * Chooses the delivery API, the DTO subtypes in the casts, the distributor label prefixes and
     * the visibility of the customer views.
     */
    private boolean isPrimary;
    /**
     * Non-null after initViews; both submit paths read it and the quantity watcher writes its
     * quantity on every edit.
     */
    private ReturnDTO returnDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_replace_add);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isPrimary = extras.getBoolean("IS_PRIMARY", false);
            returnDto = (ReturnDTO) extras.getSerializable("RETURN_DETAILS_KEY");
        }
        // The fallback lets the display methods and the quantity watcher run without a null check
        // on returnDto.
        if (returnDto == null) returnDto = new ReturnDTO();
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Both listeners use views bound in initToolbar, which must have run before this.
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        etQuantity.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // parseQuantity turns empty or unparseable text into 1. With 5 remaining,
                        // '3' stores 3, '7' or '0' shows the warning and stores 5, and clearing
                        // the field stores 1. The field text is left as typed, so it can differ
                        // from the stored quantity.
                        int quantity = parseQuantity(s.toString());
                        // Out-of-range input falls back to the remaining quantity
                        if (quantity < 1 || quantity > returnDto.getRemainingQuantity()) {
                            showToast(
                                    String.format(
                                            getResources()
                                                    .getString(
                                                            R.string.return_replace_add_quantity_warning),
                                            returnDto.getRemainingQuantity()));
                            returnDto.setQuantity(returnDto.getRemainingQuantity());
                        } else {
                            returnDto.setQuantity(Double.valueOf(quantity));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });
    }

    private int parseQuantity(String quantityTxt) {
        // 1 is returned for null, blank or unparseable text, so the watcher counts those as one
        // unit.
        int quantity = 1;
        if (quantityTxt != null && quantityTxt.trim().length() > 0) {
            try {
                // Integer.valueOf does not trim, so ' 5' passes the blank check yet fails to parse
                // and yields 1. Values beyond int range, such as 3000000000, also fail and yield
                // 1.
                quantity = Integer.valueOf(quantityTxt);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return quantity;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvCustomerName = findViewById(R.id.tv_customer_name);
        tvCustomerCode = findViewById(R.id.tv_customer_code);
        tvCustomerAddress = findViewById(R.id.tv_customer_address);
        tvDistributorName = findViewById(R.id.tv_distributor_name);
        tvDistributorCode = findViewById(R.id.tv_distributor_code);
        tvDistributorAddress = findViewById(R.id.tv_distributor_address);
        tvProduct = findViewById(R.id.tv_product);
        tvRemainingQuantity = findViewById(R.id.tv_remaining_quantity);
        etQuantity = findViewById(R.id.et_quantity);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        showReturnInfo();
        showProductQuantity();
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // !isPrimary is the visibility flag for each customer view, so they follow the secondary
        // case.
        setViewVisible(tvCustomerName, !isPrimary);
        setViewVisible(tvCustomerCode, !isPrimary);
        setViewVisible(tvCustomerAddress, !isPrimary);
    }

    private void showReturnInfo() {
        if (returnDto == null) return;
        DistributorDTO distributorDto = returnDto.getDistributor();
        String tvDistributorNameTxt = "";
        String tvDistributorCodeTxt = "";
        String tvDistributorAddressTxt = "";
        if (distributorDto != null) {
            tvDistributorNameTxt = distributorDto.getName();
            tvDistributorCodeTxt =
                    String.format(
                            getResources().getString(R.string.distributor_code_tv),
                            distributorDto.getCode());
            tvDistributorAddressTxt =
                    String.format(
                            getResources().getString(R.string.distributor_address_tv),
                            distributorDto.getAddress());
        }
        // For a customer return each distributor line is prefixed with the localized distributor
        // label, e.g. '<label>: X' for the name. The customer lines are filled only from a
        // CustomerReturnDTO that has a customer.
        if (!isPrimary) {
            CustomerDTO customerDto = null;
            tvDistributorNameTxt =
                    getResources().getString(R.string.distributor) + ": " + tvDistributorNameTxt;
            tvDistributorCodeTxt =
                    getResources().getString(R.string.distributor) + " " + tvDistributorCodeTxt;
            tvDistributorAddressTxt =
                    getResources().getString(R.string.distributor)
                            + " "
                            + tvDistributorAddressTxt;
            if (returnDto instanceof CustomerReturnDTO) {
                customerDto = ((CustomerReturnDTO) returnDto).getCustomer();
            }
            if (customerDto != null) {
                tvCustomerName.setText(String.format("%s", customerDto.getCustomerName()));
                tvCustomerCode.setText(
                        String.format(
                                getResources().getString(R.string.customer_code_tv),
                                customerDto.getCustomerCode()));
                tvCustomerAddress.setText(
                        String.format(
                                getResources().getString(R.string.customer_address_tv),
                                customerDto.getAddress()));
            }
        }
        tvDistributorName.setText(tvDistributorNameTxt);
        tvDistributorCode.setText(tvDistributorCodeTxt);
        tvDistributorAddress.setText(tvDistributorAddressTxt);
    }

    private void showProductQuantity() {
        if (returnDto == null) return;
        ProductDTO productDto = returnDto.getProduct();
        if (productDto != null) {
            tvProduct.setText((String.format("%s", productDto.getName())));
        }
        // Both texts use %.0f with half-up rounding, so a remaining 4.5 shows as 5 while the
        // watcher still compares against 4.5; typing 5 then triggers the warning and stores 4.5.
        tvRemainingQuantity.setText(
                String.format(Locale.US, "%.0f", returnDto.getRemainingQuantity()));
        // Prefilling the field fires any registered TextWatcher, which then stores a quantity from
        // this text. For example it stores 5 when 5 remain; when 0 remain it shows the warning and
        // stores 0.
        etQuantity.setText(String.format(Locale.US, "%.0f", returnDto.getRemainingQuantity()));
    }

    private void onSubmitClicked(View v) {
        submitReplacement();
    }

    private void submitReplacement() {
        // The quantity sent is whatever the watcher last stored in returnDto.
        if (isPrimary) {
            submitDistributorChallan();
        } else {
            submitCustomerChallan();
        }
    }

    private void submitCustomerChallan() {
        Retrofit service = ApiClientFactory.getSfaService(this);
        // Builds a delivery holding exactly one return and one detail line, with product and
        // quantity copied from returnDto.
        CustomerDeliveryDTO dto = new CustomerDeliveryDTO();
        dto.setDistributor(returnDto.getDistributor());
        if (returnDto instanceof CustomerReturnDTO) {
            dto.setCustomer(((CustomerReturnDTO) returnDto).getCustomer());
        }
        // A secondary return must arrive as a CustomerReturnDTO for this cast to succeed;
        // otherwise ClassCastException is thrown before any request.
        dto.setReturnList(Collections.singletonList((CustomerReturnDTO) returnDto));
        // Created as the customer subtype so the cast in the detail list below succeeds.
        DeliveryDetailsDTO detailsDto = new CustomerDeliveryDetailsDTO();
        detailsDto.setProduct(returnDto.getProduct());
        detailsDto.setQuantity(returnDto.getQuantity());
        dto.setDetailList(Collections.singletonList((CustomerDeliveryDetailsDTO) detailsDto));
        Call<BaseAddResponse> call =
                service.create(CustomerDeliveryApi.class).addCustomerDelivery(dto);
        showProgress();
        call.enqueue(
                new Callback<BaseAddResponse>() {
                    @Override
                    public void onResponse(
                            Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                        hideProgress();
                        try {
                            // No retry follows the token refresh; the user must press submit
                            // again.
                            if (response.code() == 401) {
                                // Unauthorized: refresh the auth token
                                AuthTokenManager.refreshToken(activityContext);
                                showAlertDialog(
                                        R.string.dialog_title_error, R.string.common_refresh_token_updated);
                            } else if (response.isSuccessful() || response.body() != null) {
                                handleReplaceResponse(response.body());
                            } else {
                                // The error body carries the same response structure
                                ObjectMapper mapper = new ObjectMapper();
                                BaseAddResponse baseResponse =
                                        mapper.readValue(
                                                response.errorBody().string(), BaseAddResponse.class);
                                handleReplaceResponse(baseResponse);
                            }
                        } catch (Exception e) {
                            // Failures while reading or parsing the error body also land here and
                            // show as an error dialog.
                            e.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                        hideProgress();
                        String errorMsg = t.getMessage();
                        showAlertMessage(R.string.dialog_title_error, errorMsg);
                    }
                });
    }

    private void handleReplaceResponse(BaseAddResponse res) {
        // Customer and distributor responses share the same handling in handleAddResponse.
        handleAddResponse(res);
    }

    private void submitDistributorChallan() {
        Retrofit service = ApiClientFactory.getSfaService(this);
        DistributorDeliveryDTO dto = new DistributorDeliveryDTO();
        dto.setDistributor(returnDto.getDistributor());
        // Mirrors the customer path with the distributor subtypes; a primary return must arrive as
        // a DistributorReturnDTO for this cast.
        dto.setReturnList(Collections.singletonList((DistributorReturnDTO) returnDto));
        // Created as the distributor subtype so the cast in the detail list below succeeds.
        DeliveryDetailsDTO detailsDto = new DistributorDeliveryDetailsDTO();
        detailsDto.setProduct(returnDto.getProduct());
        detailsDto.setQuantity(returnDto.getQuantity());
        dto.setDetailList(Collections.singletonList((DistributorDeliveryDetailsDTO) detailsDto));
        Call<BaseAddResponse> call =
                service.create(DistributorDeliveryApi.class).addDistributorDelivery(dto);
        showProgress();
        call.enqueue(
                new Callback<BaseAddResponse>() {
                    @Override
                    public void onResponse(
                            Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                        hideProgress();
                        try {
                            if (response.code() == 401) {
                                // Unauthorized: refresh the auth token
                                AuthTokenManager.refreshToken(activityContext);
                                showAlertDialog(
                                        R.string.dialog_title_error, R.string.common_refresh_token_updated);
                            } else if (response.isSuccessful() || response.body() != null) {
                                handleDeliveryResponse(response.body());
                            } else {
                                // The error body carries the same response structure
                                ObjectMapper mapper = new ObjectMapper();
                                BaseAddResponse baseResponse =
                                        mapper.readValue(
                                                response.errorBody().string(), BaseAddResponse.class);
                                handleDeliveryResponse(baseResponse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                        hideProgress();
                        String errorMsg = t.getMessage();
                        showAlertMessage(R.string.dialog_title_error, errorMsg);
                    }
                });
    }

    private void handleDeliveryResponse(BaseAddResponse res) {
        handleAddResponse(res);
    }

    private void handleAddResponse(BaseAddResponse res) {
        try {
            // Any exception from validateResponse or the missing-data checks becomes an error
            // dialog. Only data with a non-null id reaches the success dialog, whose confirm
            // callback sets RESULT_OK and finishes.
            validateResponse(res);
            BaseAddResponseData data = res.getData();
            if (data == null) throw new MissingDataException("Data");
            if (data.getId() == null) throw new MissingDataException("Id");
            ReturnReplaceAddActivity that = this;
            showConfirmDialog(
                    R.string.dialog_title_success,
                    R.string.return_replace_add_submit_successful,
                    (d, w) -> {
                        that.setResult(RESULT_OK, new Intent());
                        that.finish();
                    });
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, since super.onBackPressed is not called. Only Yes
        // finishes, without setting a result, so the caller gets Android's default
        // RESULT_CANCELED.
        ReturnReplaceAddActivity that = this;
        showYesNoMessage(
                R.string.dialog_title_warning,
                getResources().getString(R.string.return_replace_add_exit_confirm),
                (d, w) -> that.finish(),
                null);
    }
}
