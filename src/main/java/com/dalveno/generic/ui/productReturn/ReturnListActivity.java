/*
 * Lists product returns for either distributors or customers, chosen by the IS_PRIMARY extra,
 * within a date, status and approval filter. initBase fills a default filter. onRefresh fetches
 * from the matching endpoint through Retrofit, and the response handlers store the list and
 * rebuild the adapter through loadData. Choosing a row opens ReturnDetailsActivity. The filter
 * button opens ReturnListFilterActivity, whose result replaces the filter and starts a fresh
 * fetch. The filter and returns fields are shared by the fetch, handler and adapter steps, so a
 * new filter shows on screen only once its fetch succeeds.
 */
package com.dalveno.generic.ui.productReturn;

import android.content.Intent;
import android.os.Bundle;

import app.api.CustomerReturnApi;
import app.api.DistributorReturnApi;
import app.binding.FilterActivity;
import criteria.ReturnFilter;
import app.enums.ApprovalStatus;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CustomerReturnListResponse;
import com.dalveno.generic.response.CustomerReturnListResponseData;
import com.dalveno.generic.response.DistributorReturnListResponse;
import com.dalveno.generic.response.DistributorReturnListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.returns.ReturnListAdapter;

public class ReturnListActivity extends FilterActivity {

    /**
     * Holds whichever list was loaded last, customer or distributor; both are typed as ReturnDTO
     * so that one adapter can show either.
     */
    private List<? extends ReturnDTO> returns;
    private ReturnListAdapter adapter;
    /**
     * True selects the distributor endpoint; the value is also forwarded to the details screen.
     */
    private boolean isPrimary;
    /**
     * Set to a non-null filter in initBase; its fields become the search criteria of each request.
     */
    private ReturnFilter filter;
    private String returnType;

