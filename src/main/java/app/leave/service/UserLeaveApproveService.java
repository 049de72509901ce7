/*
 * Sends an approve or disapprove decision for one user leave to the SFA service and reports the
 * outcome. approve stores the flag, wraps the id and flag in an ApproveDisapproveDTO and enqueues
 * the call with a progress dialog around it. handleResponse accepts the reply only when its data
 * reports success and then echoes the stored flag back to the listener. Failures send an ErrorInfo
 * under the same requestId.
 */
package app.leave.service;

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

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.UserLeaveApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class UserLeaveApproveService extends BaseRetrofitService {
    public static Integer requestId = UserLeaveApproveService.class.getName().hashCode();
    /**
     * Kept between approve and handleResponse because the reply carries no flag of its own; if
     * approve is called again on the same instance before the first reply, that reply reports the
     * later flag.
     */
    private Boolean isApproved;

    public UserLeaveApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void approve(Long id, Boolean isApproved) {
        this.isApproved = isApproved;
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        UserLeaveApi service = apiService.create(UserLeaveApi.class);
        ApproveDisapproveDTO dto = new ApproveDisapproveDTO();
        dto.setId(id);
        dto.setIsApproved(isApproved);
        Call<BaseApproveResponse> call = service.approveUserLeave(dto);
        // start progress dialog
        startProgressDialog();
        // Set before enqueueing so apiName is ready for the MissingDataException messages below.
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // stop progress dialog
                stopProgressDialog();
                // This override shows no dialog itself; the listener only receives an ErrorInfo.
                if (retrofitResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(responseEvent);
                }
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

    private void handleResponse(BaseApproveResponse body) {
        try {
            handleBaseResponse(body);
            BaseApproveResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // A reply whose success is false is routed to the catch block as a "Details" error, so
            // a refused decision reaches the listener as an ErrorInfo, not as a Boolean.
            if (!data.getSuccess()) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // The payload is the caller's own flag, so true means approved and false means
                // disapproved; it does not signal whether the call worked.
                ResponseEvent responseEvent = new ResponseEvent(isApproved, requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }
}
