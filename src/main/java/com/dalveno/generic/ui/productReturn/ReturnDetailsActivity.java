/*
 * Shows one product return, either a distributor return when the IS_PRIMARY extra is true or a
 * customer return otherwise, and lets the user approve, reject, refund or re-order it. The
 * overridden ToolbarActivity hooks split the work: initViews reads the extras, initToolbar binds
 * the widgets, and onRefresh fetches the latest record from the matching API. The response
 * handlers then replace returnDto and call refreshData to repaint the details, product and image,
 * and onDataRefreshed picks which action buttons show from permission, approval state and status.
 * Distributor approvals go straight to the API, while customer approvals first ask which stock the
 * goods return to; refund opens another screen and replace builds and submits a one-line return
 * order.
 */
package com.dalveno.generic.ui.productReturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import app.binding.ToolbarActivity;

import app.api.CustomerReturnApi;
import app.api.DistributorReturnApi;
import app.customerreturn.CustomerReturnApprover;
import app.enums.OrderStatus;
import app.enums.OrderType;
import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.ApiClientFactory;
import app.helper.ImageViewerLauncher;
import app.helper.RankRestriction;
import app.helper.SettingsUtils;
import app.primaryorder.PrimaryOrderSubmitter;
import app.secondaryorder.SecondaryOrderAdder;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.PrimaryOrderDetailDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.dto.SecondaryOrderDetailDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.response.CustomerReturnDetailsResponse;
import com.dalveno.generic.response.CustomerReturnDetailsResponseData;
import com.dalveno.generic.response.DistributorReturnDetailsResponse;
import com.dalveno.generic.response.DistributorReturnDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Collections;
import java.util.Locale;

import app.error.MissingDataException;

/**
 * Activity for displaying the details of a return
 */
public class ReturnDetailsActivity extends ToolbarActivity {

    // widgets
    private TextView customerNameView;
    private TextView customerCodeView;
    private TextView customerAddressView;
    private TextView distributorNameView;
    private TextView distributorCodeView;
    private TextView distributorAddressView;
    private TextView productView;
    private TextView priceView;
    private TextView quantityView;
    private TextView reasonView;
    private TextView statusView;
    private TextView approvedView;
    /**
     * Wraps returnImageView; showImage hides the whole card with GONE when the return has no image
     * address, so no empty frame is left in the layout.
     */
    private CardView imageCard;
    private ImageView returnImageView;
    private Button approveButton;
    private Button rejectButton;
    /**
     * Refund and replace are offered only once a return is approved and its status equals
     * OrderStatus.RETURNED; see onDataRefreshed.
     */
    private Button refundButton;
    private Button replaceButton;

