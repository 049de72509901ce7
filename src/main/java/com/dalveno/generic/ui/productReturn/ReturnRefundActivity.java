/*
 * Shows one product return passed in through the intent and lets the user submit a refund amount
 * for it. initViews reads the IS_PRIMARY flag and the ReturnDTO extra, initToolbar binds the
 * views, and refreshData renders distributor, customer, product, reason, status and approval text
 * from that DTO. On submit the amount text is checked, parsed and written into the same DTO, which
 * is then sent to the distributor or customer refund endpoint depending on IS_PRIMARY. The
 * response, taken from the body or parsed from the error body, goes through handleSubmitResponse,
 * whose confirm callback sets RESULT_OK and finishes the screen.
 */
package com.dalveno.generic.ui.productReturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.BaseMultipleAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.api.CustomerReturnApi;
import app.api.DistributorReturnApi;
import app.binding.ToolbarActivity;
import app.enums.SettingKey;
import app.helper.ApiClientFactory;
import app.helper.SettingsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Locale;

import app.error.MissingDataException;

public class ReturnRefundActivity extends ToolbarActivity {

    private TextView tvCustomerName, tvCustomerCode, tvCustomerAddress;
    private TextView tvDistributorName, tvDistributorCode, tvDistributorAddress;
    private TextView tvProduct, tvPrice, tvQuantity;
    private TextView tvReason, tvStatus, tvApproved;
    private EditText etAmount;
    private Button btnSubmit;

