/*
 * Submits a ChangePasswordDTO to the user API and tells the listener whether the server reported
 * success. changePassword() shows a progress dialog, records the API name and enqueues the call.
 * On a response the dialog is stopped and the body goes to handleResponse, which validates it and
 * emits either a true result or an ErrorInfo event, each tagged with requestCode. On a transport
 * failure only the ErrorInfo event is sent.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.ChangePasswordDTO;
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

public class ChangePasswordService extends BaseRetrofitService {
    /**
     * Hash of the class name, used as the request code so a listener can match events to this
     * service.
     */
    public static Integer requestCode = ChangePasswordService.class.getName().hashCode();

    public ChangePasswordService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks run in a set order: the base response checks, then non-null data, then a true success
     * flag. The first failure throws, and the catch shows the message in an error dialog before
     * emitting ErrorInfo.
     */
    private void handleResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            boolean isSuccess = data.getSuccess();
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
     * Unlike the no-argument request() pattern, the password data arrives as a parameter and goes
     * straight into the call.
     */
    public void changePassword(ChangePasswordDTO changePasswordDTO) {
        Retrofit client = ApiClientFactory.getSfaService(context);
        Call<BaseSuccessResponse> call = client.create(UserApi.class).changePassword(changePasswordDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<BaseSuccessResponse> response) {
                // Stopping the dialog before handling means it closes on every response, including
                // ones that handleResponse rejects.
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
