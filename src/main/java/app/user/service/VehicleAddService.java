/*
 * Submits a vehicle add request and passes the server's whole response to the listener when it
 * reports status 200. addVehicle() takes its client from getPBaseService rather than
 * getSfaService, shows a progress dialog and enqueues the call. handleResponse does its own null
 * and status checks in place of handleBaseResponse. Errors show an error dialog and send an
 * ErrorInfo event, and every event is tagged with requestCode.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.vehicle.UserVehicleAddRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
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

import app.api.UserVehicleApi;

import app.util.UiHelper;

public class VehicleAddService extends BaseRetrofitService {
    /**
     * Class-name hash that tags this service's events.
     */
    public static Integer requestCode = VehicleAddService.class.getName().hashCode();

    public VehicleAddService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(BaseMicroServiceAddResponse response) {
        try {
            // Retrofit gives a null body for unsuccessful HTTP responses, so those end here with
            // this constant message in the dialog.
            if (response == null) {
                throw new Exception("Response is null");
            }
            // Any status other than exactly 200, 201 included, is an error. For example, a
            // statusCode of 409 throws with the server's status message, which the catch then
            // shows in the dialog.
            if (response.getStatusCode() != 200) {
                throw new Exception(response.getStatusMessage());
            }
            if (retrofitResponseListener != null) {
                // The listener gets the full response object, not data extracted from it.
                retrofitResponseListener.onResult2(new ResponseEvent(response, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void addVehicle(UserVehicleAddRequestDTO requestDTO) {
        Retrofit client = ApiClientFactory.getPBaseService(context);
        Call<BaseMicroServiceAddResponse> call = client.create(UserVehicleApi.class).addVehicleRequest(requestDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
