/*
 * Shows a searchable list of primary or secondary orders with summary counts, loaded from the
 * server for a date range and an approval filter. Intent extras pick the order kind and a type
 * key. initBase turns the key into the starting approval filter and date window, and onRefresh
 * sends those criteria to the primary or secondary order API. Each parsed response fills
 * statResponse and orders, and updateStats and setupAdapter push these into the header views and
 * the list. The filter screen and the details screen report back through onActivityResult, which
 * updates the criteria or starts a new fetch.
 */
package com.dalveno.generic.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.binding.ToolbarActivity;

import app.api.PrimaryOrderApi;
import app.api.SecondaryOrderApi;

import app.enums.ApprovalStatus;

import app.helper.ApiClientFactory;

import app.sfaorder.OrderAdapter;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.BaseListStatResponseData;
import com.dalveno.generic.response.PrimaryOrderListResponse;
import com.dalveno.generic.response.PrimaryOrderListResponseData;
import com.dalveno.generic.response.SecondaryOrderListResponse;
import com.dalveno.generic.response.SecondaryOrderListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

@Deprecated
public class OrderListActivity extends ToolbarActivity {
    private ListView listView;
    private EditText searchEditText;
    private TextView countView;
    private TextView totalAmountView;
    private LinearLayout syncedLayout;
    private TextView syncedCountView;
    private LinearLayout notSyncedLayout;
    private TextView notSyncedCountView;
    private ImageView filterIcon;
    private OrderAdapter adapter;

