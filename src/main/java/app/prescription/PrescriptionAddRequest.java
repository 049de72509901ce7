/*
 * Posts a new prescription to the server asynchronously and reports the id in the reply to the
 * listener as a ResponseEvent tagged with requestId. addPrescription builds and enqueues the call.
 * The callback closes the progress dialog and hands the body to handleAddResponse, which checks it
 * and sends either the Long id or an ErrorInfo.
 */
package app.prescription;

import android.content.Context;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.PrescriptionApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionAddRequest extends BaseRetrofitService {

    /**
     * Hash of the class name, attached to each event so that the listener can match it to this
     * request type. It is shared by all instances.
     */
    public static Integer requestId = PrescriptionAddRequest.class.getName().hashCode();

    public PrescriptionAddRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);

    }

    /**
     * Succeeds only when the base checks pass, data is present and data.getId() is non-null. A
     * missing id is reported under the label "Details". Any exception, including one caused by a
     * null body, becomes an error dialog followed by an ErrorInfo event.
     */
    private void handleAddResponse(BaseAddResponse res) {
        try {
            handleBaseResponse(res);
            BaseAddResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            if (id == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(id, requestId);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void addPrescription(PrescriptionDTO prescription) {
        Retrofit client = ApiClientFactory.getSfaService(context);
        // A null argument is replaced by an empty PrescriptionDTO, so the call is still sent with
        // a body and the server's answer decides the outcome.
        if (prescription == null) {
            prescription = new PrescriptionDTO();
        }
        Call<BaseAddResponse> apiCall = client.create(PrescriptionApi.class).addPrescription(prescription);
        // Both callbacks stop this dialog first, so it closes whether the call fails or returns.
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure gets no dialog here, only an ErrorInfo event for the
                // listener.
                if (retrofitResponseListener != null) {
                    ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                // A null body, which Retrofit gives for an unsuccessful HTTP status, is reported
                // by handleAddResponse as an error.
                handleAddResponse(response.body());
            }
        });
    }
}
