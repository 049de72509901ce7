/*
 * Asks the SFA service whether the notice board has changed and passes the answer to the listener
 * as a Boolean. request() opens a progress dialog and enqueues a call that takes no criteria. The
 * callback closes the dialog and hands the body to handleResponse. Only the data object is
 * checked; if it is missing, or any other exception occurs, the user sees an error dialog and the
 * listener gets an ErrorInfo event under requestCode, which is also what a transport failure
 * sends.
 */
package noticeboard.service;

import android.content.Context;

import com.dalveno.generic.response.NoticeBoardHasUpdateResponse;
import com.dalveno.generic.response.NoticeBoardHasUpdateResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.NoticeBoardApi;

import app.util.UiHelper;

/** Check whether the notice board has an update */
public class NoticeBoardHasUpdateRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, so it stays the same across runs and keeps this
     * request's events apart on a shared listener.
     */
    public static Integer requestCode = NoticeBoardHasUpdateRequest.class.getName().hashCode();

    public NoticeBoardHasUpdateRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(NoticeBoardHasUpdateResponse response) {
        try {
            // A null body lands in the catch block as well, because getData() is called on it.
            handleBaseResponse(response);
            NoticeBoardHasUpdateResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // Unlike the data object, the flag is not checked, so the listener can get a null
            // payload as well as true or false.
            Boolean hasUpdate = data.getHasUpdate();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(hasUpdate, requestCode));
            }
        } catch (Exception ex) {
            // The listener is still notified with an ErrorInfo event after the dialog.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit api = ApiClientFactory.getSfaService(context);
        NoticeBoardApi noticeBoardApi = api.create(NoticeBoardApi.class);
        // The call carries no search criteria or paging arguments.
        Call<NoticeBoardHasUpdateResponse> request = noticeBoardApi.hasNoticeBoardUpdate();
        startProgressDialog();
        setApiName(request);
        request.enqueue(new RetrofitCallback<NoticeBoardHasUpdateResponse>(context) {
            @Override
            public void onResponse(Response<NoticeBoardHasUpdateResponse> response) {
                stopProgressDialog();
                NoticeBoardHasUpdateResponse data = response.body();
                handleResponse(data);
            }

            @Override
            public void onFailure(Throwable t) {
                // No dialog is shown on this path; only the ErrorInfo event reports the failure.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
