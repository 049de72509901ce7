/*
 * Loads a single seen Rx record by id and passes its SeenRxDTO to the listener. fetchSeenRx builds
 * the SeenRxApi client, shows a progress dialog, names the call and enqueues it. The callback
 * closes the dialog and hands the body to processResponse. Success yields an event with the
 * SeenRxDTO and any failure an event with an ErrorInfo, each tagged with requestTag.
 */
package app.seenrx;

import android.content.Context;

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.response.SeenRxDetailsResponse;
import com.dalveno.generic.response.SeenRxDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.util.UiHelper;

import app.api.SeenRxApi;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SeenRxDetailsRequest extends BaseRetrofitService {
    /**
     * Tag taken from the class name's hash, which sets this request's events apart at a shared
     * listener.
     */
    public static Integer requestTag = SeenRxDetailsRequest.class.getName().hashCode();

    public SeenRxDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks run in order: base response, then data object ("Data"), then record ("Details"),
     * stopping at the first gap. Every exception in the try is caught, shown in an error dialog
     * and reported as an ErrorInfo event.
     */
    private void processResponse(SeenRxDetailsResponse response) {
        try {
            handleBaseResponse(response);
            SeenRxDetailsResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            SeenRxDTO details = data.getSeenRx();
            if (details == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            // The listener is optional; without one, errors are still shown in a dialog.
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(details, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                ResponseEvent event = new ResponseEvent(error, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    /*
      Fetch seen Rx details
   */
    public void fetchSeenRx(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SeenRxApi service = apiClient.create(SeenRxApi.class);
        // The id is passed through unchanged.
        final Call<SeenRxDetailsResponse> call = service.getDetails(id);
        startProgressDialog();
        // Supplies apiName for the MissingDataException messages raised in processResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<SeenRxDetailsResponse>(context) {
            @Override
            public void onResponse(Response<SeenRxDetailsResponse> apiResponse) {
                // Closing the dialog before processing keeps it from covering an error dialog.
                stopProgressDialog();
                SeenRxDetailsResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable is not forwarded; the listener only learns that the call failed.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    ResponseEvent event = new ResponseEvent(error, requestTag);
                    retrofitResponseListener.onResult2(event);
                }
            }
        });
    }

}