    private DistributorDTO distributor;
    private CustomerDTO customer;
    private String approveStatus;
    private String orderTypeFilter;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Holds either primary or secondary order DTOs, because both response handlers assign their
     * list here. It stays null until a response handler assigns it.
     */
    private List<?extends OrderBaseDTO> orders;
    /**
     * Summary from the last parsed response data, for either order kind. updateStats skips every
     * header update while this is null.
     */
    private BaseListStatResponseData statResponse;
    /**
     * Sent as the isComplete criterion. Only the ORDER_WAITING_FOR_INVOICE key sets it, to false;
     * for every other key it stays null.
     */
    private Boolean isComplete;
    //Parameters -
    private boolean isPrimaryOrder = true;
    /**
     * Read from the intent in initViews. initBase uses it to choose the starting filter and date
     * window, and setupAdapter uses it to decide whether to hide status. It is empty when the
     * intent gives no value.
     */
    private String orderTypeKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /* Initialize Content View */
    @Override
    protected void initContent() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When there are no extras or a key is missing, isPrimaryOrder defaults to true and
        // orderTypeKey to empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimaryOrder = bundle.getBoolean("IS_PRIMARY_ORDER", true);
            orderTypeKey = bundle.getString("ORDER_TYPE", "");
            if (isPrimaryOrder) {
                // The distributor is read only for this key, and fetchPrimaryOrders adds its id to
                // the criteria only when it is set. The customer branch below does the same for
                // secondary orders.
                if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY_FROM_DISTRIBUTOR")) {
                    distributor = (DistributorDTO) bundle.getSerializable("DISTRIBUTOR_DETAILS_KEY");
                }
            } else {
                if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY_FROM_CUSTOMER")) {
                    customer = (CustomerDTO) bundle.getSerializable("CUSTOMER_DETAILS_KEY");
                }
            }
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // listView must already have been found in initToolbar, or this call throws a
        // NullPointerException.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openOrderDetails(position);
            }
        });

        //Search Editor-
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering applies to the adapter that exists when the text changes. A new
                // adapter built later by setupAdapter is only filtered once the text changes
                // again.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Filter Icon-
        filterIcon.setOnClickListener(this::onFilterClick);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The isPrimaryOrder flag from the intent picks the API and the response handler. Both
        // fetch methods build their criteria from the same shared fields.
        if (isPrimaryOrder) {
            fetchPrimaryOrders();
        } else {
            fetchSecondaryOrders();
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        //Initialize Variables -
        if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY")) {
            approveStatus = ApprovalStatus.ALL.name();
        } else if (CommonUtils.isSame(orderTypeKey, "PENDING_ORDER_HISTORY")) {
            approveStatus = ApprovalStatus.PENDING.name();
        } else if (CommonUtils.isSame(orderTypeKey, "APPROVED_ORDER_HISTORY")) {
            approveStatus = ApprovalStatus.APPROVED.name();
        } else if (CommonUtils.isSame(orderTypeKey, "REJECTED_ORDER_HISTORY")) {
            approveStatus = ApprovalStatus.REJECTED.name();
        } else if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY_FROM_REPORT")) {
            approveStatus = ApprovalStatus.ALL.name();
        } else if (CommonUtils.isSame(orderTypeKey, "ORDER_WAITING_FOR_INVOICE")) {
            approveStatus = ApprovalStatus.APPROVED.name();
            isComplete = false;
        } else if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY_FROM_DISTRIBUTOR")) {
            approveStatus = ApprovalStatus.ALL.name();
        } else if (CommonUtils.isSame(orderTypeKey, "ORDER_HISTORY_FROM_CUSTOMER")) {
            approveStatus = ApprovalStatus.ALL.name();
        } else {
            approveStatus = ApprovalStatus.ALL.name();
        }
        // endDate is now, and startDate is moved back by dayCount days. The default window is
        // therefore the last 14 days, or the last 7 for pending orders and orders waiting for
        // invoice. For example, a PENDING_ORDER_HISTORY key sends a fromDate one week before the
        // toDate.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        int dayCount = -14;
        if (CommonUtils.isSame(orderTypeKey, "PENDING_ORDER_HISTORY")) {
            dayCount = -7;
        } else if (CommonUtils.isSame(orderTypeKey, "ORDER_WAITING_FOR_INVOICE")) {
            dayCount = -7;
        }
        startDate.add(Calendar.DATE, dayCount);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The views are looked up here, and initObservers, updateStats and setupAdapter all depend
        // on these fields being set.
        countView = findViewById(R.id.tv_count);
        totalAmountView = findViewById(R.id.tv_total_amount);
        syncedLayout = findViewById(R.id.ll_synced);
        syncedCountView = findViewById(R.id.tv_sync_count);
        notSyncedLayout = findViewById(R.id.ll_not_synced);
        notSyncedCountView = findViewById(R.id.tv_not_sync_count);
        listView = findViewById(R.id.list);
        searchEditText = findViewById(R.id.et_search);
        filterIcon = findViewById(R.id.iv_filter);
    }

    @Override
    protected void refreshData() {
        // The stats are filled first, then the list adapter is rebuilt from whatever orders
        // currently holds.
        super.refreshData();
        updateStats();
        setupAdapter();
    }


    /* ***********************
     *        Methods
     * *********************** */
    private void onFilterClick(View v) {
        openFilter();
    }

    private void setupAdapter() {
        // Each call creates a new adapter instead of updating the old one, so the earlier rows are
        // replaced as a whole.
        adapter = new OrderAdapter(this, orders);
        // Only the SAVED_ORDER key asks the adapter to hide status.
        if (CommonUtils.isSame(orderTypeKey, "SAVED_ORDER")) {
            adapter.setHideStatus(true);
        }
        listView.setAdapter(adapter);
    }

    private void updateStats() {
        // Any exception while filling the header is printed and swallowed. A bad stat value can
        // leave the views partly updated, but the screen keeps running.
        try {
            if (statResponse != null) {
                countView.setText(UiHelper.toStringOrDummy(this, statResponse.getTotalElements()));
                totalAmountView
                        .setText(
                                UiHelper.formatResource(
                                        this,
                                        R.string.common_double_tv,
                                        statResponse.getTotalAmount()
                                )
                        );
                // A null synced or not-synced count hides that whole block. The total count and
                // the amount are always set once statResponse exists.
                if (statResponse.getSyncedCount() == null) {
                    syncedLayout.setVisibility(View.GONE);
                } else {
                    syncedLayout.setVisibility(View.VISIBLE);
                    syncedCountView
                            .setText(UiHelper.toStringOrDummy(this, statResponse.getSyncedCount()));
                }

                if (statResponse.getNotSyncedCount() == null) {
                    notSyncedLayout.setVisibility(View.GONE);
                } else {
                    notSyncedLayout.setVisibility(View.VISIBLE);
                    notSyncedCountView
                            .setText(UiHelper.toStringOrDummy(this, statResponse.getNotSyncedCount()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openOrderDetails(int position) {
        // The position comes from the list click and indexes the adapter that drew the row.
        // Request code 102 is matched in onActivityResult to refresh the list after an action.
        if (adapter != null) {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("IS_PRIMARY_ORDER", isPrimaryOrder);
            intent.putExtra("ORDER", adapter.getItem(position));
            startActivityForResult(intent, 102);
        }
    }

    private void openFilter() {
        // The current criteria go to the filter screen under the same keys that the 1001 branch of
        // onActivityResult reads back.
        Intent intent = new Intent(this, OrderListFilterActivity.class);
        intent.putExtra("FILTER_APPROVE_STATUS", approveStatus);
        intent.putExtra("FILTER_ORDER_TYPE", orderTypeFilter);
        intent.putExtra("FILTER_START_DATE", startDate);
        intent.putExtra("FILTER_END_DATE", endDate);
        startActivityForResult(intent, 1001);
    }

    /* ***********************
     *   API Communications
     * *********************** */

    private void fetchPrimaryOrders() {
        PrimaryOrderApi service = ApiClientFactory.getDefaultService(this).create(PrimaryOrderApi.class);
        // The criteria come from the shared fields, so a filter result followed by onRefresh is
        // reflected here. Null fields are passed through as they are, such as orderTypeFilter
        // before any filter or isComplete for most keys.
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setApproveFilter(approveStatus);
        searchCriteria.setOrderType(orderTypeFilter);
        searchCriteria.setIsComplete(isComplete);
        if (distributor != null) {
            searchCriteria.setDistributorId(distributor.getId());
        }
        searchCriteria.setFromDate(DateUtils.formatIsoDate(startDate));
        searchCriteria.setToDate(DateUtils.formatIsoDate(endDate));
        Call<PrimaryOrderListResponse> apiCall = service.list(searchCriteria);
        // The progress indicator is shown before enqueue, and each callback branch hides it first.
        showProgress();
        apiCall.enqueue(new Callback<PrimaryOrderListResponse>() {
            @Override
            public void onFailure(Call<PrimaryOrderListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<PrimaryOrderListResponse> call, Response<PrimaryOrderListResponse> response) {
                hideProgress();
                // A 401 refreshes the token and shows a dialog. No new fetch is started in this
                // branch.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful()) {
                    handlePrimaryResponse(response.body());
                } else {
                    // Retrofit leaves body() null for non-2xx responses, so this path usually goes
                    // on to parse errorBody. If a body does exist, it goes through the same
                    // handler as a success.
                    PrimaryOrderListResponse errorResponse = response.body();
                    if (errorResponse != null) {
                        handlePrimaryResponse(errorResponse);
                        return;
                    }
                    try {
                        // Parse failures here are logged and shown in an error dialog; the
                        // progress indicator was already hidden above.
                        String errorJson = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        // The error JSON is mapped to the same response type, so
                        // handlePrimaryResponse can report its contents.
                        PrimaryOrderListResponse jsonErrorResponse = objectMapper.readValue(errorJson, PrimaryOrderListResponse.class);
                        handlePrimaryResponse(jsonErrorResponse);
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }
        });
    }

    private void fetchSecondaryOrders() {
        // Works like fetchPrimaryOrders, but it filters by customer instead of distributor and
        // uses the secondary API and response types.
        SecondaryOrderApi service = ApiClientFactory.getDefaultService(this).create(SecondaryOrderApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setApproveFilter(approveStatus);
        searchCriteria.setOrderType(orderTypeFilter);
        searchCriteria.setIsComplete(isComplete);
        if (customer != null) {
            searchCriteria.setCustomerId(customer.getId());
        }
        searchCriteria.setFromDate(DateUtils.formatIsoDate(startDate));
        searchCriteria.setToDate(DateUtils.formatIsoDate(endDate));
        Call<SecondaryOrderListResponse> apiCall = service.list(searchCriteria);
        showProgress();
        apiCall.enqueue(new Callback<SecondaryOrderListResponse>() {
            @Override
            public void onFailure(Call<SecondaryOrderListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<SecondaryOrderListResponse> call, Response<SecondaryOrderListResponse> response) {
                hideProgress();
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful()) {
                    handleSecondaryResponse(response.body());
                } else {
                    SecondaryOrderListResponse errorResponse = response.body();
                    if (errorResponse != null) {
                        handleSecondaryResponse(errorResponse);
                        return;
                    }
                    try {
                        String errorJson = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        SecondaryOrderListResponse jsonErrorResponse = objectMapper.readValue(errorJson, SecondaryOrderListResponse.class);
                        handleSecondaryResponse(jsonErrorResponse);
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }
        });
    }

    private void handlePrimaryResponse(PrimaryOrderListResponse response) {
        // Any exception here, including MissingDataException and anything validateResponse throws,
        // ends in the catch and is shown as an error dialog with its message.
        try {
            validateResponse(response);
            PrimaryOrderListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            // The stats are stored and shown before the content is checked. A response with data
            // but null content still updates the header counts, while the list keeps its previous
            // rows.
            statResponse = data;
            updateStats();
            List<PrimaryOrderDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException("No Data");
            }
            // An empty list shows a no-data notice but still replaces orders, so the previous rows
            // are cleared.
            if (list.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            this.orders = list;
            setupAdapter();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void handleSecondaryResponse(SecondaryOrderListResponse response) {
        // Follows the same steps as handlePrimaryResponse, for secondary order data.
        try {
            validateResponse(response);
            SecondaryOrderListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            statResponse = data;
            updateStats();
            List<SecondaryOrderDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException("No Data");
            }
            if (list.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            this.orders = list;
            setupAdapter();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    /* ***********************
     *      Callbacks
     * *********************** */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 102 is the request code that openOrderDetails uses. A cancelled result or missing extras
        // leave the list unchanged.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The list is refreshed only when the details screen reports that an action
                    // happened. onRefresh fetches the orders again with the current criteria.
                    if (bundle.getBoolean("ACTION_OCCURRED", false)) {
                        onRefresh();
                    }
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The returned values replace the criteria as a whole. A key the filter screen
                    // did not send reads back as null, for example FILTER_APPROVE_STATUS when no
                    // spinner row was selected.
                    approveStatus = extras.getString("FILTER_APPROVE_STATUS");
                    orderTypeFilter = extras.getString("FILTER_ORDER_TYPE");
                    startDate = (Calendar) extras.getSerializable("FILTER_START_DATE");
                    endDate = (Calendar) extras.getSerializable("FILTER_END_DATE");
                    onRefresh();
                }
            }
        }
    }
}
