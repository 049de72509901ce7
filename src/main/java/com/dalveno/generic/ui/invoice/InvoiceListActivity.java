/*
 * Lists either distributor or customer invoices fetched from the server, chosen by the IS_PRIMARY
 * extra, and opens InvoiceDetailsActivity for a tapped row. initBase sets a default date window
 * and, for one invoice type, a status filter. initViews reads the launch extras. onRefresh then
 * calls loadInvoices, which builds a SearchCriteriaDTO from the shared filterCriteria and
 * statusFilter and enqueues a Retrofit call. The callback passes the parsed response to a handle
 * method, which validates it, stores the list in orders and calls loadData to rebuild the adapter;
 * results from the filter screen replace filterCriteria and start a fresh load.
 */
package com.dalveno.generic.ui.invoice;

import android.content.Intent;
import android.os.Bundle;

import app.binding.FilterActivity;
import app.criteria.FilterCriteria;
import app.enums.OrderStatusFilter;
import app.api.CustomerInvoiceApi;
import app.api.DistributorInvoiceApi;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CustomerInvoiceListResponse;
import com.dalveno.generic.response.CustomerInvoiceListResponseData;
import com.dalveno.generic.response.DistributorInvoiceListResponse;
import com.dalveno.generic.response.DistributorInvoiceListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.sfaorder.OrderAdapter;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

public class InvoiceListActivity extends FilterActivity {

    /**
     * Last loaded invoice list, holding either customer or distributor DTOs; loadData reads it
     * each time it builds the adapter.
     */
    private List<? extends OrderBaseDTO> orders;
    private OrderAdapter invoiceAdapter;
    private FilterCriteria filterCriteria;
    /**
     * Selects the endpoint in loadInvoices: true loads distributor invoices and false loads
     * customer invoices. It stays true when the launch intent has no IS_PRIMARY extra.
     */
    private boolean isPrimary = true;
    private String invoiceType;
    /**
     * Status filter sent with every request; it stays null unless initBase sees the
     * waiting-for-delivery invoice type.
     */
    private String statusFilter;


