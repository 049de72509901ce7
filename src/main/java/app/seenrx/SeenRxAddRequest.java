/*
 * Submits a new seen Rx record and reports the id the server returns. saveSeenRx creates the
 * SeenRxApi client, shows a progress dialog, names the call and enqueues it. The callback closes
 * the dialog and passes the body to processResponse. The listener receives either the Long id or
 * an ErrorInfo, each in a ResponseEvent tagged with requestTag.
 */
package app.seenrx;

import android.content.Context;

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import app.util.UiHelper;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SeenRxApi;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SeenRxAddRequest extends BaseRetrofitService {
    /**
     * Derived from the class name's hash so a shared listener can tell this request's events
     * apart.
     */
    public static Integer requestTag = SeenRxAddRequest.class.getName().hashCode();

    public SeenRxAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Fails fast: base checks, then a null data object ("Data"), then a null id ("Details").
     * Whatever is thrown in the try is caught, shown in an error dialog and reported as an
     * ErrorInfo event. Success and failure events share the tag and differ only by payload type.
     */
    private void processResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            Long id = data.getId();
            if (id == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            // With no listener the id is simply dropped.
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(id, requestTag);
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

    public void saveSeenRx(SeenRxDTO seenRx) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SeenRxApi service = apiClient.create(SeenRxApi.class);
        final Call<BaseAddResponse> call = service.add(seenRx);
        startProgressDialog();
        // Gives apiName the value used in processResponse's MissingDataException messages.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> apiResponse) {
                // The dialog is closed before processing so it never sits over an error dialog.
                stopProgressDialog();
                BaseAddResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // This code raises no dialog on a network failure. The throwable is not passed on,
                // because the ErrorInfo is built empty.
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
