/*
 * Sends a LocationDTO to the user API's attendance-location endpoint and reports whether the
 * server accepted it. updateLocation() shows a progress dialog, names the API and enqueues the
 * call. handleResponse requires the base checks to pass, non-null data and a true success flag
 * before sending a true ResponseEvent. Otherwise it shows the error in a dialog and sends an
 * ErrorInfo event. Transport failures send ErrorInfo without reaching handleResponse, and all
 * events carry requestCode.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.LocationDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.BaseSuccessResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.UserApi;

import app.error.MissingDataException;
import app.util.UiHelper;

public class LocationUpdateService extends BaseRetrofitService {
    /**
     * Hash of this class's name; lets a shared listener route events to the right handler.
     */
    public static Integer requestCode = LocationUpdateService.class.getName().hashCode();

    public LocationUpdateService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            boolean isSuccess = data.getSuccess();
            // A false flag throws as missing "Details", so the listener sees it as an error event
            // rather than a false result.
            if (!isSuccess) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(isSuccess, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    /**
     * Each call starts its own progress dialog, so every location update shows one and then
     * dismisses it.
     */
    public void updateLocation(LocationDTO location) {
        Retrofit client = ApiClientFactory.getSfaService(context);
        Call<BaseSuccessResponse> call = client.create(UserApi.class).updateAttendanceLocation(location);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The dialog is stopped first so it never stays open after a failed request.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<BaseSuccessResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