    // request codes
    private final int requestCodeRefund = 101;
    /**
     * Request codes let onActivityResult tell the refund screen's result apart from any other
     * result; only these two codes can trigger a reload.
     */
    private final int requestCodeReplace = 102;
    // values from parent activity
    private boolean isPrimary;
    /**
     * Starts as the serialized DTO from the intent and is swapped for the fetched one after each
     * successful load; its runtime subclass, CustomerReturnDTO or DistributorReturnDTO, gates
     * every cast and instanceof branch below.
     */
    private ReturnDTO returnDto;
    // whether trade price is calculated for this order type
    private boolean calculateTradePrice;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_details);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With no extras, isPrimary stays false and returnDto stays null, so fetchReturn sends no
        // request and the screen has nothing to load.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimary = bundle.getBoolean("IS_PRIMARY", false);
            // The same two keys are passed on to ReturnRefundActivity in openRefundScreen, so both
            // screens must agree on them.
            returnDto = (ReturnDTO) bundle.getSerializable("RETURN_DETAILS_KEY");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // These listeners need the widgets that initToolbar binds; if this ran first,
        // returnImageView and the buttons would still be null.
        returnImageView.setOnClickListener(this::onImageClick);
        approveButton.setOnClickListener(this::onApproveClick);
        rejectButton.setOnClickListener(this::onRejectClick);
        refundButton.setOnClickListener(this::onRefundClick);
        replaceButton.setOnClickListener(this::onReplaceClick);
    }

    @Override
    protected void initData() {
        super.initData();
        // The setting key depends on isPrimary, so initViews must have read the extras before this
        // runs; otherwise the secondary-order key is always used.
        calculateTradePrice =
            SettingsUtils.getBooleanSetting(
                this,
                isPrimary
                    ? SettingKey.CALCULATE_TRADE_PRICE_FOR_PRIMARY_ORDER
                    : SettingKey.CALCULATE_TRADE_PRICE_FOR_SECONDARY_ORDER);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The details shown come from the network copy of the return, not only from the intent
        // copy, so approval state and status are current after every refresh.
        fetchReturn();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // details
        customerNameView = findViewById(R.id.tv_customer_name);
        customerCodeView = findViewById(R.id.tv_customer_code);
        customerAddressView = findViewById(R.id.tv_customer_address);
        distributorNameView = findViewById(R.id.tv_distributor_name);
        distributorCodeView = findViewById(R.id.tv_distributor_code);
        distributorAddressView = findViewById(R.id.tv_distributor_address);
        productView = findViewById(R.id.tv_product);
        priceView = findViewById(R.id.tv_price);
        quantityView = findViewById(R.id.tv_quantity);
        reasonView = findViewById(R.id.tv_reason);
        statusView = findViewById(R.id.tv_status);
        approvedView = findViewById(R.id.tv_approved);

        // image
        imageCard = findViewById(R.id.cv_image);
        returnImageView = findViewById(R.id.iv_return);

        // actions
        approveButton = findViewById(R.id.btn_approve);
        rejectButton = findViewById(R.id.btn_reject);
        refundButton = findViewById(R.id.btn_refund);
        replaceButton = findViewById(R.id.btn_replace);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // All three painters read returnDto directly, and showDetails and showProduct call its
        // getters without a null check, so returnDto must be set before this runs.
        showDetails();
        showProduct();
        showImage();
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // Customer name, code and address apply only to customer returns; for distributor returns
        // they are hidden.
        setViewVisible(customerNameView, !isPrimary);
        setViewVisible(customerCodeView, !isPrimary);
        setViewVisible(customerAddressView, !isPrimary);
        // The rank check is made against the user who created the return; approve and reject are
        // offered only when it returns true.
        boolean isRankRestricted = RankRestriction.isRankRestricted(this, returnDto.getCreatedBy());
        // approve
        setPermissionVisibilityIf(
            approveButton,
            isPrimary ? Permission.APPROVE_DISTRIBUTOR_RETURN : Permission.APPROVE_CUSTOMER_RETURN,
            isRankRestricted && returnDto != null && returnDto.getIsApproved() == null);
        // reject
        setPermissionVisibilityIf(
            rejectButton,
            isPrimary ? Permission.APPROVE_DISTRIBUTOR_RETURN : Permission.APPROVE_CUSTOMER_RETURN,
            isRankRestricted && returnDto != null && returnDto.getIsApproved() == null);
        // refund
        setPermissionVisibilityIf(
            refundButton,
            isPrimary ? Permission.REFUND_DISTRIBUTOR_RETURN : Permission.REFUND_CUSTOMER_RETURN,
            returnDto != null
                && returnDto.getIsApproved() != null
                && returnDto.getIsApproved()
                && CommonUtils.isEqual(returnDto.getStatus(), OrderStatus.RETURNED.name()));
        // replace
        setPermissionVisibilityIf(
            replaceButton,
            isPrimary
                ? Permission.RE_ORDER_DISTRIBUTOR_RETURN
                : Permission.RE_ORDER_CUSTOMER_RETURN,
            returnDto != null
                && returnDto.getIsApproved() != null
                && returnDto.getIsApproved()
                && CommonUtils.isEqual(returnDto.getStatus(), OrderStatus.RETURNED.name()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        boolean needsRefresh;
        // Refund and replace use the same rule: reload only when the child screen finished with
        // RESULT_OK, so a cancelled screen leaves the current view as it is.
        if (requestCode == requestCodeRefund) {
            needsRefresh = resultCode == Activity.RESULT_OK;
        } else if (requestCode == requestCodeReplace) {
            needsRefresh = resultCode == Activity.RESULT_OK;
        } else {
            needsRefresh = false;
        }
        if (needsRefresh) {
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * handles onclick events of image
     */
    private void onImageClick(View view) {
        openImage();
    }

    /** handles onclick events of approve button */
    private void onApproveClick(View view) {
        handleApprove();
    }

    /** handles onclick events of reject button */
    private void onRejectClick(View view) {
        handleReject();
    }

    /** handles onclick events of refund button */
    private void onRefundClick(View view) {
        openRefundScreen();
    }

    /** handles onclick events of reorder button */
    private void onReplaceClick(View view) {
        handleReplace();
    }

    /** handles the approve logic */
    private void handleApprove() {
        // A distributor return is approved with a direct API call, but a customer return first
        // needs a choice between main stock and return stock.
        if (isPrimary) {
            // it is distributor return
            sendApproval(true);
        } else {
            // it is a customer return
            showReturnToDialog();
        }
    }

    /** handles the reject logic */
    private void handleReject() {
        // Rejection needs no stock choice, so a customer rejection passes null for addToMainStock.
        if (isPrimary) {
            // it is distributor return
            sendApproval(false);
        } else {
            // it is a customer return
            submitApproval(false, null);
        }
    }

    /** handles the replace part */
    private void handleReplace() {
        createReplacementOrder();
    }

    /** shows the return to dialog */
    private void showReturnToDialog() {
        // prepare the alert box
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // set the title of the dialog
        builder.setTitle(R.string.return_to);
        // initialize vertical linear layout for dialog
        LinearLayout layout = new LinearLayout(this);
        // The 20-pixel side padding keeps the radio buttons off the dialog edges; the values are
        // raw pixels, not density-scaled.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        // initialize radio group
        RadioGroup radioGroup = new RadioGroup(this);
        RadioButton mainStockRadioButton = new RadioButton(this);
        RadioButton returnStockRadioButton = new RadioButton(this);
        // add text to radio buttons
        mainStockRadioButton.setText(R.string.return_main_stock);
        returnStockRadioButton.setText(R.string.return_return_stock);
        // add radio buttons to radio group
        radioGroup.addView(mainStockRadioButton);
        radioGroup.addView(returnStockRadioButton);
        // add radio group to linear layout
        layout.addView(radioGroup);
        // set the view of the dialog
        builder.setView(layout);

        // set the action buttons
        builder.setPositiveButton(R.string.action_dialog_ok, null);
        builder.setNegativeButton(R.string.action_dialog_cancel, null);

        // show the dialog
        AlertDialog dialog = builder.show();
        // The OK listener is attached after show() because getButton returns null before the
        // dialog is shown; replacing the builder's null listener this way also stops the dialog
        // from closing by itself, so it can stay open when nothing is selected.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(
                view -> handleStockChoice(mainStockRadioButton, returnStockRadioButton, dialog, view));
    }

    /**
     * Reads the radio choice and either submits a customer approval or keeps the dialog open with
     * a validation toast.
     */
    private void handleStockChoice(
        RadioButton mainStockRadioButton,
        RadioButton returnStockRadioButton,
        AlertDialog dialog,
        View view) {
        // get the option selected by user
        Boolean addToMainStock = null;
        // Maps the two buttons to a tri-state Boolean: main stock gives true, return stock gives
        // false, and no selection leaves null.
        if (mainStockRadioButton.isChecked()) {
            addToMainStock = true;
        } else if (returnStockRadioButton.isChecked()) {
            addToMainStock = false;
        }
        // if null then no option selected. Show an error
        if (addToMainStock == null) {
            // Returning without dismissing leaves the dialog open so the user can still pick an
            // option.
            showToast(R.string.return_validation_stock_to);
            return;
        }
        // The approval is submitted before the dialog closes; cancel never reaches this point, so
        // nothing is sent.
        submitApproval(true, addToMainStock);
        dialog.dismiss();
    }

    /** opens the refund screen */
    private void openRefundScreen() {
        // The refund screen gets the same IS_PRIMARY and RETURN_DETAILS_KEY extras, and its
        // RESULT_OK comes back through requestCodeRefund and triggers a reload.
        Class<?> c = ReturnRefundActivity.class;
        Intent i = new Intent(this, c);
        i.putExtra("IS_PRIMARY", isPrimary);
        i.putExtra("RETURN_DETAILS_KEY", returnDto);
        startActivityForResult(i, requestCodeRefund);
    }

    /** opens the image in a new window */
    private void openImage() {
        // Without a loaded return there is nothing to open, so the tap is ignored.
        if (returnDto != null) {
            ImageViewerLauncher.openImageViewer(this, returnDto.getImage());
        }
    }

    /** loads the image of return into image view */
    private void showImage() {
        // A non-empty image address shows the card, and Picasso loads it asynchronously, showing
        // ic_return while loading and the sync-problem drawable if loading fails.
        if (returnDto != null && CommonUtils.isNotEmpty(returnDto.getImage())) {
            imageCard.setVisibility(View.VISIBLE);
            Picasso.get()
                .load(returnDto.getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_return))
                .error(getResources().getDrawable(R.drawable.baseline_sync_problem_black_48))
                .into(returnImageView);
        } else {
            imageCard.setVisibility(View.GONE);
        }
    }

    /** loads details in the card view */
    private void showDetails() {
        // Defaults to empty strings so a return without a distributor clears the three distributor
        // views instead of leaving stale text.
        String distributorName = "";
        String distributorCodeDisplay = "";
        String distributorAddressDisplay = "";
        DistributorDTO distributorDto = returnDto.getDistributor();
        if (distributorDto != null) {
            distributorName = distributorDto.getName();
            // Each format string takes the value as its single argument, so a null code or address
            // is rendered as "null" by String.format.
            distributorCodeDisplay =
                String.format(
                    getResources().getString(R.string.distributor_code_tv),
                    distributorDto.getCode());
            distributorAddressDisplay =
                String.format(
                    getResources().getString(R.string.distributor_address_tv),
                    distributorDto.getAddress());
        }

        // For customer returns, the distributor lines get the distributor label as a prefix so
        // they read apart from the customer lines; a name "North" becomes "<label>: North", and
        // with no distributor the name line still shows "<label>: ".
        if (!isPrimary) {
            distributorName =
                getResources().getString(R.string.distributor) + ": " + distributorName;
            distributorCodeDisplay =
                getResources().getString(R.string.distributor)
                    + " "
                    + distributorCodeDisplay;
            distributorAddressDisplay =
                getResources().getString(R.string.distributor)
                    + " "
                    + distributorAddressDisplay;
            // customer details
            CustomerDTO customerDto =
                returnDto instanceof CustomerReturnDTO
                    ? ((CustomerReturnDTO) returnDto).getCustomer()
                    : null;
            if (customerDto != null) {
                customerNameView.setText(String.format("%s", customerDto.getCustomerName()));
                customerCodeView.setText(
                    String.format(
                        getResources().getString(R.string.customer_code_tv),
                        customerDto.getCustomerCode()));
                customerAddressView.setText(
                    String.format(
                        getResources().getString(R.string.customer_address_tv),
                        customerDto.getAddress()));
            }
        }
        // distributor details
        distributorNameView.setText(distributorName);
        distributorCodeView.setText(distributorCodeDisplay);
        distributorAddressView.setText(distributorAddressDisplay);
        // reason
        if (CommonUtils.isNotBlank(returnDto.getReturnReason())) {
            reasonView.setText(
                String.format(
                    getResources().getString(R.string.return_reason_tv),
                    returnDto.getReturnReason()));
            reasonView.setVisibility(View.VISIBLE);
        } else {
            reasonView.setVisibility(View.GONE);
        }
        statusView.setText(String.format("%s", returnDto.getStatus()));
        // Three states map to three texts: null means pending, true approved, false rejected; the
        // payment-status strings are reused for the wording.
        if (returnDto.getIsApproved() == null) {
            approvedView.setText(String.format("%s", getResources().getString(R.string.payment_status_pending)));
        } else if (returnDto.getIsApproved()) {
            approvedView.setText(String.format("%s", getResources().getString(R.string.payment_status_approved)));
        } else {
            approvedView.setText(String.format("%s", getResources().getString(R.string.payment_status_rejected)));
        }
    }

    /** loads the product in the view */
    private void showProduct() {
        ProductDTO productDto = returnDto.getProduct();
        if (productDto != null) {
            // With no product the previous product text is kept, since the view is not cleared.
            productView.setText(String.format("%s", productDto.getName()));
        }
        // Formats the quantity with no decimals in the US locale, rounding half-up, so 12.5 shows
        // as "13" and 3.0 as "3"; %f requires getQuantity to return a floating-point or decimal
        // type.
        quantityView.setText(String.format(Locale.US, "%.0f", returnDto.getQuantity()));
    }

    /**
     * submits the approval for the customer return
     *
     * @param approved <code>true</code> if approve else <code>false</code>
     * @param addToMainStock <code>true</code> to add to main stock, <code>false</code> to add to
     *     return stock
     */
    private void submitApproval(Boolean approved, Boolean addToMainStock) {
        // Approval by this path applies only to customer returns; any other return type makes the
        // call a no-op.
        if (!(returnDto instanceof CustomerReturnDTO)) {
            return;
        }
        final CustomerReturnDTO customerReturnDto = (CustomerReturnDTO) returnDto;
        // The flags are written onto the shared returnDto itself, so the local copy reflects the
        // decision before the next refresh replaces it.
        customerReturnDto.setIsApproved(approved);
        customerReturnDto.setAddToMainStock(addToMainStock);
        // The approver receives the mutated DTO and the approved flag again; the second
        // constructor argument is passed as null.
        new CustomerReturnApprover(this, null).approve(customerReturnDto, approved);
    }

    /** fetches details of the given id from customer returns */
    private void fetchCustomerReturn() {
        // Without an id there is nothing to request, so the views keep their current content and
        // no progress is shown.
        if (returnDto == null || returnDto.getId() == null) {
            return;
        }
        CustomerReturnApi service =
            ApiClientFactory.getSfaService(this).create(CustomerReturnApi.class);
        Call<CustomerReturnDetailsResponse> call =
            service.getCustomerReturnDetails(returnDto.getId());
        // Progress is shown before enqueue and hidden first thing in both callbacks, so every
        // outcome clears it.
        showProgress();
        call.enqueue(
            new Callback<CustomerReturnDetailsResponse>() {
                @Override
                public void onFailure(
                    Call<CustomerReturnDetailsResponse> call, Throwable throwable) {
                    hideProgress();
                    showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
                }

                @Override
                public void onResponse(
                    Call<CustomerReturnDetailsResponse> call,
                    Response<CustomerReturnDetailsResponse> response) {
                    hideProgress();
                    // A 401 refreshes the auth token and tells the user it was updated; the
                    // request is not retried, so the user must refresh again.
                    if (response.code() == 401) {
                        try {
                            AuthTokenManager.refreshToken(activityContext);
                            showAlertDialog(
                                R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleCustomerReturnResponse(response.body());
                    } else {
                        try {
                            // For other failures the error body is parsed as the same response
                            // type so its server message can reach validateResponse; a parse
                            // failure is printed and shown as an error.
                            String responseBody = response.errorBody().string();
                            ObjectMapper mapper = new ObjectMapper();
                            CustomerReturnDetailsResponse customerReturnDetailsResponse =
                                mapper.readValue(
                                    responseBody, CustomerReturnDetailsResponse.class);
                            handleCustomerReturnResponse(customerReturnDetailsResponse);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    }
                }
            });
    }

    /**
     * processing the response of fetching customer return details call
     *
     * @param customerReturnDetailsResponse the response from the api
     */
    private void handleCustomerReturnResponse(
        @Nullable CustomerReturnDetailsResponse customerReturnDetailsResponse) {
        try {
            // validateResponse may throw; that exception and the MissingDataException thrown below
            // are all caught and shown as an error alert, leaving returnDto unchanged.
            validateResponse(customerReturnDetailsResponse);
            CustomerReturnDetailsResponseData data = customerReturnDetailsResponse.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            CustomerReturnDTO customerReturnDto = data.getCustomerReturn();
            if (customerReturnDto == null) {
                throw new MissingDataException("Customer Return");
            }
            // returnDto is replaced before refreshData because the painters read the field, not
            // the local variable.
            returnDto = customerReturnDto;
            refreshData();
        } catch (Exception ex) {
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /** fetches details of the given id from distributor returns */
    private void fetchDistributorReturn() {
        // Same guard as the customer fetch: no loaded return or no id means no request.
        if (returnDto == null || returnDto.getId() == null) {
            return;
        }
        DistributorReturnApi service =
            ApiClientFactory.getSfaService(this).create(DistributorReturnApi.class);
        Call<DistributorReturnDetailsResponse> call =
            service.getDistributorReturn(returnDto.getId());
        showProgress();
        call.enqueue(
            new Callback<DistributorReturnDetailsResponse>() {
                @Override
                public void onFailure(
                    Call<DistributorReturnDetailsResponse> call, Throwable throwable) {
                    hideProgress();
                    showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
                }

                @Override
                public void onResponse(
                    Call<DistributorReturnDetailsResponse> call,
                    Response<DistributorReturnDetailsResponse> response) {
                    hideProgress();
                    // Token expiry is handled as in the customer fetch: refresh the token, inform
                    // the user, no retry.
                    if (response.code() == 401) {
                        try {
                            AuthTokenManager.refreshToken(activityContext);
                            showAlertDialog(
                                R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleDistributorReturnResponse(response.body());
                    } else {
                        try {
                            // For other failures the error body is parsed as a
                            // DistributorReturnDetailsResponse so the server's message can reach
                            // validateResponse; a parse failure is printed and shown.
                            String responseBody = response.errorBody().string();
                            ObjectMapper mapper = new ObjectMapper();
                            DistributorReturnDetailsResponse distributorReturnDetailsResponse =
                                mapper.readValue(
                                    responseBody, DistributorReturnDetailsResponse.class);
                            handleDistributorReturnResponse(distributorReturnDetailsResponse);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    }
                }
            });
    }

    /**
     * processing the response of fetching distributor return details call
     *
     * @param distributorReturnDetailsResponse the response from the api
     */
    private void handleDistributorReturnResponse(
        @Nullable DistributorReturnDetailsResponse distributorReturnDetailsResponse) {
        try {
            // Validation and missing-data errors are all caught here and shown, so a bad response
            // leaves the previous returnDto in place.
            validateResponse(distributorReturnDetailsResponse);
            DistributorReturnDetailsResponseData data =
                distributorReturnDetailsResponse.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            DistributorReturnDTO distributorReturnDto = data.getDistributorReturn();
            if (distributorReturnDto == null) {
                throw new MissingDataException("Distributor Return");
            }
            // Storing the fetched DTO makes later approvals, refunds and replacements use the
            // server's current state.
            returnDto = distributorReturnDto;
            refreshData();
        } catch (Exception ex) {
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /** fetches details of the given id */
    private void fetchReturn() {
        // isPrimary alone picks the API: true loads a distributor return, false a customer return.
        if (isPrimary) {
            fetchDistributorReturn();
        } else {
            fetchCustomerReturn();
        }
    }

    /**
     * sends the approval action to api service
     *
     * @param isApproved <code>true</code> if approved else <code>false</code>
     */
    private void sendApproval(boolean isApproved) {
        // Used only for distributor returns; customer decisions go through submitApproval instead.
        Retrofit apiClient = ApiClientFactory.getSfaService(this);
        // prepare the dto
        ApproveDisapproveDTO approveDto = new ApproveDisapproveDTO();
        // The id is copied only when a return is loaded; otherwise the DTO is sent with only the
        // approval flag set.
        if (returnDto != null) {
            approveDto.setId(returnDto.getId());
        }
        approveDto.setIsApproved(isApproved);
        // prepare the service
        DistributorReturnApi service = apiClient.create(DistributorReturnApi.class);
        // call the service
        Call<BaseApproveResponse> call = service.approveDistributorReturn(approveDto);
        showProgress();
        call.enqueue(
            new Callback<BaseApproveResponse>() {
                @Override
                public void onFailure(Call<BaseApproveResponse> call, Throwable throwable) {
                    hideProgress();
                    showAlertMessage(R.string.dialog_title_error, throwable.getMessage());
                }

                @Override
                public void onResponse(
                    Call<BaseApproveResponse> call, Response<BaseApproveResponse> response) {
                    hideProgress();
                    if (response.code() == 401) {
                        try {
                            AuthTokenManager.refreshToken(activityContext);
                            showAlertDialog(
                                R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    } else if (response.isSuccessful() || response.body() != null) {
                        // isApproved is passed on so the handler can word the message for approval
                        // or rejection.
                        handleApproveResponse(response.body(), isApproved);
                    } else {
                        try {
                            String responseBody = response.errorBody().string();
                            ObjectMapper mapper = new ObjectMapper();
                            BaseApproveResponse baseApproveResponse =
                                mapper.readValue(responseBody, BaseApproveResponse.class);
                            handleApproveResponse(baseApproveResponse, isApproved);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                        }
                    }
                }
            });
    }

    /**
     * processes response of approve call
     *
     * @param baseApproveResponse response from the api
     * @param isApprove <code>true</code> if it was an approval request else <code>false</code>
     */
    private void handleApproveResponse(
        @Nullable BaseApproveResponse baseApproveResponse, boolean isApprove) {
        try {
            validateResponse(baseApproveResponse);
            BaseApproveResponseData data = baseApproveResponse.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            // The success flag picks the message: approving with success true gives "Return
            // Approved Successfully", rejecting with success false gives "Return Reject Failed".
            if (data.getSuccess()) {
                showAlertMessage(
                    R.string.dialog_title_success,
                    String.format("Return %s Successfully", isApprove ? "Approved" : "Rejected"));
            } else {
                showAlertMessage(
                    R.string.dialog_title_error,
                    String.format("Return %s Failed", isApprove ? "Approve" : "Reject"));
            }
            // A reload follows either outcome so the status, approval text and button visibility
            // reflect the server's state.
            onRefresh();
        } catch (Exception ex) {
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /**
     * Creates replacement orders for the product
     */
    private void createReplacementOrder() {
        OrderBaseDTO orderDto = new OrderBaseDTO();
        // create an order
        if (isPrimary) {
            orderDto = new PrimaryOrderDTO();
        } else {
            orderDto = new SecondaryOrderDTO();
        }
        // set distributor
        orderDto.setDistributor(returnDto.getDistributor());
        // set customer if secondary order
        if (!isPrimary && orderDto instanceof SecondaryOrderDTO) {
            if (returnDto instanceof CustomerReturnDTO) {
                ((SecondaryOrderDTO) orderDto).setCustomer(((CustomerReturnDTO) returnDto).getCustomer());
            }
        }
        // create an order details
        OrderDetailsBaseDTO orderDetailsDto = new OrderDetailsBaseDTO();
        if (isPrimary) {
            orderDetailsDto = new PrimaryOrderDetailDTO();
        } else {
            orderDetailsDto = new SecondaryOrderDetailDTO();
        }
        // set product and quantity
        orderDetailsDto.setProduct(returnDto.getProduct());
        orderDetailsDto.setQuantity(returnDto.getQuantity());
        // set reference ids
        if (isPrimary) {
            // primary order
            if (orderDetailsDto instanceof PrimaryOrderDetailDTO) {
                if (returnDto instanceof DistributorReturnDTO) {
                    ((PrimaryOrderDetailDTO) orderDetailsDto)
                        .setDistributorReturn((DistributorReturnDTO) returnDto);
                }
                // Collections.singletonList builds an immutable one-element list, so the detail
                // list cannot be added to later.
                if (orderDto instanceof PrimaryOrderDTO) {
                    ((PrimaryOrderDTO) orderDto)
                        .setPrimaryOrderDetailList(
                            Collections.singletonList(((PrimaryOrderDetailDTO) orderDetailsDto)));
                }
            }
        } else {
            // secondary order
            if (orderDetailsDto instanceof SecondaryOrderDetailDTO) {
                if (returnDto instanceof CustomerReturnDTO) {
                    ((SecondaryOrderDetailDTO) orderDetailsDto)
                        .setCustomerReturn((CustomerReturnDTO) returnDto);
                }
                if (orderDto instanceof SecondaryOrderDTO) {
                    ((SecondaryOrderDTO) orderDto)
                        .setSecondaryOrderDetailList(
                            Collections.singletonList(
                                (SecondaryOrderDetailDTO) orderDetailsDto));
                }
            }
        }

        // Marking the order as RETURN_ORDER sets it apart from a normal sale.
        orderDto.setOrderType(OrderType.RETURN_ORDER.name());

        // Primary orders go through PrimaryOrderSubmitter and secondary orders through
        // SecondaryOrderAdder, each built with this activity and a null second argument.
        if (isPrimary) {
            if (orderDto instanceof PrimaryOrderDTO) {
                new PrimaryOrderSubmitter(this, null).submit((PrimaryOrderDTO) orderDto);
            }
        } else {
            if (orderDto instanceof SecondaryOrderDTO) {
                new SecondaryOrderAdder(this, null).addSecondaryOrder((SecondaryOrderDTO) orderDto);
            }
        }
    }
}
