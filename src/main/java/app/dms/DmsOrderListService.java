/*
 * Loads a page of DMS orders for a chemist and an optional filter, and delivers them to a
 * listener. Callers set chemistId, filter and fetchAll, then call request(), which builds the
 * search criteria, shows the progress dialog and enqueues the list call. handleOrderListResponse
 * validates the reply. Depending on fetchAll, it either sends the whole data object or calls
 * requestNextPage and sends only the content list. Failures reach the listener as an ErrorInfo
 * event with the same requestTag.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.dto.dms.OrderListDto;
import com.dalveno.generic.dto.dms.OrderSearchCriteriaDTO;
import com.dalveno.generic.response.DmsOrderListResponse;
import com.dalveno.generic.response.DmsOrderListResponseData;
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

import app.api.DmsOrderApi;

import app.criteria.OrderFilter;

import app.util.CommonUtils;

import app.util.DateUtils;

import app.util.UiHelper;

import app.error.MissingDataException;

public class DmsOrderListService extends BaseRetrofitService {
    public static Integer requestTag = DmsOrderListService.class.getName().hashCode();
    private int page = 0;
    private OrderFilter filter;
    /**
     * Sent as the chemist filter on every request; null is passed through unchanged.
     */
    private Long chemistId;
    /**
     * Chooses what handleOrderListResponse hands the listener, not which endpoint is called.
     */
    private boolean fetchAll;

    public DmsOrderListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setFilter(OrderFilter filter) {
        this.filter = filter;
    }

    public void setFetchAll(boolean fetchAll) {
        this.fetchAll = fetchAll;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Data and its content list must both be non-null. Otherwise a MissingDataException goes to
     * the catch, which shows the message and sends ErrorInfo.
     */
    private void handleOrderListResponse(DmsOrderListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            // check the data object
            DmsOrderListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<OrderListDto> content = data.getContent();
            if (content == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // pass the control over to result handler
            if (fetchAll) {
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
                }
            } else {
                // requestNextPage receives the data before the listener hears of this page.
                requestNextPage(data);
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(content, requestTag));
                }
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getDmsService(context);
        DmsOrderApi service = client.create(DmsOrderApi.class);
        OrderSearchCriteriaDTO filterCriteria = new OrderSearchCriteriaDTO();
        filterCriteria.setChemistId(this.chemistId);
        // With no filter, only the chemist id and the paging values are sent.
        if (this.filter != null) {
            filterCriteria.setFromDate(DateUtils.formatIsoDate(filter.getStartDate()));
            filterCriteria.setToDate(DateUtils.formatIsoDate(filter.getEndDate()));
            // "ALL" acts as a wildcard: the status is left unset on the criteria rather than sent
            // as a value. The approval status below follows the same rule.
            if (!CommonUtils.isEqual(filter.getStatus(), "ALL")) {
                filterCriteria.setStatusFilter(filter.getStatus());
            }
            if (!CommonUtils.isEqual(filter.getApprovalStatus(), "ALL")) {
                filterCriteria.setApproveFilter(filter.getApprovalStatus());
            }
            if (filter.getMarket() != null) {
                // Only the single selected market is sent, wrapped in a one-item list.
                filterCriteria.setMarketFilters(Collections.singletonList(filter.getMarket().getId()));
            }
            if (filter.getDepot() != null) {
                // The depot's group id is sent as the invoice type id.
                filterCriteria.setInvoiceTypeId(filter.getDepot().getGroupId());
            }
        }
        // Paging comes from the inherited pageNumber and recordPerPage fields.
        filterCriteria.setPageNumber(pageNumber);
        filterCriteria.setRecordsPerPage(recordPerPage);
        Call<DmsOrderListResponse> call = service.list(filterCriteria);
        // show the progress bar
        startProgressDialog();
        setApiName(call);
        // make the request
        call.enqueue(new RetrofitCallback<DmsOrderListResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<DmsOrderListResponse> response) {
                stopProgressDialog();
                DmsOrderListResponse orderListResponse = response.body();
                handleOrderListResponse(orderListResponse);
            }
        });
    }
}
