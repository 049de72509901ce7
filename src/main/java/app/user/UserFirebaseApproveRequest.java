/*
 * Sends the stored token to the SFA service's delete-token endpoint and reports the server's
 * success value to a listener as a ResponseEvent tagged with responseTag. setToken should be
 * called before request(), since the body is built from the token field at call time. request()
 * shows a progress dialog and enqueues the call; the callback hides it and passes the body to
 * handleApproveResponse. Exceptions there bring an error dialog plus an ErrorInfo event, while a
 * transport failure sends only the ErrorInfo event.
 */
package app.user;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.UserFirebaseInfoDTO;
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

import app.api.UserFirebaseInfoApi;
import app.helper.ApiClientFactory;

public class UserFirebaseApproveRequest extends BaseRetrofitService {

    public static Integer responseTag = UserFirebaseApproveRequest.class.getName().hashCode();
    /**
     * Package-private and null until setToken; it is sent as is, even when null.
     */
    String token;

    public UserFirebaseApproveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle response to delete the Firebase token
     *
     * @param response The received response
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            // Data is used without a null check, so a null data makes getSuccess throw inside the
            // try and the listener gets ErrorInfo instead of the success value.
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data.getSuccess(), responseTag));
        } catch (Exception e) {
            UiHelper.showMessageDialog(
                    context,
                    R.string.dialog_title_error,
                    e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(
                        new ResponseEvent(new ErrorInfo(), responseTag));
        }
    }


    /**
     * Set Token
     *
     * @param token The Firebase token
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        UserFirebaseInfoDTO userFirebaseInfoDTO = new UserFirebaseInfoDTO();
        // The request body carries only the token.
        userFirebaseInfoDTO.setToken(token);
        Call<BaseApproveResponse> call =
                apiClient.create(UserFirebaseInfoApi.class).deleteToken(userFirebaseInfoDTO);

        startProgressDialog();

        setApiName(call);
        call.enqueue(
                new RetrofitCallback<BaseApproveResponse>(context) {
                    @Override
                    public void onResponse(Response<BaseApproveResponse> response) {
                        stopProgressDialog();
                        handleApproveResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Both callbacks stop the progress dialog before anything else, so it
                        // closes on success and failure alike.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), responseTag));
                        }
                    }
                });
    }
}
