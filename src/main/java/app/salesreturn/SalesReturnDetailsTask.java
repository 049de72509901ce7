/*
 * Loads one sales return by id from the DMS service and delivers the DTO found in the response to
 * the listener. loadDetails skips null ids, opens a progress dialog and enqueues the call.
 * handleDetailsResponse runs the base micro-service check and requires getDto() to be non-null
 * before passing that object on. It reads getDto() directly, with no data wrapper in between. A
 * transport failure or any failed check yields an ErrorInfo event under requestCode.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.response.SalesReturnDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.error.MissingDataException;

import app.api.SalesReturnApi;
import app.util.UiHelper;

public class SalesReturnDetailsTask extends BaseRetrofitService {
    // Shares its request code with SalesReturnListTask.
    public static Integer requestCode = SalesReturnListTask.class.getName().hashCode();

    public SalesReturnDetailsTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body, an exception from the base check or a null DTO all reach the catch, which shows
     * the message and sends ErrorInfo in place of the details.
     */
    private void handleDetailsResponse(SalesReturnDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            // getDto() is called again when the event is built; this check guards that second
            // call.
            if (response.getDto() == null) throw new MissingDataException(apiName, "Data");
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(response.getDto(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadDetails(Long salesReturnId) {
        // A null id returns before the client is even obtained, so no dialog opens and the
        // listener hears nothing.
        if(salesReturnId == null) return;
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        Call<SalesReturnDetailsResponse> call = apiClient.create(SalesReturnApi.class)
                .getDetails(salesReturnId);
        // Opened before the call is queued and closed first in both callbacks, so the dialog is
        // always dismissed.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<SalesReturnDetailsResponse>(context) {
            @Override
            public void onResponse(Response<SalesReturnDetailsResponse> response) {
                stopProgressDialog();
                handleDetailsResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure shows no dialog here, only an ErrorInfo event to the listener.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
