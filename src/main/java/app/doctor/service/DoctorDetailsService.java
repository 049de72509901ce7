/*
 * Fetches one doctor by id through DoctorApi and reports the outcome to a RetrofitResponseListener
 * as a ResponseEvent tagged with classTag. fetchDetails builds the call, shows a progress dialog
 * and enqueues it; the callback closes the dialog and hands the body to processDetails. On
 * success, processDetails passes on the doctor DTO. Any failed check shows an error dialog and
 * sends an empty ErrorInfo instead. A transport failure skips the dialog and sends only the
 * ErrorInfo.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.response.DoctorDetailsResponse;
import com.dalveno.generic.response.DoctorDetailsResponseData;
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
 * Sends request to the server to get the details of a doctor and process the response
 */
public class DoctorDetailsService extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name. Every ResponseEvent from this class carries it, so a
     * listener shared by several services can tell which one answered.
     */
    public static Integer classTag = DoctorDetailsService.class.getName().hashCode();

    public DoctorDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Process response
     */
    private void processDetails(DoctorDetailsResponse response) {
        // Each check throws into the single catch below. A null body, missing data or a missing
        // doctor all end the same way, with an error dialog and an ErrorInfo event.
        try {
            // base process
            handleBaseResponse(response);
            // data
            DoctorDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // details
            DoctorDTO details = data.getDoctor();
            if(details == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(details, classTag));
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
     * @param id doctor id
     */
    public void fetchDetails(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        Call<DoctorDetailsResponse> call = apiClient.create(DoctorApi.class).getDoctorById(id);
        // The dialog is started before enqueue and stopped first in both callbacks. It is
        // therefore already closed before any error dialog from processDetails appears.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorDetailsResponse>(context) {
            @Override
            public void onResponse(Response<DoctorDetailsResponse> apiResponse) {
                stopProgressDialog();
                DoctorDetailsResponse response = apiResponse.body();
                processDetails(response);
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
