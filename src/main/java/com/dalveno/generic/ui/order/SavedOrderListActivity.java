/*
 * Lists locally saved orders of one kind, lets the user filter and select them, and uploads the
 * selected ones to the server. initBase reads IS_PRIMARY_ORDER and ORDER_TYPE from the intent.
 * refreshData then loads saved orders only for the SAVED_ORDER type, fills the count and total,
 * and rebuilds the adapter. savedOrders holds the raw summaries from OrderDao and orderDtos holds
 * the display rows built from them; row taps, submission and reloads all read these. Submitting
 * first validates every selected order, then sends each one on its own asynchronous call to the
 * primary or secondary order API, and each success deletes that saved order and reloads the
 * screen.
 */
package com.dalveno.generic.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.api.PrimaryOrderApi;
import app.api.SecondaryOrderApi;
import app.binding.ToolbarActivity;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.sqlitedao.CustomerDao;
import app.sqlitedao.CustomerDistributorDao;
import app.sqlitedao.DistributorDao;
import app.sqlitedao.OrderDao;
import app.enums.OrderType;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.model3.NumericPair;
import app.model3.OrderSummary;
import app.sfaorder.SavedOrderListAdapter;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.PrimaryOrderDetailDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.dto.SecondaryOrderDetailDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SavedOrderListActivity extends ToolbarActivity {

    /********************************************************************************************************
     * Intent Data
     *******************************************************************************************************/

    private boolean isPrimaryOrder = true;
    /**
     * Stays empty when the extra is absent, and refreshData then loads no saved orders.
     */
    private String orderType = "";


    /********************************************************************************************************
     * DB
     *******************************************************************************************************/

    private List<OrderSummary> savedOrders;


    /********************************************************************************************************
     * User Interface
     *******************************************************************************************************/

    private TextView orderCountView;
    private TextView totalAmountView;
    /**
     * A new adapter is created on every refreshAdapter, so row selections are lost after each
     * reload. Typed search text stays in the box but is not reapplied until it changes.
     */
    private SavedOrderListAdapter adapter;

    private ListView orderListView;
    private CheckBox selectAllCheckBox;
    private Button submitButton;
    private EditText searchEditText;

    /********************************************************************************************************
     * Data
     *******************************************************************************************************/

    private List<? extends OrderBaseDTO> orderDtos;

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
        setContentView(R.layout.activity_save_order_list);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This acts only while the box is pressed, so a checked state set from code rather
                // than by a tap does not select or clear every row.
                if(buttonView.isPressed()) {
                    if (adapter != null) {
                        adapter.selectAll(isChecked);
                    }
                }
            }
        });
        submitButton.setOnClickListener(v -> onSubmitClicked(v));
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's order id picks the saved order, since the rows may be filtered
                // and null summaries are skipped when building them.
                Long orderId = adapter.getItem(position).getId();
                // Scans the full saved list in order; if no summary has the tapped id, nothing
                // opens.
                for(int i = 0; i < savedOrders.size(); i++) {
                    if(savedOrders.get(i) != null && CommonUtils.isSameId(savedOrders.get(i).getId(), orderId)) {
                        openSavedOrderForEditing(i);
                        break;
                    }
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(adapter != null) {
                    // Each text change re-runs the adapter's filter with the whole current text;
                    // text typed before any adapter exists is ignored.
                    adapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initBase() {
        super.initBase();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            isPrimaryOrder = bundle.getBoolean("IS_PRIMARY_ORDER", true);
            // Without extras the defaults stay in place: primary orders and an empty type.
            orderType = bundle.getString("ORDER_TYPE", "");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        selectAllCheckBox = findViewById(R.id.cb_select_all);
        orderCountView = findViewById(R.id.tv_order_count);
        totalAmountView = findViewById(R.id.tv_order_total_amount);
        submitButton = findViewById(R.id.btn_submit);
        orderListView = findViewById(R.id.list);
        searchEditText = findViewById(R.id.et_search);
    }

    @Override
    protected void refreshData() {
        super.refreshData();

        // Only the SAVED_ORDER type loads rows. For other types orderDtos stays null on first
        // load, and the adapter is built from that.
        if(CommonUtils.stringEquals(orderType, "SAVED_ORDER")) {
            loadSavedOrders();
        }
        // The count and total come from a separate DAO query, not from savedOrders, so they
        // reflect the whole table even when the list is filtered.
        updateSummary();
        refreshAdapter();
    }

    /********************************************************************************************************
     * Load Data
     *******************************************************************************************************/

    private void loadSavedOrders() {
        OrderDao orderDao = new OrderDao(this);
        // This may be null; in that case no rows are built and orderDtos becomes an empty list.
        this.savedOrders = orderDao.findOrders(isPrimaryOrder);
        List<OrderBaseDTO> orderDtos = new ArrayList<>();
        if(this.savedOrders != null) {
            for(OrderSummary savedOrderSummary : savedOrders) {
                if(savedOrderSummary == null) continue;
                OrderBaseDTO orderBaseDTO = null;
                if(isPrimaryOrder) {
                    orderBaseDTO = new PrimaryOrderDTO();
                    // distributor
                    if(savedOrderSummary.getDistributor() != null) {
                        // The distributor stub on the summary is replaced by the full record, on
                        // both the display DTO and the summary itself. Later validation and
                        // submission therefore use the looked-up record, and a null lookup result
                        // makes the distributor check reject the order.
                        DistributorDao distributorDao = new DistributorDao(this);
                        DistributorDTO distributorDTO = distributorDao.findById(savedOrderSummary.getDistributor().getId());
                        orderBaseDTO.setDistributor(distributorDTO);
                        savedOrderSummary.setDistributor(distributorDTO);
                    }
                } else {
                    orderBaseDTO = new SecondaryOrderDTO();
                    // Secondary orders resolve the customer first. The distributor is looked up
                    // through CustomerDistributorDao only when a customer is present, so a
                    // secondary order without a customer keeps its unresolved distributor stub.
                    if (savedOrderSummary.getCustomer() != null) {
                        CustomerDao customerDao = new CustomerDao(this);
                        CustomerDTO customerDTO = customerDao.findById(savedOrderSummary.getCustomer().getId());
                        ((SecondaryOrderDTO) orderBaseDTO).setCustomer(customerDTO);
                        savedOrderSummary.setCustomer(customerDTO);
                        // distributor
                        if(savedOrderSummary.getDistributor() != null) {
                            CustomerDistributorDao customerDistributorDao = new CustomerDistributorDao(this);
                            DistributorDTO distributorDTO = customerDistributorDao.findById(savedOrderSummary.getDistributor().getId());
                            orderBaseDTO.setDistributor(distributorDTO);
                            savedOrderSummary.setDistributor(distributorDTO);
                        }
                    }
                }
                // The shared id links each display row back to its summary, which row taps and
                // getSelectedIds both rely on.
                orderBaseDTO.setId(savedOrderSummary.getId());
                orderBaseDTO.setTotalAmount(savedOrderSummary.getPrice());
                UserDTO createdBy = new UserDTO();
                createdBy.setName(savedOrderSummary.getCode());
                orderBaseDTO.setCreatedBy(createdBy);
                orderBaseDTO.setCreatedAt(savedOrderSummary.getStatus());
                orderDtos.add(orderBaseDTO);
            }
        }
        this.orderDtos = orderDtos;
        refreshAdapter();
    }


    /********************************************************************************************************
     * User Interface
     *******************************************************************************************************/

    private void refreshAdapter() {
        // Rebuilt from orderDtos as they stand, which may be null when nothing was loaded.
        adapter = new SavedOrderListAdapter(this, orderDtos);
        orderListView.setAdapter(adapter);
    }

    private void updateSummary() {
        OrderDao orderDao = new OrderDao(this);
        // The pair's quantity is shown as the order count and its weight as the formatted total
        // amount.
        NumericPair summary = orderDao.findSummary(isPrimaryOrder);
        orderCountView.setText(UiHelper.toStringOrDummy(this, summary.getQuantity()));
        totalAmountView.setText(UiHelper.textOrDummy(this, AmountFormatter.format(summary.getWeight())));
        // For example, a quantity of 3 makes select-all and submit visible, while a null or 0
        // quantity hides both.
        int visible = summary.getQuantity() != null && !CommonUtils.integerEquals(summary.getQuantity(), 0)? View.VISIBLE : View.GONE;
        selectAllCheckBox.setVisibility(visible);
        submitButton.setVisibility(visible);
    }

    /********************************************************************************************************
     * Actions
     *******************************************************************************************************/

    private void onSubmitClicked(View view) {
        submitSelectedOrders();
    }

    private void submitSelectedOrders() {
        // With no adapter there is no selection, and the same "nothing selected" toast is shown.
        Set<Long> selectedIds = adapter != null? adapter.getSelectedIds() : null;
        if(CommonUtils.isNullOrEmpty(selectedIds)) {
            showToast(R.string.common_no_item_selected);
            return;
        }
        // check for errors
        if(CommonUtils.isNullOrEmpty(this.savedOrders)) {
            showToast(R.string.common_no_item_selected);
            return;
        }
        // Every selected order is checked before any is sent, so one invalid order stops the whole
        // batch with nothing uploaded. Checks run in the order customer (secondary only),
        // distributor, then details, and the first failure shows a toast such as "<customer
        // message> <label>: 42".
        for(OrderSummary savedOrder : savedOrders) {
            if(savedOrder == null) continue;
            if(selectedIds.contains(savedOrder.getId())) {
                String errorMessage = null;
                if(!isPrimaryOrder && (savedOrder.getCustomer() == null || savedOrder.getCustomer().getId() == null)) {
                    errorMessage = String.format(Locale.US, "%s %s: %d", getResources().getString(R.string.order_add_validation_customer), getResources().getString(R.string.order_validation_for_saved_order), savedOrder.getId());
                } else if(savedOrder.getDistributor() == null || savedOrder.getDistributor().getId() == null) {
                    errorMessage = String.format(Locale.US, "%s %s: %d", getResources().getString(R.string.order_add_validation_distributor), getResources().getString(R.string.order_validation_for_saved_order), savedOrder.getId());
                } else if(CommonUtils.isNullOrEmpty(savedOrder.getOrderDetails())) {
                    errorMessage = String.format(Locale.US, "%s %s: %d", getResources().getString(R.string.order_add_validation_product), getResources().getString(R.string.order_validation_for_saved_order), savedOrder.getId());
                }
                if(errorMessage != null) {
                    showToast(errorMessage);
                    return;
                }
            }
        }
        // One DTO is built per selected order and one call is started for each. The calls are not
        // awaited one after another, so responses can arrive in any order.
        for(OrderSummary savedOrder : savedOrders) {
            if(savedOrder == null) continue;
            if(selectedIds.contains(savedOrder.getId())) {
                OrderBaseDTO orderBaseDTO = new OrderBaseDTO();
                if(CommonUtils.isTrue(isPrimaryOrder)) {
                    orderBaseDTO = new PrimaryOrderDTO();
                    List<PrimaryOrderDetailDTO> primaryOrderDetails = new ArrayList<>();
                    if(CommonUtils.isNotEmpty(savedOrder.getOrderDetails())) {
                        for (OrderDetailsBaseDTO savedOrderDetail : savedOrder.getOrderDetails()) {
                            if (savedOrderDetail == null) continue;
                            // Each saved detail is converted through the detail DTO constructor,
                            // and null entries are dropped.
                            primaryOrderDetails.add(new PrimaryOrderDetailDTO(savedOrderDetail));
                        }
                    }
                    ((PrimaryOrderDTO) orderBaseDTO).setPrimaryOrderDetailList(primaryOrderDetails);
                } else if(CommonUtils.isFalse(isPrimaryOrder)) {
                    orderBaseDTO = new SecondaryOrderDTO();
                    ((SecondaryOrderDTO) orderBaseDTO).setCustomer(savedOrder.getCustomer());
                    List<SecondaryOrderDetailDTO> secondaryOrderDetails = new ArrayList<>();
                    if(CommonUtils.isNotEmpty(this.savedOrders)) {
                        for (OrderDetailsBaseDTO savedOrderDetail : savedOrder.getOrderDetails()) {
                            if (savedOrderDetail == null) continue;
                            secondaryOrderDetails.add(new SecondaryOrderDetailDTO(savedOrderDetail));
                        }
                    }
                    ((SecondaryOrderDTO) orderBaseDTO).setSecondaryOrderDetailList(secondaryOrderDetails);
                }
                // The distributor here is the record resolved in loadSavedOrders. The saved id is
                // passed separately so the success path deletes the matching local order.
                orderBaseDTO.setDistributor(savedOrder.getDistributor());
                orderBaseDTO.setSelectedCampaignList(savedOrder.getCampaigns());
                orderBaseDTO.setAdditionalDiscount(savedOrder.getDiscount());
                orderBaseDTO.setAdjustment(savedOrder.getTotal());
                orderBaseDTO.setLatitude(savedOrder.getTax());
                orderBaseDTO.setLongitude(savedOrder.getNetAmount());
                orderBaseDTO.setPaymentType(savedOrder.getRemark());
                orderBaseDTO.setRemarks(CommonUtils.cleanText(savedOrder.getCurrency()));
                orderBaseDTO.setOrderType(OrderType.ORDER.name());
                submitOrder(orderBaseDTO, savedOrder.getId());
            }
        }
    }

    private void submitOrder(OrderBaseDTO orderBaseDTO, Long savedOrderId) {
        // The DTO built above was created from the same isPrimaryOrder value, so the cast matches
        // the branch taken.
        if(isPrimaryOrder) {
            submitPrimaryOrder((PrimaryOrderDTO) orderBaseDTO, savedOrderId);
        } else {
            submitSecondaryOrder((SecondaryOrderDTO) orderBaseDTO, savedOrderId);
        }
    }

    private void submitPrimaryOrder(PrimaryOrderDTO primaryOrderDTO, Long savedOrderId) {
        PrimaryOrderApi primaryOrderApi = ApiClientFactory.getSfaService(this).create(PrimaryOrderApi.class);
        Call<BaseAddResponse> call = primaryOrderApi.submitPrimaryOrder(primaryOrderDTO);
        showProgress();
        call.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, String.format(Locale.US,"%s %s: %d", t.getMessage(), getResources().getString(R.string.order_validation_for_saved_order), savedOrderId));
            }

            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                hideProgress();
                try {
                    // On 401 the token is refreshed and the user is told to try again. The saved
                    // order is kept because nothing is deleted on this path.
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else {
                        // Any response that has a body is handled, even a non-2xx one. Otherwise
                        // the error body is parsed into a BaseAddResponse with Jackson, so
                        // handleSubmitResponse receives the same type either way.
                        if (response.isSuccessful() || response.body() != null) {
                            handlePrimarySubmitResponse(response.body(), savedOrderId);
                        } else {
                            String errorResponse = response.errorBody().string();
                            ObjectMapper objectMapper = new ObjectMapper();
                            BaseAddResponse baseAddResponse = objectMapper.readValue(errorResponse, BaseAddResponse.class);
                            handlePrimarySubmitResponse(baseAddResponse, savedOrderId);
                        }
                    }
                } catch(Exception ex) {
                    // Failures in reading or parsing the error body land here and are shown with
                    // the saved order's id.
                    ex.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, String.format(Locale.US,"%s %s: %d", ex.getMessage(), getResources().getString(R.string.order_validation_for_saved_order), savedOrderId));
                }
            }
        });
    }

    private void handlePrimarySubmitResponse(BaseAddResponse baseAddResponse, Long savedOrderId) {
        handleSubmitResponse(baseAddResponse, savedOrderId);
    }

    private void submitSecondaryOrder(SecondaryOrderDTO secondaryOrderDTO, Long savedOrderId) {
        SecondaryOrderApi secondaryOrderApi = ApiClientFactory.getSfaService(this).create(SecondaryOrderApi.class);
        // Follows the same flow as the primary submission, but through SecondaryOrderApi.add.
        Call<BaseAddResponse> call = secondaryOrderApi.add(secondaryOrderDTO);
        showProgress();
        call.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, String.format(Locale.US,"%s %s: %d", t.getMessage(), getResources().getString(R.string.order_validation_for_saved_order), savedOrderId));
            }

            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                hideProgress();
                try {
                    if (response.code() == 401) {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else {
                        if (response.isSuccessful() || response.body() != null) {
                            handleSecondarySubmitResponse(response.body(), savedOrderId);
                        } else {
                            String errorResponse = response.errorBody().string();
                            ObjectMapper objectMapper = new ObjectMapper();
                            BaseAddResponse baseAddResponse = objectMapper.readValue(errorResponse, BaseAddResponse.class);
                            handleSecondarySubmitResponse(baseAddResponse, savedOrderId);
                        }
                    }
                } catch(Exception ex) {
                    ex.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, String.format(Locale.US,"%s %s: %d", ex.getMessage(), getResources().getString(R.string.order_validation_for_saved_order), savedOrderId));
                }
            }
        });
    }

    private void handleSecondarySubmitResponse(BaseAddResponse baseAddResponse, Long savedOrderId) {
        handleSubmitResponse(baseAddResponse, savedOrderId);
    }

    private void handleSubmitResponse(BaseAddResponse baseAddResponse, Long savedOrderId) {
        try {
            // Any exception thrown before deleteSavedOrder, including MissingDataException for
            // absent data or id, leaves the saved order in place and shows an alert ending with
            // its id.
            validateResponse(baseAddResponse);

            BaseAddResponseData data = baseAddResponse.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            if (data.getId() == null) {
                throw new MissingDataException("Id");
            }
            // The local copy is removed only after the server returns an id. refreshData then
            // reloads the list and summary, so the sent order disappears.
            deleteSavedOrder(savedOrderId);

            refreshData();
            showToast(String.format(Locale.US,"%s %s: %d", getResources().getString(R.string.order_add_submit_successful), getResources().getString(R.string.order_validation_for_saved_order), savedOrderId));
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error,
                    String.format(Locale.US, "%s %s: %d",
                    e.getMessage(),
                    getResources().getString(R.string.order_validation_for_saved_order),
                    savedOrderId));
        }
    }

    private void deleteSavedOrder(Long savedOrderId) {
        // A null id deletes nothing.
        if(savedOrderId != null) {
            OrderDao orderDao = new OrderDao(this);
            orderDao.deleteById(savedOrderId);
        }
    }

    private void openSavedOrderForEditing(int i) {
        // Editing opens only from the SAVED_ORDER list. The summary itself travels as an extra,
        // and request code 101 matches the case in onActivityResult.
        if(CommonUtils.stringEquals(orderType, "SAVED_ORDER")) {
            Intent intent = new Intent(this, OrderAddActivity.class);
            intent.putExtra("IS_PRIMARY_ORDER", isPrimaryOrder);
            intent.putExtra("ORDER_TYPE", "SAVED_ORDER");
            intent.putExtra("SAVED_ORDER", savedOrders.get(i));
            startActivityForResult(intent, 101);
        }
    }

    /********************************************************************************************************
     * Call Back Overrides
     *******************************************************************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 reloads whatever the result code is, so both saved edits and cancels refresh
        // the list.
        switch (requestCode) {
            case 101:
                refreshData();
                break;
        }
    }
}
