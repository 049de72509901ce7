/*
 * Sends a doctor's new speciality to the server through DoctorApi and reports the outcome to the
 * shared RetrofitResponseListener as one ResponseEvent tagged with requestCode. Callers set both
 * ids through the setters and then call request(); if either id is still null, nothing is sent and
 * no event is reported. The enqueued callback stops the progress dialog and passes the body to
 * handleAddResponse for checking, while a network failure sends an ErrorInfo event straight from
 * onFailure.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.UpdateDoctorSpecialityRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.helper.ApiClientFactory;

import app.api.DoctorApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class DoctorSpecialityUpdate extends BaseRetrofitService {
    /**
     * Derived from the class name, so callers compare it against this field, never a literal.
     */
    public static Integer requestCode = DoctorSpecialityUpdate.class.getName().hashCode();

    /**
     * Both ids start as null and are not cleared after a request, so calling request() again
     * resends the same pair.
     */
    private Long doctorId;
    private Long specialityId;

    public DoctorSpecialityUpdate(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception from the base check or the null checks becomes a dialog plus an ErrorInfo
     * event; a success event carries only the returned id.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            // A null body still ends in an exception, here or at getData below, so it takes the
            // catch path.
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // The listener call sits inside the try, so if its success handling throws, the catch
            // shows a dialog and sends the same listener a second event carrying ErrorInfo.
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setSpecialityId(Long specialityId) {
        this.specialityId = specialityId;
    }

    @Override
    public void request() {
        // Nothing is sent until both ids have been set.
        if (doctorId == null || specialityId == null) {
            return;
        }
        DoctorApi apiService = ApiClientFactory.getSfaService(context).create(DoctorApi.class);
        // A fresh DTO is built on each call from the fields as they are at that moment.
        UpdateDoctorSpecialityRequestDto requestDto = new UpdateDoctorSpecialityRequestDto();
        requestDto.setDoctorId(doctorId);
        requestDto.setSpecialityId(specialityId);

        Call<BaseAddResponse> call = apiService.updateDoctorSpeciality(requestDto);
        // Started here and stopped in both callbacks, so a failure does not leave the dialog
        // showing.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                // Retrofit also delivers non-2xx replies here, where body() is null, so
                // handleAddResponse decides success or error from the body.
                handleAddResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
