/*
 * Loads one site by id from the SFA service and hands the SiteDTO to a RetrofitResponseListener.
 * loadSite opens a progress dialog and enqueues the call. The callback closes the dialog, then on
 * failure sends an ErrorInfo event, and otherwise passes the body to handleResponse. That method
 * runs the base response check and requires both the data and its site to be present. Any
 * exception, a null body included, results in an error dialog and an ErrorInfo event, and success
 * and error events both carry requestCode.
 */
package app.site.service;

import android.content.Context;

import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.response.SiteDetailsResponse;
import com.dalveno.generic.response.SiteDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SiteApi;
import app.util.UiHelper;

public class SiteDetailsRequest extends BaseRetrofitService {

    /** Request code identifying the results of this request, derived from the class name */
    public static Integer requestCode = SiteDetailsRequest.class.getName().hashCode();

    public SiteDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(SiteDetailsResponse response) {
        try {
            handleBaseResponse(response);
            SiteDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            SiteDTO site = data.getSite();
            // A response whose data holds no site is raised as missing "Details" and reported as
            // an error, never as a null result.
            if (site == null) throw new MissingDataException(apiName, "Details");
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(site, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSite(Long siteId) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // A null id returns without a dialog, a request or a listener event.
        if (siteId == null) return;
        Call<SiteDetailsResponse> apiCall = apiService.create(SiteApi.class).getSiteById(siteId);
        startProgressDialog();
        // setApiName is called before enqueue, so it completes before either callback can run.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<SiteDetailsResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // Both callbacks close the dialog before notifying, so it is gone even
                        // when no listener is set.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(Response<SiteDetailsResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
