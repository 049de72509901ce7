/*
 * Loads the Alpha order list from the DMS service. A caller sets an OrderFilterState with
 * setFilter, then calls request. request copies the filter into an AlphaOrderListRequest along
 * with the inherited page number and page size, shows a progress dialog and enqueues the call. The
 * asynchronous callback stops the dialog and passes the body to handleListResponse, which
 * validates it and reports to the listener under requestId. Every network or validation failure
 * shows an error dialog and sends an ErrorInfo with the same requestId, so the listener must check
 * the payload type before using it.
 */
package app.alphaorder.service;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderListRequest;
import com.dalveno.generic.response.AlphaOrderListResponse;
import com.dalveno.generic.response.AlphaOrderListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.api.OrderApi;
import app.helper.ApiClientFactory;
import app.alphaorder.OrderFilterState;
import app.util.DateUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

import java.util.Collections;
import java.util.List;

public class AlphaOrderListLoader extends BaseRetrofitService {

    /**
     * Hash of the class name, identical for every instance, so a listener shared by several
     * services can tell this loader's events apart; it tags results and errors alike.
     */
    public static Integer requestId = AlphaOrderListLoader.class.getName().hashCode();

    /**
     * When true, the handler delivers the whole response data object and does not page further;
     * when false, it asks for the next page and then delivers only the content list.
     */
    private boolean singlePage;

    /**
     * Set by setFilter and read only by request; while null, the request carries only paging
     * values and no filter fields.
     */
    private OrderFilterState filter;

    public AlphaOrderListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles Alpha order list response
     *
     * @param response response
     */
    private void handleListResponse(AlphaOrderListResponse response) {
        // Every step inside the try, including the base-class check, ends in the catch on an
        // exception, so each handled response yields one listener event: data, a list or an
        // ErrorInfo.
        try {
            // handle response
            handleBaseMicroServiceResponse(response);
            // get data
            AlphaOrderListResponseData data = response.getData();
            // A null body is not checked before this point; if the base check lets it through,
            // getData throws and the catch reports it like missing data.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // get details
            List<AlphaOrderListDto> details = data.getContent();
            // An empty content list passes; only a null list is treated as missing.
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // return data
            if (singlePage) {
                // return data
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(data, requestId));
            } else {
                // go to next page if possible
                requestNextPage(data);
                // return details
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(details, requestId));
            }
        } catch (Exception e) {
            // For a MissingDataException the message is built from apiName and the label of the
            // missing part, such as "Data" or "Details".
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * Must be called before request for the filter to apply, since request reads the field when it
     * builds the body.
     */
    public void setFilter(OrderFilterState filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        AlphaOrderListRequest rq = new AlphaOrderListRequest();
        if (filter != null) {
            // Both dates are sent whenever a filter exists, even when every other criterion is
            // null; each goes through DateUtils.formatIsoDate.
            rq.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            rq.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            if (filter.getQuery() != null) {
                rq.setApproveFilter(filter.getQuery());
            }
            if (filter.getFilterType() != null) {
                // The single filter type becomes a one-element market filter list holding its id,
                // so a type with id 7 sends marketFilters [7].
                rq.setMarketFilters(Collections.singletonList(filter.getFilterType().getId()));
            }
            if (filter.getStatus() != null) {
                rq.setStatusFilter(filter.getStatus());
            }
            if (filter.getDepot() != null) {
                // The depot supplies its group id as the invoice type id, and further down the
                // area supplies its customer id as forwardedByRoleId.
                rq.setInvoiceTypeId(filter.getDepot().getGroupId());
            }
            if (filter.getChemistId() != null) {
                rq.setChemistId(filter.getChemistId());
            }
            if (filter.getArea() != null) {
                rq.setForwardedByRoleId(filter.getArea().getCustomerId());
            }
        }
        // Paging comes from the inherited pageNumber and recordPerPage, never from the filter.
        rq.setPageNumber(pageNumber);
        rq.setRecordsPerPage(recordPerPage);
        Call<AlphaOrderListResponse> call = apiClient.create(OrderApi.class).getAlphaOrderList(rq);
        startProgressDialog();
        // Runs before enqueue, so it is done before either callback reads apiName on an error
        // path.
        setApiName(call);
        call.enqueue(new RetrofitCallback<AlphaOrderListResponse>(context) {
            @Override
            public void onResponse(Response<AlphaOrderListResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handleListResponse(response.body());
            }

            // Network failures are shown in the error dialog and report an ErrorInfo, like parse
            // or data errors.
            @Override
            public void onFailure(Throwable t) {
                // stop progress bar
                stopProgressDialog();
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                // send blank response
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
