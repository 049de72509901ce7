/*
 * Sends an edited user leave to the SFA service and reports the id in the reply. updateUserLeave
 * builds the edit call, shows a progress dialog and enqueues it. Both callbacks close the dialog
 * first; onFailure then shows the error, and onResponse passes the body to handleResponse. The
 * listener receives either the Long id or an ErrorInfo, each tagged with this class's requestId.
 */
package app.leave.service;

import android.content.Context;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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

public class UserLeaveUpdateService extends BaseRetrofitService {
    /**
     * Static tag from the class name hash, shared by all instances and attached to every event
     * this service sends.
     */
    public static Integer requestId = UserLeaveUpdateService.class.getName().hashCode();

    public UserLeaveUpdateService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void updateUserLeave(UserLeaveDTO userLeaveDTO) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // A null argument is replaced by an empty DTO, so the edit call is still made instead of
        // failing locally.
        if (userLeaveDTO == null) userLeaveDTO = new UserLeaveDTO();
        UserLeaveApi service = apiService.create(UserLeaveApi.class);
        Call<BaseAddResponse> call = service.editUserLeave(userLeaveDTO);
        // start progress dialog
        startProgressDialog();
        // Set before enqueueing so apiName is ready for the MissingDataException messages in
        // handleResponse.
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // stop progress dialog
                stopProgressDialog();
                // Transport failures show the Throwable's message before the listener receives its
                // ErrorInfo.
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                if (retrofitResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(responseEvent);
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

    private void handleResponse(BaseAddResponse body) {
        try {
            // Base checks run first; a null body from an unsuccessful HTTP status ends in the
            // catch block here or at getData.
            handleBaseResponse(body);
            BaseAddResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A reply without an id counts as a failure, labelled "Details".
            if (id == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // The payload is the id from the reply, not the edited DTO.
                ResponseEvent responseEvent = new ResponseEvent(id, requestId);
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
