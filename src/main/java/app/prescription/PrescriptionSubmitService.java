/*
 * Posts a single PrescriptionDTO to PrescriptionApi.addPrescription and hands the id from the
 * response to the listener. submitPrescription opens a progress dialog, records the API name and
 * enqueues the call. The callback closes the dialog and passes the body to onAddResponse, which
 * requires both a data object and a non-null id before sending that Long in a ResponseEvent under
 * requestCode. Transport and validation failures send ErrorInfo with the same code.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

public class PrescriptionSubmitService extends BaseRetrofitService {
    /**
     * The same code tags both success and error events; the payload type, a Long id or an
     * ErrorInfo, tells them apart.
     */
    public static Integer requestCode = PrescriptionSubmitService.class.getName().hashCode();

    public PrescriptionSubmitService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body, null data or null id all raise inside the try, so the user sees an error dialog
     * with the exception message and the listener gets ErrorInfo instead of an id.
     */
    private void onAddResponse(BaseAddResponse response) {
        try{
            super.handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            if(id == null)throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void submitPrescription(PrescriptionDTO prescription) {
        Call<BaseAddResponse> call = ApiClientFactory.getSfaService(context).create(PrescriptionApi.class).addPrescription(prescription);
        startProgressDialog();
        // Runs before enqueue so apiName is set by the time onAddResponse uses it in
        // MissingDataException.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<BaseAddResponse> apiResponse) {
                stopProgressDialog();
                onAddResponse(apiResponse.body());
            }
        });
    }
}
