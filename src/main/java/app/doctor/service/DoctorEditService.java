/*
 * Sends an edited doctor to the server through DoctorApi.editDoctor and reports the result to a
 * RetrofitResponseListener. saveDoctor shows a progress dialog and enqueues the call. The response
 * body goes to processAddResponse, which checks the data and the returned id and sends that id in
 * a ResponseEvent tagged with classTag. Any failed check shows an error dialog and sends an empty
 * ErrorInfo, and a transport failure sends only the ErrorInfo.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.DoctorApi;

import app.util.UiHelper;

import app.error.MissingDataException;

/**
 * Sends request to the server to edit a doctor and process the response
 */
public class DoctorEditService extends BaseRetrofitService {
    /**
     * Hash of this class's fully qualified name. It is attached to every event this class sends,
     * so a shared listener can tell its results apart from other services'.
     */
    public static Integer classTag = DoctorEditService.class.getName().hashCode();

    public DoctorEditService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Process response
     */
    private void processAddResponse(BaseAddResponse response) {
        try {
            // base process
            handleBaseResponse(response);
            // data
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // id
            Long id = data.getId();
            // A missing id is reported under the label "Details". On success the listener receives
            // the Long id, not the doctor.
            if(id == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, classTag));
        } catch (Exception e) {
            UiHelper.showMessageDialog(
                    context,
                    R.string.dialog_title_error,
                    e.getMessage()
            );
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classTag));
        }
    }

    /**
     * @param doctor doctor to edit
     */
    public void saveDoctor(DoctorDTO doctor) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // A null argument is replaced by an empty DoctorDTO, so a request is still sent rather
        // than failing here.
        if (doctor == null) doctor = new DoctorDTO();
        Call<BaseAddResponse> call = apiClient.create(DoctorApi.class).editDoctor(doctor);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> apiResponse) {
                // Stopping the progress dialog first keeps it from staying open behind an error
                // dialog raised in processAddResponse.
                stopProgressDialog();
                BaseAddResponse response = apiResponse.body();
                processAddResponse(response);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classTag));
            }
        });
    }
}
