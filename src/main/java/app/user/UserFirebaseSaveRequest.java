/*
 * Registers a user's Firebase token with the SFA service by posting a body built from the user and
 * token fields, and reports the new record's id to a listener as a ResponseEvent tagged with
 * responseTag. setUser and setToken must precede request(), since both fields are read only when
 * request() builds the body. No progress dialog is shown for this call. The callback hands the
 * body to handleAddResponse, which requires data and an id; exceptions there bring an error dialog
 * and an ErrorInfo event, while a transport failure sends only the ErrorInfo event.
 */
package app.user;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserFirebaseInfoDTO;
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

import app.api.UserFirebaseInfoApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class UserFirebaseSaveRequest extends BaseRetrofitService {

    private String token;
    private UserDTO user;

    public static Integer responseTag = UserFirebaseSaveRequest.class.getName().hashCode();

    public UserFirebaseSaveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle response to add the user's Firebase info
     *
     * @param response The received response
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A null id counts as missing details, so the listener gets either a Long id or an
            // ErrorInfo, never a null id.
            if (id == null) throw new MissingDataException(apiName, "Details");

            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, responseTag));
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        UserFirebaseInfoDTO userFirebaseInfoDTO = new UserFirebaseInfoDTO();
        // User and token are copied into the body in one step; either may be null if its setter
        // was never called.
        userFirebaseInfoDTO.setUser(user);
        userFirebaseInfoDTO.setToken(token);
        Call<BaseAddResponse> call =
                apiClient.create(UserFirebaseInfoApi.class).add(userFirebaseInfoDTO);

        // There is no startProgressDialog call, so the callbacks below have no matching stop.
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onResponse(
                            Response<BaseAddResponse> response) {
                        // A null body fails inside the handler's try and reaches the error path.
                        handleAddResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (retrofitResponseListener != null)
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), responseTag));
                    }
                });
    }
}