    /**
     * True for a distributor (primary) return and false for a customer (secondary) one; it picks
     * the settings key, the label prefixes, which customer fields are filled, and which refund API
     * and DTO cast submitRefund uses.
     */
    private boolean isPrimary;
    /**
     * Taken only from the RETURN_DETAILS_KEY extra and never replaced; submitRefund writes the
     * refund amount into it before sending, and the rendering methods dereference it without a
     * null check, so the extra must be present.
     */
    private ReturnDTO returnDto;
    private boolean tradePriceFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_refund);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without extras both fields keep their defaults, isPrimary false and returnDto null;
        // validateRefundInput reports the null before any submit.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isPrimary = extras.getBoolean("IS_PRIMARY", false);
            returnDto = (ReturnDTO) extras.getSerializable("RETURN_DETAILS_KEY");
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // btnSubmit is bound in initToolbar, so that method must have run before this one or this
        // call throws NullPointerException.
        btnSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View v) {
        // The request is built only when a return id is present and the amount field is non-empty.
        if (validateRefundInput()) submitRefund();
    }

    @Override
    protected void initData() {
        super.initData();
        // isPrimary is set in initViews, so the key chosen here is only the right one if initViews
        // ran before initData.
        tradePriceFlag =
                SettingsUtils.getBooleanSetting(
                        this,
                        isPrimary
                                ? SettingKey.CALCULATE_TRADE_PRICE_FOR_PRIMARY_ORDER
                                : SettingKey.CALCULATE_TRADE_PRICE_FOR_SECONDARY_ORDER);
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
        tvPrice = findViewById(R.id.tv_price);
        tvQuantity = findViewById(R.id.tv_quantity);
        tvReason = findViewById(R.id.tv_reason);
        tvStatus = findViewById(R.id.tv_status);
        tvApproved = findViewById(R.id.tv_approved);
        etAmount = findViewById(R.id.et_amount);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        showReturnInfo();
        showProductInfo();
    }

    private void showReturnInfo() {
        DistributorDTO distributorDto = returnDto.getDistributor();
        String tvDistributorNameTxt = "";
        String tvDistributorCodeTxt = "";
        String tvDistributorAddressTxt = "";
        // With no distributor the three texts stay empty strings rather than null.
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
        // For a customer return each distributor line gets the localized distributor label in
        // front. For example, name X becomes '<label>: X' and the code line becomes '<label> '
        // followed by the formatted code. With no distributor the name line is just '<label>: '.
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
            // Customer fields are filled only when the DTO is a CustomerReturnDTO that has a
            // customer; otherwise they keep what the layout shows.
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
        // The reason line is hidden entirely when the reason is empty, rather than shown with a
        // blank value.
        if (CommonUtils.isNotEmpty(returnDto.getReturnReason())) {
            tvReason.setText(
                    String.format(
                            getResources().getString(R.string.return_reason_tv),
                            returnDto.getReturnReason()));
            tvReason.setVisibility(View.VISIBLE);
        } else {
            tvReason.setVisibility(View.GONE);
        }
        tvStatus.setText(String.format("%s", returnDto.getStatus()));
        // getIsApproved is a three-state Boolean: null means pending, true approved, false
        // rejected. Checking null first keeps the unboxing in the next branch from throwing.
        if (returnDto.getIsApproved() == null) {
            tvApproved.setText(String.format("%s", getResources().getString(R.string.payment_status_pending)));
        }
        else if (returnDto.getIsApproved()) {
            tvApproved.setText(String.format("%s", getResources().getString(R.string.payment_status_approved)));
        } else {
            tvApproved.setText(String.format("%s", getResources().getString(R.string.payment_status_rejected)));
        }
    }

    private void showProductInfo() {
        ProductDTO productDto = returnDto.getProduct();
        if (productDto != null) {
            tvProduct.setText(String.format("%s", productDto.getName()));
        }
        // %.0f rounds half-up to a whole number, so 2.5 shows as 3 and 2.4 as 2; Locale.US keeps
        // the digits ASCII whatever the device locale.
        tvQuantity.setText(String.format(Locale.US, "%.0f", returnDto.getQuantity()));
    }

    private void submitRefund() {
        Retrofit service = ApiClientFactory.getSfaService(this);
        double amount;
        // Text that cannot be parsed, such as "1.2.3" or a lone ".", blocks the submit with the
        // amount validation message.
        try {
            // Double.valueOf also accepts surrounding whitespace and forms like 1e3 (1000.0), so
            // those pass as valid amounts.
            amount = Double.valueOf(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast(R.string.validation_amount);
            return;
        }
        // The amount is stored on the shared returnDto before the request, so it stays set even if
        // the request then fails.
        returnDto.setRefundAmount(amount);
        Call<BaseMultipleAddResponse> call;
        // The cast must match IS_PRIMARY: a primary screen needs a DistributorReturnDTO extra and
        // a secondary one a CustomerReturnDTO, otherwise ClassCastException is thrown before any
        // request is sent.
        if (isPrimary) {
            call =
                    service.create(DistributorReturnApi.class)
                            .refundDistributorReturn((DistributorReturnDTO) returnDto);
        } else {
            call =
                    service.create(CustomerReturnApi.class)
                            .refundCustomerReturn((CustomerReturnDTO) returnDto);
        }
        // Both callbacks hide the progress indicator first, whatever the outcome.
        showProgress();
        call.enqueue(
                new Callback<BaseMultipleAddResponse>() {
                    @Override
                    public void onResponse(
                            Call<BaseMultipleAddResponse> call,
                            Response<BaseMultipleAddResponse> response) {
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
                                handleSubmitResponse(response.body());
                            } else {
                                // The error body carries the same response structure
                                ObjectMapper mapper = new ObjectMapper();
                                // Non-2xx responses with no body are parsed from the error body. A
                                // parse failure is logged and shown in an error dialog.
                                BaseMultipleAddResponse baseResponse =
                                        mapper.readValue(
                                                response.errorBody().string(),
                                                BaseMultipleAddResponse.class);
                                handleSubmitResponse(baseResponse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseMultipleAddResponse> call, Throwable t) {
                        hideProgress();
                        String errorMsg = t.getMessage();
                        showAlertMessage(R.string.dialog_title_error, errorMsg);
                    }
                });
    }

    private void handleSubmitResponse(BaseMultipleAddResponse res) {
        try {
            // Any exception from validateResponse or from the two missing-data checks becomes an
            // error dialog with its message. Only a response with data and a non-null id list
            // reaches the success dialog.
            validateResponse(res);
            BaseMultipleAddResponseData data = res.getData();
            if (data == null) throw new MissingDataException("Data");
            if (data.getIdList() == null) throw new MissingDataException("Id List");
            ReturnRefundActivity that = this;
            showConfirmDialog(
                    R.string.dialog_title_success,
                    R.string.return_refund_add_submit_successful,
                    (d, w) -> {
                        // RESULT_OK with an empty Intent is set only inside the confirm callback,
                        // so the caller sees the refund as done only after the user confirms the
                        // success dialog.
                        that.setResult(RESULT_OK, new Intent());
                        that.finish();
                    });
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private boolean validateRefundInput() {
        // Returns true only when returnDto has an id and the amount text is non-empty. For
        // example, an empty field on a valid return shows the amount toast and returns false.
        // Non-empty text that is not a number passes here and is rejected in submitRefund.
        if (returnDto == null || returnDto.getId() == null) {
            showToast(R.string.return_refund_add_validation_id);
        }
        else if (!CommonUtils.isEmpty(etAmount.getText().toString())) return true;
        else showToast(R.string.validation_amount);
        return false;
    }
}
