/*
 * Sends a PaymentDTO through PaymentApi's editPayment call and reports the id that the server
 * returns. addPayment enqueues the call asynchronously behind a progress dialog. A received body
 * is checked by handleAddResponse, which requires data with a non-null id and then sends that Long
 * to the listener under requestTag. A thrown exception or a network failure sends an ErrorInfo
 * under the same tag.
 */
package app.payment;

import android.content.Context;

import app.api.PaymentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class PaymentAddRequest extends BaseRetrofitService {
    /**
     * Class-name hash that marks every event from this request type.
     */
    public static Integer requestTag = PaymentAddRequest.class.getName().hashCode();

    public PaymentAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleAddResponse(BaseAddResponse res) {
        try {
            // An exception from the base checks, or a null body, skips straight to the catch.
            super.handleBaseResponse(res);
            BaseAddResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A null id counts as missing details, so the listener never receives a null id as a
            // success.
            if (id == null ) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception e) {
            // The error message is shown in a dialog, and then the listener gets an ErrorInfo
            // event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void addPayment(PaymentDTO payment) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // The DTO is handed to the call unchanged; this method builds no criteria of its own.
        Call<BaseAddResponse> call = apiClient.create(PaymentApi.class).editPayment(payment);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse res = response.body();
                handleAddResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure closes the dialog and notifies the listener without showing
                // an error message.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
