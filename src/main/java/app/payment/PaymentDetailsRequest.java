/*
 * Fetches one payment by id from PaymentApi and passes it to a RetrofitResponseListener.
 * fetchPaymentDetails enqueues the call behind a progress dialog. On a response,
 * handleDetailsResponse requires data with a non-null PaymentDTO and sends that DTO under
 * requestTag. Validation exceptions show an error dialog, and they, like network failures, produce
 * an ErrorInfo event with the same tag.
 */
package app.payment;

import android.content.Context;

import app.api.PaymentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.response.PaymentDetailsResponse;
import com.dalveno.generic.response.PaymentDetailsResponseData;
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

/**
 * Used for getting details of a payment
 */
public class PaymentDetailsRequest extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to each ResponseEvent this class sends.
     */
    public static Integer requestTag = PaymentDetailsRequest.class.getName().hashCode();

    public PaymentDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleDetailsResponse(PaymentDetailsResponse res) {
        try {
            // A missing body ends in the catch block, through the base check or through getData().
            super.handleBaseResponse(res);
            PaymentDetailsResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            PaymentDTO payment = data.getPayment();
            // Data without a payment is treated as missing details, so the success event always
            // holds a non-null PaymentDTO.
            if (payment == null ) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(payment, requestTag));
            }
        } catch (Exception e) {
            // The user sees the exception's message, and the listener still gets an event, here an
            // ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void fetchPaymentDetails(Long paymentId) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // The id is passed straight to the API call; it is neither checked for null nor stored on
        // the instance.
        Call<PaymentDetailsResponse> call = apiClient.create(PaymentApi.class).getPaymentDetails(paymentId);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<PaymentDetailsResponse>(context) {
            @Override
            public void onResponse(Response<PaymentDetailsResponse> response) {
                stopProgressDialog();
                PaymentDetailsResponse res = response.body();
                handleDetailsResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures close the dialog and send ErrorInfo without showing a message.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
