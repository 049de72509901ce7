/*
 * Fetches one Alpha order preview from the DMS service for a given OrderPreviewRequest.
 * fetchPreview shows a progress dialog and enqueues the call. The callback stops the dialog and
 * passes the body to handlePreviewResponse, which sends the AlphaOrderPreviewDto to the listener
 * under requestId. Missing data shows an error dialog and sends an ErrorInfo, while a network
 * failure sends only the ErrorInfo.
 */
package app.alphaorder.service;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.response.AlphaOrderPreviewResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.api.OrderApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class AlphaOrderPreviewLoader extends BaseRetrofitService {

    /**
     * Derived from the class name and shared by all instances; it tags both the preview and the
     * ErrorInfo events.
     */
    public static Integer requestId = AlphaOrderPreviewLoader.class.getName().hashCode();

    public AlphaOrderPreviewLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles order preview response
     *
     * @param response response
     */
    private void handlePreviewResponse(AlphaOrderPreviewResponse response) {
        try {
            // handle response
            handleBaseMicroServiceResponse(response);
            // get order
            AlphaOrderPreviewDto order = response.getData();
            // Only a null data object is rejected; the preview's own fields are not checked here.
            if (order == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // return details
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(order, requestId));
        } catch (Exception e) {
            // The exception message is shown first, then an ErrorInfo is sent so the listener
            // still gets exactly one event for this response.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void fetchPreview(OrderPreviewRequest orderId) {
        // A null request returns at once, with no progress dialog, no call and no listener event.
        if (orderId == null) {
            return;
        }
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        Call<AlphaOrderPreviewResponse> call = apiClient.create(OrderApi.class).getAlphaOrderPreview(orderId);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<AlphaOrderPreviewResponse>(context) {
            @Override
            public void onResponse(Response<AlphaOrderPreviewResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handlePreviewResponse(response.body());
            }

            // No error dialog is shown for a network failure here; the listener receives only the
            // ErrorInfo.
            @Override
            public void onFailure(Throwable t) {
                // stop progress bar
                stopProgressDialog();
                // send blank response
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
