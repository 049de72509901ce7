package paymentmethod;

import android.content.Context;

import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PaymentMethodListResponse;
import com.dalveno.generic.response.PaymentMethodListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import if_.b0_2;
import if_.b_2;
import if_.c0_2;

import java.util.List;

import app.error.MissingDataException;

import app.api.PaymentMethodApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Loads all active payment methods in one request, with no paging, and passes the list to the
 * listener.
 */
public class PaymentMethodListApi extends BaseRetrofitService {

    /**
     * Initialise
     *
     * @param context                context
     * @param retrofitResponseListener
     */
    public PaymentMethodListApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(PaymentMethodListResponse response) {
        try {
            handleBaseResponse(response);
            PaymentMethodListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<PaymentMethodDTO> details = data.getContent();
            // A missing list is an error, while an empty list is passed on as a valid result.
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * Requests for list of payment method
     */
    @Override
    public void request() {
        c0_2 client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        // Only the id, the name and the bank account flag are requested, so other fields in the
        // DTOs stay empty.
        dto.setResponseFields("Id,Name,BankAccountRequired");
        b_2<PaymentMethodListResponse> call = client.b(PaymentMethodApi.class).listPaymentMethods(dto);
        // The progress dialog is started before the call is queued and stopped in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.g(new RetrofitCallback<PaymentMethodListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(b0_2<PaymentMethodListResponse> response) {
                stopProgressDialog();
                onListResponse(response.a());
            }
        });
    }

    /**
     * Listeners tell results apart by this tag, which is the same for every instance of this
     * class.
     */
    public static Integer requestTag = PaymentMethodListApi.class.getName().hashCode();
}
