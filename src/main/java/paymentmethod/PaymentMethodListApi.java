/*
 * Fetches the active payment methods from the server and hands the resulting list to the
 * registered listener. request builds the search criteria, shows a progress dialog and enqueues
 * the call. The callback hides the dialog and passes the body to onListResponse, which checks it.
 * Every outcome reaches the listener through onResult2 tagged with requestTag. On success the
 * listener gets the list. On a network failure or invalid data it gets a new ErrorInfo, and
 * invalid data also shows an error dialog.
 */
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

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.api.PaymentMethodApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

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

    /**
     * The checks run in order: base checks first, then the data object, then its content list. A
     * null body ends in the catch block, at the latest when getData is called. An empty list is
     * not an error and is passed on as a valid result.
     */
    private void onListResponse(PaymentMethodListResponse response) {
        try {
            handleBaseResponse(response);
            PaymentMethodListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<PaymentMethodDTO> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
            }
        } catch (Exception ex) {
            // The message shown is the one raised by the failing check; for missing parts it comes
            // from the MissingDataException built with apiName and the part's label.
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
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        // Only these three fields are requested, so the returned PaymentMethodDTO objects carry
        // Id, Name and BankAccountRequired.
        dto.setResponseFields("Id,Name,BankAccountRequired");
        Call<PaymentMethodListResponse> call = client.create(PaymentMethodApi.class).listPaymentMethods(dto);
        startProgressDialog();
        // setApiName runs before enqueue, so whatever it records is in place before either
        // callback can build an error with apiName.
        setApiName(call);
        call.enqueue(new RetrofitCallback<PaymentMethodListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<PaymentMethodListResponse> response) {
                stopProgressDialog();
                onListResponse(response.body());
            }
        });
    }

    /**
     * Derived from the fully qualified class name, so a listener can compare an event's tag with
     * this value to know which API produced it.
     */
    public static Integer requestTag = PaymentMethodListApi.class.getName().hashCode();
}
