/*
 * Loads one user leave by id from the SFA service and hands the UserLeaveDTO to a
 * RetrofitResponseListener. loadDetails creates and enqueues the call inside a progress dialog.
 * onResponse forwards the body to handleResponse, which sends the DTO or, on any failure, shows an
 * error dialog and sends an ErrorInfo event. Success and failure share the class requestId.
 */
package app.leave.service;

import android.content.Context;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.response.UserLeaveDetailsResponse;
import com.dalveno.generic.response.UserLeaveDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.api.UserLeaveApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class UserLeaveDetailsService extends BaseRetrofitService {
    /**
     * Static tag from the class name hash that listeners use to recognise this service's events.
     */
    public static Integer requestId = UserLeaveDetailsService.class.getName().hashCode();

    public UserLeaveDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadDetails(Long id) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        UserLeaveApi service = apiService.create(UserLeaveApi.class);

        // The id is passed to the API unchecked, including null.
        Call<UserLeaveDetailsResponse> call = service.getUserLeaveById(id);
        // start progress dialog
        startProgressDialog();
        // Set before enqueueing so apiName is ready for the MissingDataException messages in
        // handleResponse.
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<UserLeaveDetailsResponse>(context) {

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
            public void onResponse(Response<UserLeaveDetailsResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

    private void handleResponse(UserLeaveDetailsResponse body) {
        try {
            // Base checks run first; a null body from an unsuccessful HTTP status ends in the
            // catch block here or at getData.
            handleBaseResponse(body);
            UserLeaveDetailsResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            UserLeaveDTO userLeave = data.getUserLeave();
            // A reply whose data holds no leave is a "Details" failure, not an empty success.
            if (userLeave == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(userLeave, requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception e) {
            // The dialog shows the exception's message, then the listener gets an ErrorInfo so it
            // is not left waiting.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }
}
