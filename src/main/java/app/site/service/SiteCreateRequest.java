/*
 * Sends a new site to the SFA service's add endpoint and reports the id returned by the server to
 * a RetrofitResponseListener. createSite opens a progress dialog and enqueues the call. The
 * callback closes the dialog, then on failure sends an ErrorInfo event, and otherwise hands the
 * body to handleResponse. There the base response check runs, then data and its id must be
 * non-null, and the id, a Long, is sent as the event payload. Any exception becomes an error
 * dialog plus an ErrorInfo event with the same requestCode.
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

public class SiteCreateRequest extends BaseRetrofitService {

    /** Request code identifying the results of this request, derived from the class name */
    public static Integer requestCode = SiteCreateRequest.class.getName().hashCode();

    public SiteCreateRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // Data present but id null is treated the same as no data: the exception goes to the
            // catch block below.
            if (id == null) throw new MissingDataException(apiName, "Details");
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            // The dialog shows only the exception's message; the listener's ErrorInfo event is
            // created empty and carries no detail.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void createSite(SiteDTO dto) {
        // Null returns before any dialog or request, so the listener hears nothing.
        if (dto == null) return;
        Call<BaseAddResponse> apiCall = ApiClientFactory.getSfaService(context).create(SiteApi.class).addSite(dto);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // The failure cause is dropped; the listener only learns that this request
                        // failed.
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
