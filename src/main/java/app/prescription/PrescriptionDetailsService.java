/*
 * Fetches one prescription by id and delivers it to the listener as a PrescriptionDTO.
 * fetchPrescription builds the call, shows a progress dialog and enqueues it. The callback hides
 * the dialog, and onDetailsResponse validates the body before notifying the listener under
 * requestCode. A transport failure, or a missing data or prescription object, results in an
 * ErrorInfo event with that same code.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.response.PrescriptionDetailsResponse;
import com.dalveno.generic.response.PrescriptionDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

public class PrescriptionDetailsService extends BaseRetrofitService {
    public static Integer requestCode = PrescriptionDetailsService.class.getName().hashCode();

    public PrescriptionDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The listener receives the nested prescription, not the response data wrapper. A null body,
     * null data or null prescription throws inside the try; the catch shows the exception message
     * in an error dialog and sends ErrorInfo.
     */
    private void onDetailsResponse(PrescriptionDetailsResponse response) {
        try {
            super.handleBaseResponse(response);
            PrescriptionDetailsResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            PrescriptionDTO prescription = data.getPrescription();
            if(prescription == null)throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(prescription, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void fetchPrescription(Long prescriptionId) {
        Call<PrescriptionDetailsResponse> call = ApiClientFactory.getSfaService(context).create(PrescriptionApi.class).getPrescriptionDetails(prescriptionId);
        // The dialog is started before enqueue and both callbacks stop it before doing anything
        // else, so it closes before the error dialog or the listener event appears.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<PrescriptionDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<PrescriptionDetailsResponse> apiResponse) {
                stopProgressDialog();
                onDetailsResponse(apiResponse.body());
            }
        });
    }
}
