/*
 * Loads a page of invoices for a chemist and an optional filter, and hands the list to a listener.
 * Callers set chemistId, filter and fetchAll, then call request(), which builds the search
 * criteria, picks the endpoint by fetchAll, shows the progress dialog and enqueues the call.
 * handleInvoiceListResponse checks the reply, calls requestNextPage and sends the invoice list.
 * Errors become an ErrorInfo event tagged with requestTag.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.generic.dto.dms.InvoiceSearchCriteria;
import com.dalveno.generic.response.InvoiceListResponse;
import com.dalveno.generic.response.InvoiceListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.helper.ApiClientFactory;

import app.api.InvoiceApi;

import app.criteria.FilterCriteria;

import app.util.CommonUtils;

import app.util.DateUtils;

import app.util.UiHelper;

import app.error.MissingDataException;

public class InvoiceListService extends BaseRetrofitService {
    public static Integer requestTag = InvoiceListService.class.getName().hashCode();
    private Long chemistId;
    private FilterCriteria filter;
    /**
     * Selects the endpoint: true calls listForDeliveryPerson, false calls list. Replies from both
     * are handled the same way.
     */
    private boolean fetchAll;

    public InvoiceListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Both data and its list must be non-null; otherwise the thrown MissingDataException is shown
     * in a dialog and an ErrorInfo is sent.
     */
    private void handleInvoiceListResponse(InvoiceListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            // check the data object
            InvoiceListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<InvoiceListDto> list = data.getList();
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // pass the control over to result handler
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
            }

        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setFilter(FilterCriteria filter) {
        this.filter = filter;
    }

    public void setFetchAll(boolean fetchAll) {
        this.fetchAll = fetchAll;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getDmsService(context);
        InvoiceApi service;
        InvoiceSearchCriteria invoiceSearchCriteria = new InvoiceSearchCriteria();
        invoiceSearchCriteria.setChemistId(this.chemistId);
        // A null filter sends only the chemist id and the paging values.
        if (this.filter != null) {
            invoiceSearchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            invoiceSearchCriteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            if (filter.getMarket() != null) {
                invoiceSearchCriteria.setMarketFilters(Collections.singletonList(filter.getMarket().getId()));
            }
            // The filter's name is used as the status filter; a null name or "ALL" leaves it
            // unset.
            if (filter.getName() != null && !CommonUtils.isEqual(filter.getName(), "ALL")) {
                invoiceSearchCriteria.setStatusFilter(filter.getName());
            }
            if (filter.getItem() != null) {
                // The selected item's group id becomes the invoice type id.
                invoiceSearchCriteria.setInvoiceTypeId(filter.getItem().getGroupId());
            }
        }
        // Paging values come from the inherited pageNumber and recordPerPage fields.
        invoiceSearchCriteria.setPageNumber(pageNumber);
        invoiceSearchCriteria.setRecordsPerPage(recordPerPage);
        service = client.create(InvoiceApi.class);
        Call<InvoiceListResponse> call;
        if (fetchAll) {
            // The same criteria object goes to either endpoint; only the call differs.
            call = service.listForDeliveryPerson(invoiceSearchCriteria);
        } else {
            call = service.list(invoiceSearchCriteria);
        }
        // show the progress bar
        startProgressDialog();
        setApiName(call);
        // make the request
        call.enqueue(new RetrofitCallback<InvoiceListResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<InvoiceListResponse> response) {
                stopProgressDialog();
                InvoiceListResponse invoiceListResponse = response.body();
                handleInvoiceListResponse(invoiceListResponse);
            }
        });
    }
}
