/*
 * Submits a new payment through PaymentApi's addPayment call and reports the id the server
 * assigns. submitPayment enqueues the call behind a progress dialog. handleSaveResponse then
 * checks the body and sends the Long id under requestTag. A failed check shows an error dialog and
 * sends ErrorInfo. A network failure sends ErrorInfo alone, again under requestTag.
 */
package app.payment;

import android.content.Context;

import app.api.PaymentApi;
import app.helper.ApiClientFactory;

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

import app.util.UiHelper;

import app.error.MissingDataException;

/**
 * Used for save payment
 */
public class PaymentSaveRequest extends BaseRetrofitService {
    /**
     * Class-name hash carried by every event this request type sends.
     */
    public static Integer requestTag = PaymentSaveRequest.class.getName().hashCode();

    public PaymentSaveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleSaveResponse(BaseAddResponse res) {
        try {
            // The base checks come first; a null body or anything they throw leads to the catch
            // block.
            super.handleBaseResponse(res);
            BaseAddResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // Without an id the save is reported as missing details rather than as a success.
            if (id == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception e) {
            // The dialog shows the exception's message, and the listener then receives ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void submitPayment(PaymentDTO payment) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        PaymentApi paymentApi = apiClient.create(PaymentApi.class);
        // The PaymentDTO is passed to the API as given; nothing is validated here before sending.
        Call<BaseAddResponse> call = paymentApi.addPayment(payment);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse res = response.body();
                handleSaveResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the dialog is closed and only ErrorInfo reaches the
                // listener.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
