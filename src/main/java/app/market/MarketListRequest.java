/*
 * Downloads active markets page by page and reports each page's list of MarketDTO to the listener.
 * request builds search criteria from the base class's pageNumber and recordPerPage and enqueues
 * the call. processResponse checks the page and, when more remain, advances the page and calls
 * request again. One request call can therefore trigger a chain of calls. Every page and every
 * failure reaches the listener as a ResponseEvent tagged with requestTag.
 */
package app.market;

import android.content.Context;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketListResponse;
import com.dalveno.generic.response.MarketListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MarketApi;

import retrofit2.Call;

import app.util.CommonUtils;
import app.util.UiHelper;

public class MarketListRequest extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name; the listener uses it to recognize events from this
     * request.
     */
    public static Integer requestTag = MarketListRequest.class.getName().hashCode();

    public MarketListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks run in order and stop at the first failure: base response, data object, content list.
     * Any exception then shows an error dialog and sends an ErrorInfo event. A failure on a later
     * page leaves the earlier pages already delivered.
     */
    private void processResponse(MarketListResponse response) {
        try {
            handleBaseResponse(response);
            MarketListResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            List<MarketDTO> details = data.getContent();
            if (details == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            // Runs before the paging decision and receives the whole page data.
            handleDownloadedUntilNow(data);
            // A further page is requested when the server's last flag is false, and this happens
            // before the current page is reported. The listener can therefore get one event per
            // page.
            if (CommonUtils.isFalse(data.getLast())) {
                // goToNextPage must come before request, because request reads pageNumber when it
                // builds the criteria.
                goToNextPage();
                request();
            }
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(details, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                ResponseEvent event = new ResponseEvent(error, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        }
    }


    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // The criteria are rebuilt on every call, so only pageNumber changes between pages.
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(Boolean.TRUE);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        // Limits each returned market to the fields named here, including the nested market level
        // and list ids.
        criteria.setResponseFields("Id,Name,Code,MarketLevel(Id,Name,Rank),ParentList(Id),EffectivePriceList(Id)");
        MarketApi marketService = apiClient.create(MarketApi.class);
        final Call<MarketListResponse> call = marketService.list(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketListResponse>(context) {
            @Override
            public void onResponse(Response<MarketListResponse> apiResponse) {
                // Stopping first matters: processResponse may call request for the next page, and
                // that call starts its own progress dialog.
                stopProgressDialog();
                MarketListResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure sends an empty ErrorInfo and ends the chain, since no further page is
                // requested from here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    ResponseEvent event = new ResponseEvent(error, requestTag);
                    retrofitResponseListener.onResult2(event);
                }
            }
        });
    }
}
