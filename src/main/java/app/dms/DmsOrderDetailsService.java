/*
 * Fetches one DMS order's details and delivers the response's data object to a listener.
 * fetchOrderDetails shows the progress dialog and enqueues the call, and the callback stops the
 * dialog and passes the body to handleOrderDetailsResponse. Each outcome reaches the listener as
 * one onResult2 event tagged with requestTag: the data on success, an ErrorInfo on failure.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.response.DmsOrderDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.DmsOrderApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class DmsOrderDetailsService extends BaseRetrofitService {
    /**
     * Class-name hash that labels this service's events for the listener.
     */
    public static Integer requestTag = DmsOrderDetailsService.class.getName().hashCode();

    public DmsOrderDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception from the base check or the missing-data check is caught, shown in an error
     * dialog and turned into an ErrorInfo event.
     */
    private void handleOrderDetailsResponse(DmsOrderDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            // check the data object
            if (response.getData() == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // pass the control over to result handler
            if (retrofitResponseListener != null) {
                // The payload is the data object itself, not the wrapping response.
                retrofitResponseListener.onResult2(new ResponseEvent(response.getData(), requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * Unlike approve, orderId has no null guard and goes into the API call as given.
     */
    public void fetchOrderDetails(Long orderId) {
        Retrofit client = ApiClientFactory.getDmsService(context);
        DmsOrderApi service = client.create(DmsOrderApi.class);
        Call<DmsOrderDetailsResponse> call = service.getDetails(orderId);
        // show the progress bar
        startProgressDialog();
        setApiName(call);
        // make the request
        call.enqueue(new RetrofitCallback<DmsOrderDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                // On a network failure the dialog is stopped and ErrorInfo is sent; no message is
                // shown from here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<DmsOrderDetailsResponse> response) {
                stopProgressDialog();
                // body() is handed on without a null check.
                DmsOrderDetailsResponse detailsResponse = response.body();
                handleOrderDetailsResponse(detailsResponse);
            }
        });
    }
}
