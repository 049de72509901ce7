/*
 * Loads the user record returned by getSelfUser, saves it locally and passes it to the listener.
 * request() shows a progress dialog, names the API and enqueues the call. handleResponse runs the
 * base checks, requires data and a non-null UserDTO, saves the user through UserPrefs.saveUser,
 * then sends it tagged with requestCode. Failures show an error dialog and send an ErrorInfo
 * event, and a transport failure sends ErrorInfo directly.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.UserSelfResponse;
import com.dalveno.generic.response.UserSelfResponseData;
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
import app.helper.UserPrefs;

import app.api.UserApi;

import app.error.MissingDataException;
import app.util.UiHelper;

public class UserSelfService extends BaseRetrofitService {
    /**
     * Class-name hash that tags this service's events.
     */
    public static Integer requestCode = UserSelfService.class.getName().hashCode();

    public UserSelfService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(UserSelfResponse response) {
        try {
            handleBaseResponse(response);
            UserSelfResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            UserDTO user = data.getUser();
            // A response that has data but no user is rejected as missing details, so nothing is
            // saved.
            if (user == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Saving comes before the event, so listeners that read UserPrefs see the new user; if
            // saving throws, ErrorInfo is sent instead.
            UserPrefs.saveUser(context, user);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(user, requestCode));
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
        Call<UserSelfResponse> call = api.getSelfUser();
        startProgressDialog();
        // Runs before enqueue so apiName is ready for the exception messages built in
        // handleResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<UserSelfResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<UserSelfResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
