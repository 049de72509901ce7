/*
 * Sends an approve or disapprove decision for one payment id and reports it back to a
 * RetrofitResponseListener. approvePayment stores the decision in a field, builds an
 * ApproveDisapproveDTO and enqueues the call behind a progress dialog. When the response arrives,
 * handleApproveResponse checks the body and the success flag. It then sends the stored decision,
 * not anything read from the response, under requestTag. An exception or a network failure sends
 * an ErrorInfo with the same tag.
 */
package app.payment;

import android.content.Context;

import app.api.PaymentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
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
 * Used for approving or disapproving a payment
 */
public class PaymentApprovalRequest extends BaseRetrofitService {
    /**
     * Class-name hash identifying this request's events to a shared listener.
     */
    public static Integer requestTag = PaymentApprovalRequest.class.getName().hashCode();
    /**
     * Set by approvePayment and read only when the response is handled. The success event reports
     * whatever value it holds at that moment.
     */
    private Boolean approved;

    public PaymentApprovalRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleApproveResponse(BaseApproveResponse res) {
        try {
            super.handleBaseResponse(res);
            BaseApproveResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Boolean success = data.getSuccess();
            // A false flag is reported as missing "Details". A null flag throws on unboxing, and
            // both cases go to the catch.
            if (!success) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // The event carries the decision the caller asked for, so a listener can tell an
                // approval from a disapproval.
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestTag));
            }
        } catch (Exception e) {
            // Any failure in the checks above shows its message and then sends an ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void approvePayment(Long paymentId, Boolean isApproved) {
        // Stored before the call is made, because the response handler needs it and the response
        // itself does not carry it.
        this.approved = isApproved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO criteria = new ApproveDisapproveDTO();
        criteria.setId(paymentId);
        criteria.setIsApproved(isApproved);

        Call<BaseApproveResponse> call = apiClient.create(PaymentApi.class).approvePayment(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                BaseApproveResponse res = response.body();
                handleApproveResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures only close the dialog and send ErrorInfo; no message is shown.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
