/*
 * Loads the full record of one primary order and passes its PrimaryOrderDTO to the listener.
 * loadDetails sends the given DTO through the default service, and onResponse picks one of three
 * paths. A 401 triggers a token refresh and a dialog. A 2xx status or a non-null body goes to
 * handleDetails. Any other status has its error body parsed with Jackson into the same response
 * type, which also goes through handleDetails. Failures are only shown in alert dialogs; the
 * listener is called solely on success.
 */
package app.primaryorder;

import android.content.Context;

import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.response.PrimaryOrderDetailsResponse;
import com.dalveno.generic.response.PrimaryOrderDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.PrimaryOrderApi;

public class PrimaryOrderDetailsLoader extends BaseRetrofitService {

    /**
     * The class-name hash is the same for all instances and tags the single success event this
     * class sends.
     */
    public static Integer requestCode = PrimaryOrderDetailsLoader.class.getName().hashCode();

    public PrimaryOrderDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadDetails(PrimaryOrderDTO dto) {
        // Creating API
        Call<PrimaryOrderDetailsResponse> getDetailsApiCall = ApiClientFactory.getDefaultService(context)
                .create(PrimaryOrderApi.class).getPrimaryOrderDetails(dto);

        startProgressDialog();
        getDetailsApiCall.enqueue(new Callback<PrimaryOrderDetailsResponse>() {
            @Override
            public void onResponse(Call<PrimaryOrderDetailsResponse> call, Response<PrimaryOrderDetailsResponse> response) {
                stopProgressDialog();
                // The request is not re-sent after the refresh. The user sees a dialog, and the
                // listener hears nothing on this path.
                if (response.code() == 401) {
                    // Refreshing the access token
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }

                } else if (response.isSuccessful() || response.body() != null) {
                    handleDetails(response.body());

                } else {
                    // Converting to pojo
                    try {
                        // Mapping the raw error JSON to PrimaryOrderDetailsResponse sends a server
                        // error payload of the normal shape through handleBaseResponse, the same
                        // as a successful reply.
                        String json = response.errorBody().string();
                        PrimaryOrderDetailsResponse primaryOrderDetailsResponse = new ObjectMapper().readValue(json, PrimaryOrderDetailsResponse.class);
                        handleDetails(primaryOrderDetailsResponse);

                    } catch (Exception e) {
                        // Parse failures here, including a null errorBody, are logged and shown
                        // in an error dialog.
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PrimaryOrderDetailsResponse> call, Throwable t) {
                stopProgressDialog();
                // Network or conversion failures show the throwable's message, and the listener is
                // not told.
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleDetails(PrimaryOrderDetailsResponse details) {
        try {
            // Handling Base Response
            handleBaseResponse(details);

            // Getting Response Data
            PrimaryOrderDetailsResponseData data = details.getData();
            if (data == null)
                throw new MissingDataException("Data");

            // Getting details
            PrimaryOrderDTO primaryOrder = data.getPrimaryOrder();
            if (primaryOrder == null)
                throw new MissingDataException("Primary Order");

            // Initiate Callback
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(primaryOrder, requestCode));
        } catch (Exception e) {
            // Every failure in the try ends here as a dialog with the exception message, including
            // a null body or a missing order. Nothing is printed and the listener is not called.
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }
}
