/*
 * Fetches active return reasons from the DMS service asynchronously and reports the outcome to a
 * listener as a ResponseEvent tagged with responseTag. request() builds the body, shows a progress
 * dialog and enqueues the call; the callback hides the dialog and passes the body to
 * handleListResponse, which checks data and list, calls requestNextPage, then delivers the list.
 * Any exception in that handling shows an error dialog and sends an ErrorInfo event instead, while
 * a transport failure sends ErrorInfo without a dialog.
 */
package app.returnreason;

import android.content.Context;

import com.dalveno.generic.dto.dms.ReturnReasonListDto;
import com.dalveno.generic.dto.dms.ReturnReasonListRequestDto;
import com.dalveno.generic.response.ReturnReasonListResponse;
import com.dalveno.generic.response.ReturnReasonListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.api.ReturnReasonApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import java.util.List;

import app.error.MissingDataException;

/**
 * Get list of reasons available for returning invoice
 *
 */
public class ReturnReasonListRequest extends BaseRetrofitService {

    /**
     * Derived from the class name so a listener shared by several requests can tell this request's
     * events apart.
     */
    public static Integer responseTag = ReturnReasonListRequest.class.getName().hashCode();

    public ReturnReasonListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle get return reason list response
     *
     * @param response The received response
     */
    private void handleListResponse(ReturnReasonListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            ReturnReasonListResponseData data = response.getData();
            // A missing data object or list throws into the catch below, which turns it into an
            // error dialog and an ErrorInfo event.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<ReturnReasonListDto> list = data.getList();
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Runs before the listener gets the list; an exception from it skips delivery and
            // takes the error path instead.
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, responseTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), responseTag));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        ReturnReasonListRequestDto returnReasonListRequestDTO = new ReturnReasonListRequestDto();
        // Only active reasons are requested.
        returnReasonListRequestDTO.setActive(true);
        Call<ReturnReasonListResponse> call =
                apiClient.create(ReturnReasonApi.class).listReturnReasons(returnReasonListRequestDTO);

        startProgressDialog();

        setApiName(call);
        call.enqueue(new RetrofitCallback<ReturnReasonListResponse>(context) {

            @Override
            public void onResponse(Response<ReturnReasonListResponse> response) {
                stopProgressDialog();
                // A null body fails inside the handler's try, so it also ends in the error dialog
                // and ErrorInfo event.
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // The failure path shows no dialog; it only notifies the listener when one is set.
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(
                            new ResponseEvent(new ErrorInfo(), responseTag));
                }
            }
        });
    }
}
