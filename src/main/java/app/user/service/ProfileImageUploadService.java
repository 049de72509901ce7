/*
 * Uploads a UserDTO carrying the profile image and stores the image value the server returns.
 * uploadProfileImage() shows a progress dialog and enqueues the call. handleResponse checks the
 * base response, requires data and a non-empty image string, and saves that string with
 * UserPrefs.setUserImageUrl. It then sends the string to the listener, tagged with requestCode.
 * Any failure shows an error dialog and sends an ErrorInfo event instead, and a transport failure
 * sends ErrorInfo directly.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.UserUploadProfileImageResponse;
import com.dalveno.generic.response.UserUploadProfileImageResponseData;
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
import app.util.CommonUtils;
import app.util.UiHelper;

public class ProfileImageUploadService extends BaseRetrofitService {
    /**
     * Class-name hash that tags this service's events.
     */
    public static Integer requestCode = ProfileImageUploadService.class.getName().hashCode();

    public ProfileImageUploadService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(UserUploadProfileImageResponse response) {
        try {
            handleBaseResponse(response);
            UserUploadProfileImageResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            String image = data.getImage();
            // A null or empty image, as CommonUtils.isEmpty judges it, counts as missing details,
            // and nothing is saved in that case.
            if (CommonUtils.isEmpty(image)) {
                throw new MissingDataException(apiName, "Details");
            }
            // The image is saved before the listener is told, so code reacting to the event
            // already finds the new value in UserPrefs. If saving throws, the catch sends
            // ErrorInfo and the image is not delivered.
            UserPrefs.setUserImageUrl(context, image);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(image, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void uploadProfileImage(UserDTO user) {
        Retrofit client = ApiClientFactory.getSfaService(context);
        Call<UserUploadProfileImageResponse> call = client.create(UserApi.class).uploadProfileImage(user);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<UserUploadProfileImageResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<UserUploadProfileImageResponse> response) {
                // The dialog is stopped before handleResponse, so it closes whether or not the
                // body passes the checks.
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
