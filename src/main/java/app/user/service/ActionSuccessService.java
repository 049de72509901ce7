/*
 * Sends the user API's logout call and reports the outcome to a RetrofitResponseListener.
 * request() shows a progress dialog, records the API name and enqueues the call. The callback
 * stops the dialog and passes the body to handleResponse, which checks it and sends either a
 * success ResponseEvent or an ErrorInfo event, both tagged with requestCode. A transport failure
 * skips handleResponse and sends the ErrorInfo event directly.
 */
package app.user.service;

import android.content.Context;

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

public class ActionSuccessService extends BaseRetrofitService {
    /**
     * Tag put on every ResponseEvent so a listener shared by several services can tell this
     * service's results apart; it is the hash of the fully qualified class name.
     */
    public static Integer requestCode = ActionSuccessService.class.getName().hashCode();

    public ActionSuccessService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception, whether from handleBaseResponse or from the checks below, lands in the catch,
     * which shows its message in an error dialog and sends an ErrorInfo event instead of a result.
     */
    private void handleResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            boolean isSuccess = data.getSuccess();
            // A false success flag is reported as missing details, so a success event from here
            // always carries true.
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

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        UserApi api = client.create(UserApi.class);
        Call<BaseSuccessResponse> call = api.logout();
        startProgressDialog();
        // Runs before enqueue so apiName is set by the time handleResponse puts it in a
        // MissingDataException.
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
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

}
