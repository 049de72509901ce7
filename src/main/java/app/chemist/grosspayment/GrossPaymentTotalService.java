/*
 * Requests totals for chemist gross payments and passes the returned data object to the listener.
 * fetchTotal sends the caller's request DTO, opens a progress dialog and enqueues the call. Both
 * callbacks close the dialog before anything else. A transport failure sends ErrorInfo. A response
 * goes to handleResponse, which sends the data or, on any exception, shows an error dialog and
 * sends ErrorInfo. Events carry serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalRequestDTO;
import com.dalveno.generic.response.ChemistGrossPaymentTotalResponse;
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

public class GrossPaymentTotalService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentTotalService.class.getName().hashCode();

    public GrossPaymentTotalService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchTotal(ChemistGrossPaymentTotalRequestDTO totalRequestDTO) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // The totals request object is sent unchanged, with no null check here.
        Call<ChemistGrossPaymentTotalResponse> call = apiClient.create(PaymentCollectionApi.class).listTotal(totalRequestDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistGrossPaymentTotalResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The failure path sends ErrorInfo and shows no dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<ChemistGrossPaymentTotalResponse> response) {
                stopProgressDialog();
                // A null body, which Retrofit gives for a non-success HTTP status, ends in the
                // catch branch of handleResponse.
                ChemistGrossPaymentTotalResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(ChemistGrossPaymentTotalResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // Only the presence of the data object is checked; the totals inside it go to the
            // listener as received.
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData(), serviceTag));
        } catch (Exception ex) {
            // Any exception from the base-class check or the data check is shown in an error
            // dialog before ErrorInfo is sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
