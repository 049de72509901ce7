/*
 * Submits a new primary order and, on success, shows a success dialog through
 * showAlertDialogToFinishAndRefresh. submit sends the DTO through the default service. onResponse
 * treats a 401 as a token refresh and a 2xx status or non-null body as the result. Any other
 * status has its error body parsed with Jackson into BaseAddResponse, so server error payloads
 * take the same route. handleSubmit counts the submission as done only when data and its id are
 * both present. The listener is never called here; every outcome is reported through dialogs.
 */
package app.primaryorder;

import android.content.Context;

import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.PrimaryOrderApi;

public class PrimaryOrderSubmitter extends BaseRetrofitService {

    public static Integer requestCode = PrimaryOrderSubmitter.class.getName().hashCode();

    public PrimaryOrderSubmitter(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    public void submit(PrimaryOrderDTO primaryOrder) {
        // Initialising and Configuring API
        Retrofit apiClient = ApiClientFactory.getDefaultService(context);
        PrimaryOrderApi primaryOrderApi = apiClient.create(PrimaryOrderApi.class);
        Call<BaseAddResponse> submitApiCall = primaryOrderApi.submitPrimaryOrder(primaryOrder);

        // Starting ProgressDialog
        startProgressDialog();

        // API Call
        submitApiCall.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                stopProgressDialog();
                // After a refresh only a dialog is shown. The order is not submitted again, so the
                // user has to repeat the submit.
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
                    handleSubmit(response.body());

                } else {
                    // Converting to pojo
                    try {
                        // The error body is read once as a string and mapped by Jackson. A null
                        // error body, or JSON that doesn't fit BaseAddResponse, throws into the
                        // catch below.
                        String json = response.errorBody().string();
                        BaseAddResponse addResponse = new ObjectMapper().readValue(json, BaseAddResponse.class);
                        handleSubmit(addResponse);

                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                stopProgressDialog();
                // Transport failures show the throwable's message; no retry is made.
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleSubmit(BaseAddResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            BaseAddResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException("Data");

            // Getting Id
            Long id = data.getId();
            // A reply with data but no id counts as a failure, so the success dialog appears only
            // when an id came back.
            if (id == null)
                throw new MissingDataException("Id");

            // Display Success Message
            showAlertDialogToFinishAndRefresh(R.string.dialog_title_success, R.string.return_replace_add_submit_successful);

        } catch (Exception e) {
            // Messages from MissingDataException, or from any other exception thrown in the try,
            // are shown unchanged in the error dialog.
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }
}
