/*
 * Loads one chemist gross payment record by id and passes its data object to the listener.
 * fetchDetails builds the call, opens a progress dialog and enqueues the call, and both callbacks
 * close the dialog first. A transport failure sends ErrorInfo. A response goes to handleResponse,
 * which sends the data or, on any exception, shows an error dialog and sends ErrorInfo. All events
 * are tagged with serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.response.ChemistGrossPaymentDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class GrossPaymentDetailsService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentDetailsService.class.getName().hashCode();

    public GrossPaymentDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchDetails(Long id) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // The id is passed straight into the call, with no check here for null.
        Call<ChemistGrossPaymentDetailsResponse> call = apiClient.create(PaymentCollectionApi.class).getDetails(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistGrossPaymentDetailsResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The failure path sends ErrorInfo without showing a dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<ChemistGrossPaymentDetailsResponse> response) {
                stopProgressDialog();
                // A non-success HTTP status yields a null body, which handleResponse turns into
                // the error path.
                ChemistGrossPaymentDetailsResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(ChemistGrossPaymentDetailsResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // Only a missing data object is rejected; the fields inside it are passed on
            // unchecked.
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData(), serviceTag));
        } catch (Exception ex) {
            // Exceptions from the base-class check, the data check or a null body all show their
            // message here before ErrorInfo is sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
