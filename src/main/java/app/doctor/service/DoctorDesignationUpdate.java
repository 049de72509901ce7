/*
 * Updates a doctor's designation on the service and reports the id returned. The two ids are set
 * through setters in any order before request(). request() builds an
 * UpdateDoctorDesignationRequestDto, shows a progress dialog and enqueues
 * DoctorApi.updateDoctorDesignation. The callback closes the dialog and passes the body to
 * handleAddResponse, which emits the returned id or an ErrorInfo event under requestCode.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.UpdateDoctorDesignationRequestDto;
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

public class DoctorDesignationUpdate extends BaseRetrofitService {
    /**
     * Computed from the fully qualified class name; listeners tell this service's events apart by
     * it.
     */
    public static Integer requestCode = DoctorDesignationUpdate.class.getName().hashCode();

    /**
     * Both ids stay set after request(), so calling request() again resends the same pair until a
     * setter changes one.
     */
    private Long doctorId;
    private Long designationId;

    public DoctorDesignationUpdate(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Success needs a non-null data block and a non-null id. Anything else, including a null body
     * that makes getData throw, ends in an error dialog and an ErrorInfo event.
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
            // The id from the response is forwarded as is, boxed as a Long in the event.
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

    public void setDesignationId(Long designationId) {
        this.designationId = designationId;
    }

    @Override
    public void request() {
        // Nothing is sent until both ids have been set.
        if (doctorId == null || designationId == null) {
            return;
        }
        DoctorApi apiService = ApiClientFactory.getSfaService(context).create(DoctorApi.class);
        UpdateDoctorDesignationRequestDto requestDto = new UpdateDoctorDesignationRequestDto();
        requestDto.setDoctorId(doctorId);
        requestDto.setDesignationId(designationId);

        Call<BaseAddResponse> call = apiService.updateDoctorDesignation(requestDto);
        // Shown before enqueue and stopped at the start of both callbacks, so it is closed before
        // handleAddResponse may show its own error dialog.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleAddResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Only the ErrorInfo event reports a transport failure here; this method shows no
                // dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
