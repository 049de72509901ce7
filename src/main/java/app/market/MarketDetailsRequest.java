/*
 * Loads one market by id and passes its MarketDTO to the listener. fetchMarket builds the
 * MarketApi client, starts a progress dialog, names the call and enqueues it. The callback closes
 * the dialog and gives the body to processResponse. A valid body yields an event holding the
 * MarketDTO, and any failure yields an event holding an ErrorInfo, both tagged with requestTag.
 */
package app.market;

import android.content.Context;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.response.MarketDetailsResponse;
import com.dalveno.generic.response.MarketDetailsResponseData;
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

public class MarketDetailsRequest extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name; listeners compare an event's tag with it to know
     * which request answered.
     */
    public static Integer requestTag = MarketDetailsRequest.class.getName().hashCode();

    public MarketDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks stop at the first gap: handleBaseResponse first, then a null data object (reported as
     * "Data"), then a null market (reported as "Details"). Any exception thrown in the try lands
     * in the catch, which shows its message in an error dialog and sends the ErrorInfo event.
     */
    private void processResponse(MarketDetailsResponse response) {
        try {
            handleBaseResponse(response);
            MarketDetailsResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            MarketDTO details = data.getMarket();
            if (details == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            // Without a listener the result is dropped, but errors still show a dialog.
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
        Fetch market information
     */
    public void fetchMarket(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        MarketApi service = apiClient.create(MarketApi.class);
        // The id goes to getDetails as given; nothing here checks it for null.
        final Call<MarketDetailsResponse> call = service.getDetails(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketDetailsResponse>(context) {
            @Override
            public void onResponse(Response<MarketDetailsResponse> apiResponse) {
                // The progress dialog is closed before validation, so it is gone before any error
                // dialog appears.
                stopProgressDialog();
                MarketDetailsResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only an empty ErrorInfo reaches the listener here. The throwable is not passed
                // on, and this code shows no dialog.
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
