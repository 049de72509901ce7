/*
 * Fetches the doctor payment methods from the server and passes them to a listener as a
 * ResponseEvent tagged with requestCode. request() builds the API client, sends a search criteria
 * with active set to true, and shows a progress dialog while the call runs asynchronously. When a
 * reply arrives, handleResponse runs the base checks, requires both the data block and its list,
 * and forwards the list. A failure in that step shows an error dialog and sends an ErrorInfo event
 * instead. A transport failure closes the progress dialog and sends only the ErrorInfo event, with
 * no dialog from this class.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.dalveno.generic.response.DoctorPaymentMethodListResponse;
import com.dalveno.generic.response.DoctorPaymentMethodListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DoctorPaymentMethodApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import java.util.List;

public class PaymentMethodListService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = PaymentMethodListService.class.getName().hashCode();

    public PaymentMethodListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handleBaseResponse runs before the payload is read. A null body ends in the catch either
     * way: through handleBaseResponse or through the getData call.
     */
    private void handleResponse(DoctorPaymentMethodListResponse response) {
        try {
            this.handleBaseResponse(response);
            DoctorPaymentMethodListResponseData data = response.getData();
            // apiName was set by request() before the call was enqueued, so this exception names
            // the call that produced the incomplete reply.
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DoctorPaymentMethodDto> list = data.getList();
            // Only a null list is rejected. An empty list reaches the listener as a normal result.
            if (list == null) throw new MissingDataException(apiName, "List");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception ex) {
            // The user sees the exception message, and the listener still receives an ErrorInfo
            // event, so both learn of the failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorPaymentMethodApi api = apiClient.create(DoctorPaymentMethodApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        Call<DoctorPaymentMethodListResponse> call = api.listDoctorPaymentMethods(criteria);
        // The dialog opens after the call is built, and both callbacks close it. If client
        // creation throws, no dialog opens and no event is sent.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorPaymentMethodListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorPaymentMethodListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
