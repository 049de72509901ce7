package com.dalveno.generic.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.SecondaryOrderApi;
import app.binding.ToolbarActivity;
import app.enums.Permission;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.helper.PermissionUtils;
import app.primaryorder.PrimaryOrderDetailsLoader;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.SecondaryOrderDetailsResponse;
import com.dalveno.generic.response.SecondaryOrderDetailsResponseData;
import com.dalveno.generic.response.OrderApproveResponse;
import com.dalveno.generic.response.OrderApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows one primary or secondary order with its product lines; a secondary order still pending
 * can be approved or rejected here. The list is told through ACTION_OCCURRED whether to refresh.
 */
public class OrderDetailsActivity extends ToolbarActivity implements RetrofitResponseListener {

    // widgets
    private TextView customerNameView;
    private TextView distributorNameView;
    private TextView createdByView;
    private TextView createdAtView;
    private TextView statusView;
    private TextView remarksView;
    private TextView totalAmountView;
    private LinearLayout productListLayout;
    private Button approveButton;
    private Button rejectButton;

    // values from parent activity
    private boolean isPrimaryOrder = true;
    private OrderBaseDTO order;
    // set once an approval went through, so the list reloads on return
    private boolean actionOccurred = false;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimaryOrder = bundle.getBoolean("IS_PRIMARY_ORDER", true);
            order = (OrderBaseDTO) bundle.getSerializable("ORDER");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        customerNameView = findViewById(R.id.tv_customer_name);
        distributorNameView = findViewById(R.id.tv_distributor_name);
        createdByView = findViewById(R.id.tv_created_by);
        createdAtView = findViewById(R.id.tv_created_at);
        statusView = findViewById(R.id.tv_status);
        remarksView = findViewById(R.id.tv_remarks);
        totalAmountView = findViewById(R.id.tv_total_amount);
        productListLayout = findViewById(R.id.ll_product_list);
        approveButton = findViewById(R.id.btn_approve);
        rejectButton = findViewById(R.id.btn_reject);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        approveButton.setOnClickListener(v -> onApproveClick(v));
        rejectButton.setOnClickListener(v -> onRejectClick(v));
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The list row carries no product lines, so the full order is fetched from the server.
        if (order == null) return;
        if (isPrimaryOrder) {
            new PrimaryOrderDetailsLoader(this, this).loadDetails((PrimaryOrderDTO) order);
        } else {
            loadSecondaryOrderDetails();
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        bindOrder();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent != null && responseEvent.getData() instanceof OrderBaseDTO) {
            order = (OrderBaseDTO) responseEvent.getData();
            refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finishWithResult();
        return true;
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ACTION_OCCURRED", actionOccurred);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /* ***********************
     *      Bind
     * *********************** */

    private void bindOrder() {
        setViewVisible(customerNameView, !isPrimaryOrder);
        if (order == null) {
            setViewVisible(approveButton, false);
            setViewVisible(rejectButton, false);
            return;
        }
        if (order instanceof SecondaryOrderDTO && ((SecondaryOrderDTO) order).getCustomer() != null) {
            customerNameView.setText(UiHelper.textOrDummy(this, ((SecondaryOrderDTO) order).getCustomer().getCustomerName()));
        }
        distributorNameView.setText(UiHelper.textOrDummy(this,
                order.getDistributor() != null ? order.getDistributor().getName() : null));
        createdByView.setText(UiHelper.textOrDummy(this,
                order.getCreatedBy() != null ? order.getCreatedBy().getName() : null));
        createdAtView.setText(UiHelper.textOrDummy(this, order.getCreatedAt()));
        statusView.setText(getStatusText());
        remarksView.setText(UiHelper.textOrDummy(this, order.getRemarks()));
        totalAmountView.setText(UiHelper.textOrDummy(this, AmountFormatter.format(order.getTotalAmount())));
        bindProducts();
        // Only a secondary order that is still pending can be approved, by a user allowed to.
        boolean canApprove = !isPrimaryOrder && order.getIsApproved() == null
                && PermissionUtils.hasPermission(this, Permission.APPROVE_SECONDARY_ORDER);
        setViewVisible(approveButton, canApprove);
        setViewVisible(rejectButton, canApprove);
    }

    private String getStatusText() {
        if (order.getIsApproved() == null) {
            return getResources().getString(R.string.order_status_pending);
        } else if (order.getIsApproved()) {
            return getResources().getString(R.string.order_status_approved);
        }
        return getResources().getString(R.string.order_status_rejected);
    }

    private void bindProducts() {
        productListLayout.removeAllViews();
        List<OrderDetailsBaseDTO> details = new ArrayList<>();
        if (order instanceof PrimaryOrderDTO && ((PrimaryOrderDTO) order).getPrimaryOrderDetailList() != null) {
            details.addAll(((PrimaryOrderDTO) order).getPrimaryOrderDetailList());
        } else if (order instanceof SecondaryOrderDTO && ((SecondaryOrderDTO) order).getSecondaryOrderDetailList() != null) {
            details.addAll(((SecondaryOrderDTO) order).getSecondaryOrderDetailList());
        }
        for (OrderDetailsBaseDTO detail : details) {
            if (detail == null) continue;
            TextView row = new TextView(this);
            row.setText(String.format(Locale.US, "%s x %s = %s",
                    UiHelper.textOrDummy(this, detail.getProduct() != null ? detail.getProduct().getName() : null),
                    UiHelper.toStringOrDummy(this, detail.getQuantity()),
                    UiHelper.textOrDummy(this, AmountFormatter.format(detail.getTotalAmount()))));
            productListLayout.addView(row);
        }
    }

    /* ***********************
     *      Actions
     * *********************** */

    private void onApproveClick(View view) {
        showYesNoDialog(R.string.dialog_title_warning, R.string.approve_message_are_u_sure,
                (dialog, which) -> sendApproval(true), null);
    }

    private void onRejectClick(View view) {
        showYesNoDialog(R.string.dialog_title_warning, R.string.reject_message_are_u_sure,
                (dialog, which) -> sendApproval(false), null);
    }

    /* ***********************
     *      Server
     * *********************** */

    private void loadSecondaryOrderDetails() {
        SecondaryOrderApi service = ApiClientFactory.getDefaultService(this).create(SecondaryOrderApi.class);
        Call<SecondaryOrderDetailsResponse> call = service.getDetails(order.getId());
        showProgress();
        call.enqueue(new Callback<SecondaryOrderDetailsResponse>() {
            @Override
            public void onFailure(Call<SecondaryOrderDetailsResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<SecondaryOrderDetailsResponse> call, Response<SecondaryOrderDetailsResponse> response) {
                hideProgress();
                try {
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleDetailsResponse(response.body());
                    } else {
                        String json = response.errorBody().string();
                        handleDetailsResponse(new ObjectMapper().readValue(json, SecondaryOrderDetailsResponse.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }

    private void handleDetailsResponse(SecondaryOrderDetailsResponse response) {
        try {
            validateResponse(response);
            SecondaryOrderDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            if (data.getSecondaryOrder() == null) throw new MissingDataException("Secondary Order");
            order = data.getSecondaryOrder();
            refreshData();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void sendApproval(boolean isApproved) {
        ApproveDisapproveDTO approveDto = new ApproveDisapproveDTO();
        approveDto.setId(order.getId());
        approveDto.setIsApproved(isApproved);
        SecondaryOrderApi service = ApiClientFactory.getDefaultService(this).create(SecondaryOrderApi.class);
        Call<OrderApproveResponse> call = service.approve(approveDto);
        showProgress();
        call.enqueue(new Callback<OrderApproveResponse>() {
            @Override
            public void onFailure(Call<OrderApproveResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<OrderApproveResponse> call, Response<OrderApproveResponse> response) {
                hideProgress();
                try {
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleApproveResponse(response.body(), isApproved);
                    } else {
                        String json = response.errorBody().string();
                        handleApproveResponse(new ObjectMapper().readValue(json, OrderApproveResponse.class), isApproved);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }

    private void handleApproveResponse(OrderApproveResponse response, boolean isApproved) {
        try {
            validateResponse(response);
            OrderApproveResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            if (!data.getSuccess()) throw new MissingDataException("Success");
            actionOccurred = true;
            showToast(isApproved ? R.string.order_approve_successful : R.string.order_reject_successful);
            onRefresh();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }
}
