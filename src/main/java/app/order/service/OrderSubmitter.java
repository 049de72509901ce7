/*
 * Creates an order on the server and reports the new order's id to a listener. submitOrder sends
 * the order with the stored access token, shows a progress dialog and enqueues the call. The
 * callback stops the dialog and hands the body to handleSubmitResponse. That method unwraps the
 * add response and requires both a data block and an id. On success it emits the id as a Long;
 * otherwise it shows an error dialog and emits an ErrorInfo event, which transport failures also
 * produce without a dialog.
 */
package app.order.service;

import android.content.Context;

import com.dalveno.generic.dto.dms.OrderRequest;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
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
import app.helper.TokenStore;
import app.util.UiHelper;

import app.error.MissingDataException;

public class OrderSubmitter extends BaseRetrofitService {
    /**
     * Tag shared by every event from this class, both the id on success and ErrorInfo on failure.
     */
    public static Integer requestTag = OrderSubmitter.class.getName().hashCode();

    public OrderSubmitter(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleSubmitResponse(BaseMicroServiceAddResponse body) {
        try {
            handleBaseMicroServiceResponse(body);
            BaseMicroServiceAddResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName,"Data");
            Long id = data.getId();
            // A data block without an id is reported under the label Details, distinct from the
            // label Data used when the block itself is absent.
            if(id == null) throw new MissingDataException(apiName,"Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void submitOrder(OrderRequest orderRequest) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // A null order returns before any dialog or call, though the API client has already been
        // built.
        if (orderRequest == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(OrderApi.class).createOrder(TokenStore.getAccessToken(context), orderRequest);
        startProgressDialog();
        setApiName(call);
        // The dialog is stopped in both callbacks, so it closes whichever way the call ends.
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context)  {
            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                handleSubmitResponse(response.body());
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
