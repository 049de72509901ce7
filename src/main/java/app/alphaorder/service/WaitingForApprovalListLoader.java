/*
 * Loads the list of items waiting for approval from the DMS service, one page per call. A caller
 * picks the delivery mode with setSinglePage and then passes a request DTO to fetchList, which
 * stamps the inherited paging values on it and enqueues the call under a progress dialog. The
 * callback passes the body to handleListResponse, which validates it and either delivers the whole
 * data object or asks for the next page and delivers the content list. Any failure, network or
 * data, shows an error dialog and sends an ErrorInfo under requestId.
 */
package app.alphaorder.service;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListDTO;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListRequestDTO;
import com.dalveno.generic.response.WaitingForApprovalListResponse;
import com.dalveno.generic.response.WaitingForApprovalListResponseData;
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
import app.util.UiHelper;

import app.error.MissingDataException;

import java.util.List;

public class WaitingForApprovalListLoader extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances; list, data and ErrorInfo events all carry it.
     */
    public static Integer requestId = WaitingForApprovalListLoader.class.getName().hashCode();

    /**
     * Chosen through setSinglePage: true delivers the whole response data once, and false delivers
     * each page's content list after asking for the next page.
     */
    private boolean singlePage;

    public WaitingForApprovalListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles Waiting for approval list response
     *
     * @param response response
     */
    private void handleListResponse(WaitingForApprovalListResponse response) {
        // Any exception in these steps ends in the catch, so each handled response produces one
        // listener event.
        try {
            // handle response
            handleBaseMicroServiceResponse(response);
            // get data
            WaitingForApprovalListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // get details
            List<WaitingForApprovalListDTO> details = data.getContent();
            // An empty content list is accepted; only a null one counts as missing details.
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
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * rq must not be null; its page number and page size are overwritten from the inherited paging
     * state, replacing any values the caller set.
     */
    public void fetchList(WaitingForApprovalListRequestDTO rq) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        rq.setPageNumber(pageNumber);
        rq.setRecordsPerPage(recordPerPage);
        Call<WaitingForApprovalListResponse> call = apiClient.create(OrderApi.class).getWaitingForApprovalList(rq);
        startProgressDialog();
        // Runs before enqueue, so it is done before the handlers read apiName for their
        // MissingDataException.
        setApiName(call);
        call.enqueue(new RetrofitCallback<WaitingForApprovalListResponse>(context) {
            @Override
            public void onResponse(Response<WaitingForApprovalListResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handleListResponse(response.body());
            }

            // Failures are shown in the error dialog and send an ErrorInfo.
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

    /**
     * The handler reads this field when a response arrives, not when fetchList is called, so
     * changing it while a call is in flight changes how that response is delivered.
     */
    public void setSinglePage(boolean singlePage) {
        this.singlePage = singlePage;
    }
}
