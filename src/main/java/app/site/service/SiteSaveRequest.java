/*
 * Sends a site to the SFA service's location update endpoint and reports the id returned by the
 * server to a RetrofitResponseListener. saveSite opens a progress dialog and enqueues the call.
 * The callback closes the dialog, then sends ErrorInfo on failure or passes the body to
 * handleResponse. handleResponse runs the base response check, requires data and its id to be
 * non-null, and sends the id as a Long. Any exception there leads to an error dialog and an
 * ErrorInfo event, both tagged with requestCode.
 */
package app.site.service;

import android.content.Context;

import com.dalveno.generic.dto.SiteDTO;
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

import app.helper.ApiClientFactory;

import app.api.SiteApi;
import app.util.UiHelper;

public class SiteSaveRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, put on every event sent from this class.
     */
    public static Integer requestCode = SiteSaveRequest.class.getName().hashCode();

    public SiteSaveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // An id missing from otherwise present data is reported as missing "Details" and goes
            // to the catch block like any other failure.
            if (id == null) throw new MissingDataException(apiName, "Details");
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            // The user sees the exception's message in a dialog; the listener only gets an empty
            // ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void saveSite(SiteDTO dto) {
        Call<BaseAddResponse> apiCall = ApiClientFactory.getSfaService(context).create(SiteApi.class).updateSiteLocation(dto);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(Response<BaseAddResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }

}
