/*
 * Submits a new gross payment record and reports the id the server assigns to it. add enqueues the
 * create call behind a progress dialog, and both callbacks close that dialog. A transport failure
 * sends an ErrorInfo event. A response goes to handleResponse, which checks the body step by step
 * and sends either the id or, on any exception, shows an error dialog and sends ErrorInfo. Every
 * event is tagged with serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.GrossPaymentAddRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class GrossPaymentAddService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentAddService.class.getName().hashCode();

    public GrossPaymentAddService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void add(GrossPaymentAddRequestDto requestDto) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // A null request returns here, after the client is built but before any call, dialog or
        // listener event, so a caller waiting for a result gets none.
        if (requestDto == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(PaymentCollectionApi.class).create(requestDto);
        // The dialog opens only after the null check, so the early return leaves no dialog open.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The failure path sends ErrorInfo only and shows no error dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                // A non-success HTTP status gives a null body, which ends in the catch branch of
                // handleResponse.
                BaseMicroServiceAddResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(BaseMicroServiceAddResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // The checks run in order: missing data raises MissingDataException labelled Data, and
            // a missing id raises one labelled Details. Only a non-null id reaches the listener,
            // as a Long.
            BaseMicroServiceAddResponseData data = responseDto.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            if (id == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, serviceTag));
        } catch (Exception ex) {
            // Every exception from the checks above, or from the base-class check, is shown in a
            // dialog before ErrorInfo is sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
