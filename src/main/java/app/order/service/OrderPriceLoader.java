/*
 * Asks the order service to price a draft order and passes the resulting price preview to a
 * listener. calculatePrice sends the request with the stored access token, keeps a progress dialog
 * up until the callback arrives and hands the body to handlePriceResponse. That method checks the
 * body through the base class and requires a data block. Body problems show an error dialog, and
 * they and transport failures both reach the listener as an ErrorInfo event carrying this class's
 * request tag.
 */
package app.order.service;

import android.content.Context;

import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.PricePreviewDto;
import com.dalveno.generic.response.OrderCalculatePriceResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.api.OrderApi;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import app.util.UiHelper;

import app.error.MissingDataException;

public class OrderPriceLoader extends BaseRetrofitService {

    public static Integer requestTag = OrderPriceLoader.class.getName().hashCode();

    public OrderPriceLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * On success the listener receives the PricePreviewDto itself; a failed base check, a null
     * body or absent data is caught and turned into an error dialog plus an ErrorInfo event.
     */
    private void handlePriceResponse(OrderCalculatePriceResponse body) {
        try {
            handleBaseMicroServiceResponse(body);
            PricePreviewDto data = body.getData();
            if (data == null) throw new MissingDataException(apiName,"Data");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void calculatePrice(OrderPreviewRequest previewRequest) {
        // A null request returns at once, with no dialog, no call and no event.
        if (previewRequest == null) return;
        // The access token is read from TokenStore on each call, not kept in this object.
        Call<OrderCalculatePriceResponse> call = ApiClientFactory.getDmsService(context).create(OrderApi.class).calculateOrderPrice(TokenStore.getAccessToken(context), previewRequest);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderCalculatePriceResponse>(context) {
            @Override
            public void onResponse(Response<OrderCalculatePriceResponse> response) {
                stopProgressDialog();
                // A null body makes the handler throw, and its catch reports that as an ErrorInfo
                // event.
                handlePriceResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
