/*
 * Submits a secondary order to the default service and shows the outcome in a dialog instead of
 * notifying the listener. addSecondaryOrder enqueues reOrder with a plain Retrofit Callback, so it
 * handles status codes itself. A 401 triggers a token refresh, a successful or non-empty response
 * goes to onAddResponse, and any other error body is parsed with Jackson into the same response
 * type. onAddResponse accepts the response only if the base check passes and data with an id is
 * present. It then shows a success dialog that finishes and refreshes.
 */
package app.secondaryorder;

import android.content.Context;

import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.error.MissingDataException;

import app.api.SecondaryOrderApi;
import app.helper.ApiClientFactory;

public class SecondaryOrderAdder extends BaseRetrofitService {
    public static Integer requestCode = SecondaryOrderAdder.class.getName().hashCode();

    public SecondaryOrderAdder(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The id is only checked for presence; its value is not used further.
     */
    private void onAddResponse(BaseAddResponse response) {
        try {
            //  handle base response
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            if (responseData == null) throw new MissingDataException("Data");
            Long id = responseData.getId();
            if (id == null) throw new MissingDataException("Id");
            //  final steps when successful
            showAlertDialogToFinishAndRefresh(
                    R.string.dialog_title_success,
                    R.string.return_replace_add_submit_successful);
        } catch (Exception e) {
            // Failures here show only an error dialog; retrofitResponseListener is never called
            // anywhere in this class.
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }

    public void addSecondaryOrder(SecondaryOrderDTO dto) {
        SecondaryOrderApi api = ApiClientFactory
                .getDefaultService(context).create(SecondaryOrderApi.class);
        Call<BaseAddResponse> call = api.reOrder(dto);
        startProgressDialog();
        call.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                stopProgressDialog();
                try {
                    // unauthorized: refresh the token
                    if (response.code() == 401) {
                        // The token is refreshed, but the order is not sent again here. The user
                        // only sees a dialog saying the token was updated.
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        onAddResponse(response.body());
                    } else {
                        // read the error body as a response of the same type
                        String jsonString = response.errorBody().string();
                        // A new ObjectMapper parses the error JSON on each call. A parse failure
                        // lands in the catch below, and so does a server error that onAddResponse
                        // rejects.
                        BaseAddResponse baseResponse = new ObjectMapper().readValue(jsonString, BaseAddResponse.class);
                        onAddResponse(baseResponse);
                    }
                } catch (Exception e) {
                    // An unreadable error body is logged and shown as an error dialog.
                    e.printStackTrace();
                    showAlertDialog(R.string.dialog_title_error, e.getMessage());
                }
            }
        });
    }
}
