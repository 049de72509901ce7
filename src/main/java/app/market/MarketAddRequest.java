/*
 * Sends a new market to the server and reports the id the server assigns. saveMarket builds the
 * MarketApi client, shows a progress dialog, names the call and enqueues it. The callback closes
 * the dialog and passes the body to processResponse, which checks it and notifies the listener.
 * Success and failure both reach the listener as a ResponseEvent tagged with requestTag, so one
 * listener can serve several request types.
 */
package app.market;

import android.content.Context;

import com.dalveno.generic.dto.MarketDTO;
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

import app.api.MarketApi;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MarketAddRequest extends BaseRetrofitService {
    /**
     * Built from the hash of the fully qualified class name, which gives each request class its
     * own tag for the listener to match events against.
     */
    public static Integer requestTag = MarketAddRequest.class.getName().hashCode();

    public MarketAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks run in order: base response, then data, then id, and the first gap throws. The catch
     * turns any exception into an error dialog plus an ErrorInfo event. Success events carry the
     * Long id and failure events an ErrorInfo under the same tag, so the payload type tells them
     * apart.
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
            // The listener may be null; in that case the dialog in the catch still appears.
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

    public void saveMarket(MarketDTO market) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        MarketApi service = apiClient.create(MarketApi.class);
        final Call<BaseAddResponse> call = service.add(market);
        startProgressDialog();
        // Records the apiName that processResponse puts into MissingDataException messages.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> apiResponse) {
                stopProgressDialog();
                BaseAddResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // This code shows no dialog on a network failure. The ErrorInfo is built empty, so
                // the throwable's details are not passed on.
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
