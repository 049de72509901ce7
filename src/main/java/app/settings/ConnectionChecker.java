/*
 * Checks connectivity to the SFA service by calling its actuator info endpoint, and reports the
 * result to the user with dialogs only. The listener passed in is never called here. request()
 * shows a progress dialog and enqueues the call. The callback then either shows a cannot-connect
 * message for a failed call or passes the body to onCheckResponse.
 */
package app.settings;

import android.content.Context;

import com.dalveno.generic.response.CheckResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.api.UtilityApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class ConnectionChecker extends BaseRetrofitService {

    public static Integer requestCode = ConnectionChecker.class.getName().hashCode();

    public ConnectionChecker(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Success needs the base check to pass and data to be present; the data itself is not read.
     * Failures show the cannot-connect text joined to the exception message by ": ".
     */
    private void onCheckResponse(CheckResponse response) {
        try {
            handleBaseResponse(response);
            if (response.getData() == null) throw new MissingDataException(apiName, "Data");
            UiHelper.showOkDialog(context, R.string.dialog_title_success,
                    R.string.settings_internet_success);
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    String.format("%s: %s", context.getResources().getString(R.string.settings_internet_cant_connect), e.getMessage()));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        UtilityApi api = apiClient.create(UtilityApi.class);
        Call<CheckResponse> call = api.getActuatorInfo();
        startProgressDialog();
        // Set before enqueue so that apiName is available to MissingDataException in
        // onCheckResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<CheckResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // The message format matches onCheckResponse, so a network failure and a rejected
                // response read the same way.
                UiHelper.showMessageDialog(ConnectionChecker.this.context, R.string.dialog_title_error,
                        String.format("%s: %s", ConnectionChecker.this.context.getResources().getString(R.string.settings_internet_cant_connect), t.getMessage()));
            }

            @Override
            public void onResponse(Response<CheckResponse> response) {
                stopProgressDialog();
                onCheckResponse(response.body());
            }
        });
    }
}
