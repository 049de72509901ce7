/*
 * Approves or disapproves one seen Rx record and reports the outcome. approve remembers the
 * requested flag, sends the id and flag in an ApproveDisapproveDTO, and shows a progress dialog
 * while the call is queued. processResponse checks the reply and, when the server reports success,
 * echoes the remembered flag back to the listener. Otherwise the listener gets an ErrorInfo; both
 * kinds of event are tagged with requestTag.
 */
package app.seenrx;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.util.UiHelper;

import app.api.SeenRxApi;

import retrofit2.Call;

public class SeenRxApproveRequest extends BaseRetrofitService {
    /**
     * The class name's hash, used by the listener to match events to this request type.
     */
    public static Integer requestTag = SeenRxApproveRequest.class.getName().hashCode();
    /**
     * Set by approve and read back in processResponse, so it holds the requested value, not one
     * taken from the response. With one approval pending per instance, the echoed value matches
     * its response.
     */
    private Boolean approved;

    public SeenRxApproveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A reply whose success flag is false is handled like missing data. A MissingDataException
     * labelled "Details" is thrown and caught, which shows an error dialog and sends ErrorInfo.
     */
    private void processResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            if (!data.getSuccess()) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            if (retrofitResponseListener != null) {
                // For example, approve(7, false) followed by a successful reply delivers
                // Boolean.FALSE, not the id 7.
                ResponseEvent event = new ResponseEvent(approved, requestTag);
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

    public void approve(Long id, Boolean isApproved) {
        // Stored before the call is queued so it is in place when the callback runs.
        this.approved = isApproved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SeenRxApi service = apiClient.create(SeenRxApi.class);
        ApproveDisapproveDTO approveDisapprove = new ApproveDisapproveDTO();
        approveDisapprove.setId(id);
        approveDisapprove.setIsApproved(isApproved);
        final Call<BaseApproveResponse> call = service.approve(approveDisapprove);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseApproveResponse> apiResponse) {
                // The dialog is closed before processing so any error dialog is not hidden behind
                // it.
                stopProgressDialog();
                BaseApproveResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On a network failure the listener gets an empty ErrorInfo, and this code shows
                // no dialog.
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
