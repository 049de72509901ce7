/*
 * Sends a chamber DTO through DoctorApi.updateChamber and reports the id the service returns.
 * addChamber shows a progress dialog and enqueues the call. The callback closes the dialog and
 * passes the body to handleAddResponse, which emits the id as a ResponseEvent under requestCode,
 * or an ErrorInfo event on any failure.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.ChamberDTO;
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

public class ChamberAdd extends BaseRetrofitService {
    /**
     * Computed from the fully qualified class name; listeners match events from this service by
     * this value.
     */
    public static Integer requestCode = ChamberAdd.class.getName().hashCode();

    public ChamberAdd(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A missing data block or a null id both raise MissingDataException, so a success event always
     * carries a non-null Long id. Any Exception, including a NullPointerException from a null
     * body, ends in an error dialog and an ErrorInfo event.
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
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    /**
     * The dto goes into the call unchanged, with no checks in this method.
     */
    public void addChamber(ChamberDTO dto) {
        DoctorApi apiService = ApiClientFactory.getSfaService(context).create(DoctorApi.class);
        Call<BaseAddResponse> call = apiService.updateChamber(dto);
        // Started before enqueue and stopped first in each callback, so it closes before
        // handleAddResponse can show an error dialog.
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
                // A transport failure sends an ErrorInfo event only; this method shows no dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