    /**
     * Any exception raised here is caught and shown as an error alert with its message, including
     * those from validateResponse and the MissingDataException thrown for null data or a null
     * content list. On those failures orders and the adapter are left as they were. An empty list
     * still replaces orders and rebuilds the adapter after the no-data dialog, which clears any
     * earlier rows.
     */
    private void handleCustomerInvoiceList(CustomerInvoiceListResponse response) {
        try{
            validateResponse(response);
            CustomerInvoiceListResponseData data = response.getData();
            if(data == null ) throw new MissingDataException("Data");
            List<CustomerInvoiceDTO> customerInvoiceList = data.getContent();
            if(customerInvoiceList == null) throw new MissingDataException("Customer Invoice List");
            if(customerInvoiceList.size() == 0){
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            orders = customerInvoiceList;
            loadData();
        }catch(Exception ex){
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /**
     * Same flow as handleCustomerInvoiceList, for distributor responses: null data or null content
     * ends in an error alert, and an empty list shows the no-data dialog but is still loaded.
     */
    private void handleDistributorInvoiceList(DistributorInvoiceListResponse response){
        try{
            validateResponse(response);
            DistributorInvoiceListResponseData data = response.getData();
            if(data == null){
                throw new MissingDataException("Data");
            }
            List<DistributorInvoiceDTO> distributorInvoiceList = data.getContent();
            if(distributorInvoiceList == null ){
                throw new MissingDataException("Distributor Invoice List");
            }
            if(distributorInvoiceList.size() == 0){
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            orders = distributorInvoiceList;
            loadData();
        }catch(Exception ex){
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /**
     * Dates are sent only when filterCriteria is set, each converted by DateUtils.formatIsoDate;
     * statusFilter is sent as it is, possibly null. The call runs asynchronously and its result
     * arrives through the callback below.
     */
    private void loadCustomerInvoices(){
        Retrofit client = ApiClientFactory.getDefaultService(this);
        CustomerInvoiceApi service = client.create(CustomerInvoiceApi.class);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        if(filterCriteria != null){
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filterCriteria.getFromDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filterCriteria.getToDate()));
        }
        searchCriteria.setInvoiceStatusFilter(statusFilter);

        Call<CustomerInvoiceListResponse> listCall = service.listCustomerInvoices(searchCriteria);

        // The indicator is shown before enqueueing, and both onResponse and onFailure start with
        // hideProgress, so it is cleared on every outcome.
        showProgress();
        listCall.enqueue(new Callback<CustomerInvoiceListResponse>() {
            @Override
            public void onResponse(Call<CustomerInvoiceListResponse> call, Response<CustomerInvoiceListResponse> response) {
                hideProgress();
                // Unauthorized: refresh the auth token
                if (response.code() == 401) {
                    // The request is not re-sent after the token refresh; only a dialog is shown,
                    // and a refresh failure is reported as an error.
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                } else if(response.isSuccessful() || response.body() != null) {
                    // Any response that carries a body goes to the handler even when its status is
                    // not successful, so validateResponse sees those payloads too.
                    handleCustomerInvoiceList(response.body());
                }else {
                    // With no body, the error payload is parsed as the same response type so its
                    // message reaches the normal error handling; parse failures are shown as an error.
                    try {
                        // If errorBody is null, or its JSON does not map to the response type, the
                        // exception is caught below and its message shown.
                        String responseJSON = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        CustomerInvoiceListResponse m = objectMapper.readValue(responseJSON, CustomerInvoiceListResponse.class);
                        handleCustomerInvoiceList(m);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                    }
                }
            }

            // Runs when no HTTP response was obtained or it could not be processed; the
            // throwable's message is shown.
            @Override
            public void onFailure(Call<CustomerInvoiceListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    /**
     * Mirrors loadCustomerInvoices with the distributor API and response types, so the same
     * filterCriteria and statusFilter feed both requests.
     */
    private void loadDistributorInvoices(){
        Retrofit client = ApiClientFactory.getDefaultService(this);
        DistributorInvoiceApi service = client.create(DistributorInvoiceApi.class);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        if(filterCriteria != null){
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filterCriteria.getFromDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filterCriteria.getToDate()));
        }
        searchCriteria.setInvoiceStatusFilter(statusFilter);

        Call<DistributorInvoiceListResponse> listCall = service.listDistributorInvoices(searchCriteria);

        showProgress();
        listCall.enqueue(new Callback<DistributorInvoiceListResponse>() {
            @Override
            public void onResponse(Call<DistributorInvoiceListResponse> call, Response<DistributorInvoiceListResponse> response) {
                hideProgress();
                // Unauthorized: refresh the auth token
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
                else if(response.isSuccessful() || response.body() != null) {
                    handleDistributorInvoiceList(response.body());
                }else {
                    // As in the customer callback, a failure without a body has its raw error JSON
                    // mapped onto DistributorInvoiceListResponse, so the handler reports it in the
                    // usual way.
                    try {
                        String responseJSON = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        DistributorInvoiceListResponse m = objectMapper.readValue(responseJSON, DistributorInvoiceListResponse.class);
                        handleDistributorInvoiceList(m);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DistributorInvoiceListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    /**
     * IS_PRIMARY true means distributor invoices; the flag is read from the launch extras in
     * initViews.
     */
    private void loadInvoices(){
        if(isPrimary){
            loadDistributorInvoices();
        }else{
            loadCustomerInvoices();
        }
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_invoice_list);
    }

    @Override
    protected void onItemSelected(int position) {
        // Sends the adapter item at the tapped position together with IS_PRIMARY, which matches
        // the DTO type of that item. invoiceAdapter exists only after a load has reached loadData.
        Intent intent = new Intent(this, InvoiceDetailsActivity.class);
        intent.putExtra("IS_PRIMARY", isPrimary );
        intent.putExtra("INVOICE_DETAILS_KEY",  invoiceAdapter.getItem(position));
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void onSearchTextChanged(String text) {
        // Search text typed before the first load is ignored because no adapter exists yet. Each
        // reload also builds a new adapter, so earlier filter text is not applied again.
        if(invoiceAdapter != null){
            invoiceAdapter.getFilter().filter(text);
        }
    }

    @Override
    protected void loadData() {
        // Builds a fresh adapter over orders on every call rather than updating the previous one.
        invoiceAdapter = new OrderAdapter(this, orders);
        listView.setAdapter(invoiceAdapter);
    }

    @Override
    protected void onFilter() {
        Intent intent = new Intent(this, InvoiceListFilterActivity.class);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onFilterResult(Bundle extras) {
        // When the returned bundle lacks FILTER_DETAILS, an empty FilterCriteria replaces the
        // window set in initBase before the list reloads. Null extras cause no reload at all.
        if(extras != null){
            filterCriteria = (FilterCriteria) extras.getSerializable("FILTER_DETAILS");
            if(filterCriteria == null) filterCriteria = new FilterCriteria();
            onRefresh();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            isPrimary = extras.getBoolean("IS_PRIMARY", true);
            invoiceType = extras.getString("TYPE");
        }
    }

    @Override
    protected void onRefresh() {
        // super runs first, then the invoice request is sent with the current filterCriteria and
        // statusFilter.
        super.onRefresh();
        loadInvoices();
    }

    @Override
    protected void initBase() {
        super.initBase();
        // An existing filterCriteria is kept, but its dates are always overwritten below.
        if(filterCriteria == null) filterCriteria = new FilterCriteria();
        // The default window runs from 14 days back to now. For INVOICE_WAITING_FOR_DELIVERY it
        // narrows to 7 days and limits statuses to CREATED_AND_PARTIALLY_DELIVERED: with
        // dateAdjust -7, fromDate is the current moment minus seven days and toDate is the current
        // moment. The narrower case applies only if invoiceType was read from the extras before
        // this runs.
        int dateAdjust = -14;
        if(CommonUtils.isEqual(invoiceType, "INVOICE_WAITING_FOR_DELIVERY")){
            dateAdjust = -7;
            statusFilter = OrderStatusFilter.CREATED_AND_PARTIALLY_DELIVERED.name();
        }
        Calendar fromDate = Calendar.getInstance();
        fromDate.add(Calendar.DATE, dateAdjust);
        filterCriteria.setFromDate(fromDate);
        filterCriteria.setToDate(Calendar.getInstance());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