    /**
     * Any exception from validateResponse or the missing-data checks ends as an error alert, and
     * returns keeps its earlier value because the assignment comes after every check.
     */
    private void onCustomerReturnsLoaded(CustomerReturnListResponse response) {
        try {
            validateResponse(response);
            CustomerReturnListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            List<CustomerReturnDTO> dataList = data.getContent();
            if (dataList == null) {
                throw new MissingDataException("Customer Return List");
            }
            this.returns = dataList;
            loadData();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void onDistributorReturnsLoaded(DistributorReturnListResponse response) {
        try {
            validateResponse(response);
            DistributorReturnListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            List<DistributorReturnDTO> dataList = data.getContent();
            if (dataList == null) {
                throw new MissingDataException("Distributor Return List");
            }
            this.returns = dataList;
            loadData();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void fetchCustomerReturns() {
        Retrofit client = ApiClientFactory.getDefaultService(this);
        // With no filter the criteria are sent empty; otherwise status, approval and both dates
        // are copied, with the dates turned into ISO strings.
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        if (filter != null) {
            searchCriteria.setReturnStatusFilter(filter.getStatus());
            searchCriteria.setApproveFilter(filter.getApproval());
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
        }
        Call<CustomerReturnListResponse> call = client.create(CustomerReturnApi.class)
                .listCustomerReturns(searchCriteria);
        // Every callback path hides the progress indicator again: success, error status and
        // failure.
        showProgress();
        call.enqueue(new Callback<CustomerReturnListResponse>() {
            @Override
            public void onResponse(Call<CustomerReturnListResponse> call, Response<CustomerReturnListResponse> response) {
                hideProgress();
                // Unauthorized: refresh the auth token
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(ReturnListActivity.this);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || response.body() != null) {
                    onCustomerReturnsLoaded(response.body());
                } else {
                    // Parsing the error body lets the server's reply reach the normal handler; if
                    // reading or parsing fails, the catch shows the exception message instead.
                    try {
                        // The error body carries the same response structure
                        String errorBody = response.errorBody().string();

                        CustomerReturnListResponse r = new ObjectMapper().readValue(errorBody,
                                CustomerReturnListResponse.class);
                        onCustomerReturnsLoaded(r);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerReturnListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    /**
     * Mirrors fetchCustomerReturns against the distributor return API; only the request and
     * response types differ.
     */
    private void fetchDistributorReturns() {
        Retrofit client = ApiClientFactory.getDefaultService(this);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        if (filter != null) {
            searchCriteria.setReturnStatusFilter(filter.getStatus());
            searchCriteria.setApproveFilter(filter.getApproval());
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
        }
        Call<DistributorReturnListResponse> call = client.create(DistributorReturnApi.class)
                .listDistributorReturns(searchCriteria);
        showProgress();
        call.enqueue(new Callback<DistributorReturnListResponse>() {
            @Override
            public void onResponse(Call<DistributorReturnListResponse> call, Response<DistributorReturnListResponse> response) {
                hideProgress();
                // Unauthorized: refresh the auth token
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(ReturnListActivity.this);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || response.body() != null) {
                    onDistributorReturnsLoaded(response.body());
                } else {
                    try {
                        // The error body carries the same response structure
                        String errorBody = response.errorBody().string();

                        DistributorReturnListResponse r = new ObjectMapper().readValue(errorBody,
                                DistributorReturnListResponse.class);
                        onDistributorReturnsLoaded(r);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DistributorReturnListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void fetchReturns() {
        // isPrimary, read from the launching intent, is the only switch between the two endpoints.
        if (isPrimary) {
            fetchDistributorReturns();
        } else {
            fetchCustomerReturns();
        }
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_list);
    }

    @Override
    protected void onItemSelected(int position) {
        Intent intent = new Intent(this, ReturnDetailsActivity.class);
        intent.putExtra("IS_PRIMARY", isPrimary);
        intent.putExtra("RETURN_DETAILS_KEY", adapter.getItem(position));
        // Request code 1009 tells the details screen apart from the filter screen, which uses
        // 1001.
        startActivityForResult(intent, 1009);
    }

    @Override
    protected void onSearchTextChanged(String text) {
        // The adapter exists only after the first successful load, so search text typed before
        // then is ignored.
        if (adapter != null) {
            adapter.getFilter().filter(text);
        }
    }

    @Override
    protected void loadData() {
        // A new adapter is built on each load, so search text applied to the previous adapter's
        // filter is not carried over.
        adapter = new ReturnListAdapter(this, returns);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onFilter() {
        Intent intent = new Intent(this, ReturnListFilterActivity.class);
        // The current filter is passed so that the filter screen opens with its present values.
        intent.putExtra("FILTER_DETAILS", filter);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onFilterResult(Bundle extras) {
        if (extras != null) {
            // A result with no filter falls back to a new ReturnFilter instead of keeping the old
            // one; in both cases the list is fetched again.
            filter = (ReturnFilter) extras.getSerializable("FILTER_DETAILS");
            if (filter == null) {
                filter = new ReturnFilter();
            }
            onRefresh();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimary = bundle.getBoolean("IS_PRIMARY", false);
            returnType = bundle.getString("TYPE");
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Refetches from the server after the base refresh; the results arrive later through the
        // Retrofit callbacks.
        fetchReturns();
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Default window: the last 14 days with any approval, or the last 7 days with pending
        // approval for the pending list. returnType is read in initViews, so if it is still null
        // here the 14-day default applies.
        int leastDays = -14;
        String approvalStatus = null;
        if (CommonUtils.isEqual(returnType, "PENDING_RETURN_LIST")) {
            leastDays = -7;
            approvalStatus = ApprovalStatus.PENDING.getName();
        }
        Calendar leastDate = Calendar.getInstance();
        // Calendar.add with a negative count moves back and keeps the current time of day, so a
        // call at 10:00 gives a from date of 10:00 fourteen days earlier.
        leastDate.add(Calendar.DATE, leastDays);
        if (filter == null) {
            filter = new ReturnFilter();
        }
        // These assignments overwrite any values already in the filter, and a null approval clears
        // an earlier choice.
        filter.setApproval(approvalStatus);
        filter.setFromDate(leastDate);
        filter.setToDate(Calendar.getInstance());
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Rebuilds the adapter from the returns already held, without a new request.
        loadData();
    }
}
