/*
 * Adds a chamber through the SFA service and reports the new id. addChamber shows a progress
 * dialog and enqueues DoctorApi.addChamber with the given ChamberDTO. The callback stops the
 * dialog and passes the body to handleAddResponse, which checks the base response, the data object
 * and its id. The listener gets the Long id under requestId, or an ErrorInfo after an error
 * dialog; network failures send the ErrorInfo without a dialog.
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

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.api.DoctorApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class ChamberAddService extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances, tagging both the id and ErrorInfo events.
     */
    public static Integer requestId = ChamberAddService.class.getName().hashCode();

    public ChamberAddService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles chamber add response
     *
     * @param response response
     */
    private void handleAddResponse(BaseAddResponse response) {
        // An exception from the base check, a null body or a missing field all end in the catch,
        // which turns it into the dialog and ErrorInfo path.
        try {
            // handle response
            handleBaseResponse(response);
            // get data
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // get details
            Long id = data.getId();
            // A missing id counts as a failure even when the base check passed, since the id is
            // the only result passed on.
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // return details
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * The chamber DTO is sent as given, with no null check here, and the service does not keep a
     * reference to it.
     */
    public void addChamber(ChamberDTO chamber) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        Call<BaseAddResponse> call = apiClient.create(DoctorApi.class).addChamber(chamber);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handleAddResponse(response.body());
            }

            // A network failure sends only an ErrorInfo and shows no dialog.
            @Override
            public void onFailure(Throwable t) {
                // stop progress bar
                stopProgressDialog();
                // send blank response
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
