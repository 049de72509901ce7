/*
 * Requests a filtered list of chemist gross payments and passes the content list to the listener.
 * fetchList sends the caller's request object, opens a progress dialog and enqueues the call. Each
 * callback closes the dialog first. A transport failure sends ErrorInfo. A response goes to
 * handleResponse, which walks from body to data to content and sends the list or, on any
 * exception, shows an error dialog and sends ErrorInfo. Events are tagged with serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListRequestDTO;
import com.dalveno.generic.response.ChemistGrossPaymentListResponse;
import com.dalveno.generic.response.ChemistGrossPaymentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import java.util.List;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class GrossPaymentListService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentListService.class.getName().hashCode();

    public GrossPaymentListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchList(ChemistGrossPaymentListRequestDTO requestDTO) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // The request DTO carries the filter and is sent as given, with no null check here.
        Call<ChemistGrossPaymentListResponse> call = apiClient.create(PaymentCollectionApi.class).list(requestDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistGrossPaymentListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The failure path sends ErrorInfo with no error dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<ChemistGrossPaymentListResponse> response) {
                stopProgressDialog();
                // Retrofit returns a null body for non-success statuses; handleResponse routes
                // that to its catch branch.
                ChemistGrossPaymentListResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(ChemistGrossPaymentListResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // Data is unwrapped in two steps: a missing data object raises MissingDataException
            // labelled Data, and missing content raises one labelled Details.
            ChemistGrossPaymentListResponseData data = responseDto.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<ChemistGrossPaymentListDTO> list = data.getContent();
            // Only a null list is rejected. An empty list passes and reaches the listener as a
            // normal result, so the screen receives zero rows rather than an error.
            if (list == null) throw new MissingDataException(apiName, "Details");
            // The listener gets only the content list; any other fields of the data object are not
            // passed on.
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, serviceTag));
        } catch (Exception ex) {
            // Every failure in the unwrapping shows its message in a dialog, then the listener
            // gets ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
