/*
 * Fetches full details for a secondary order through the preview endpoint and passes the returned
 * SecondaryOrderDTO to the listener, tagged with requestCode. loadDetails enqueues the call with a
 * plain Retrofit Callback and sorts the response itself. A 401 refreshes the token, a successful
 * or non-empty response goes to onDetailsResponse, and any other error body is parsed with Jackson
 * into the same type. onDetailsResponse requires both data and a secondary order. On any failure
 * it shows an error dialog and does not notify the listener.
 */
package app.secondaryorder;

import android.content.Context;

import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.SecondaryOrderDetailsResponse;
import com.dalveno.generic.response.SecondaryOrderDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.error.MissingDataException;

import app.api.SecondaryOrderApi;
import app.helper.ApiClientFactory;

public class SecondaryOrderDetailsLoader extends BaseRetrofitService {

    public static Integer requestCode = SecondaryOrderDetailsLoader.class.getName().hashCode();

    public SecondaryOrderDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The listener hears only about success. A failed base check, missing data or a missing order
     * ends in an error dialog only.
     */
    private void onDetailsResponse(SecondaryOrderDetailsResponse response) {
        try {
            //  handle base response
            handleBaseResponse(response);
            SecondaryOrderDetailsResponseData responseData = response.getData();
            if (responseData == null) throw new MissingDataException("Data");
            SecondaryOrderDTO secondaryOrderDTO = responseData.getSecondaryOrder();
            if (secondaryOrderDTO == null) throw new MissingDataException("Secondary Order");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(secondaryOrderDTO, requestCode));
        } catch (Exception e) {
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }

    /**
     * item is passed to preview as it is, and the response carries the detailed order.
     */
    public void loadDetails(SecondaryOrderDTO item) {
        SecondaryOrderApi api = ApiClientFactory
                .getDefaultService(context).create(SecondaryOrderApi.class);
        Call<SecondaryOrderDetailsResponse> call = api.preview(item);
        startProgressDialog();
        call.enqueue(new Callback<SecondaryOrderDetailsResponse>() {
            @Override
            public void onFailure(Call<SecondaryOrderDetailsResponse> call, Throwable t) {
                stopProgressDialog();
                // A failed call also gives only a dialog; the listener gets no event.
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<SecondaryOrderDetailsResponse> call, Response<SecondaryOrderDetailsResponse> response) {
                stopProgressDialog();
                try {
                    // unauthorized: refresh the token
                    if (response.code() == 401) {
                        // The token is refreshed, but the preview request is not repeated here.
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        onDetailsResponse(response.body());
                    } else {
                        // read the error body as a response of the same type
                        String jsonString = response.errorBody().string();
                        // The error JSON is read as a full details response, so onDetailsResponse
                        // can show the server's error through its base check.
                        SecondaryOrderDetailsResponse baseResponse = new ObjectMapper().readValue(jsonString, SecondaryOrderDetailsResponse.class);
                        onDetailsResponse(baseResponse);
                    }
                } catch (Exception e) {
                    // Exceptions from the status check or from parsing are only printed here: no
                    // dialog is shown and the listener is not called. Exceptions inside
                    // onDetailsResponse are already caught there.
                    e.printStackTrace();
                }
            }
        });
    }
}
