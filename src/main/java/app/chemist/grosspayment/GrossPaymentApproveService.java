/*
 * Sends an approval request for a chemist gross payment and reports whether the server marked it
 * successful. approve enqueues the call behind a progress dialog, and both callbacks close the
 * dialog before doing anything else. A transport failure sends an ErrorInfo event. A response body
 * goes to handleResponse, which sends the boolean success flag or, on any exception, shows an
 * error dialog and sends ErrorInfo. Every event carries serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentApproveRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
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

public class GrossPaymentApproveService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentApproveService.class.getName().hashCode();

    public GrossPaymentApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void approve(ChemistGrossPaymentApproveRequestDTO requestDTO) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // The request object is passed to the API as given; there is no null check before the
        // call, unlike the add service.
        Call<BaseMicroServiceApproveResponse> call = apiClient.create(PaymentCollectionApi.class).approve(requestDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The failure path sends ErrorInfo without an error dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                // Retrofit gives a null body for a non-success status; handleResponse then ends in
                // its catch branch.
                BaseMicroServiceApproveResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(BaseMicroServiceApproveResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // getData is read twice. A null data object raises MissingDataException before the
            // second read, so isSuccess is only called on a present object.
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            // The listener receives only the success flag, not the data object, so a false flag
            // arrives as a normal result rather than as ErrorInfo.
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData().isSuccess(), serviceTag));
        } catch (Exception ex) {
            // Any exception from the checks lands here, with its message shown in an error dialog.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
