/*
 * Submits a new doctor visit and reports the id the server assigned to a RetrofitResponseListener.
 * submitDoctorVisit enqueues the add call on the service from ApiClientFactory.getSfaService
 * behind a progress dialog. handleAddResponse checks the reply and emits either the id or an
 * ErrorInfo. Every event from this class carries requestId.
 */
package app.doctorvisit;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.api.DoctorVisitApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class DoctorVisitSaveService extends BaseRetrofitService {

    /**
     * Computed as String.hashCode of the class name; it separates save results from other
     * services' events on a shared listener.
     */
    public static Integer requestId = DoctorVisitSaveService.class.getName().hashCode();

    public DoctorVisitSaveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The base check runs first, then a null data block throws with "Data" and a null id with
     * "Details". Any exception, including one from a null body, shows an error dialog and sends
     * ErrorInfo rather than an id.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // On success the event payload is the Long id from the response data.
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * The DTO is passed to the API as given; nothing here checks it for null or fills in any of
     * its fields.
     */
    public void submitDoctorVisit(DoctorVisitDTO data) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<BaseAddResponse> call = api.addDoctorVisit(data);
        // The progress dialog opens before enqueue and is closed first in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            // A transport failure sends ErrorInfo without validation and shows no dialog from this
            // override.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse data = response.body();
                handleAddResponse(data);
            }
        });
    }
}
