/*
 * Sends an update for an existing sales return to the DMS service and reports the id found in the
 * response. updateReturn enqueues the call behind a progress dialog; handleUpdateResponse then
 * runs the base micro-service check, requires a data block with a non-null id and delivers that
 * Long to the listener under requestCode. The add response type is reused for updates, so the
 * result handling matches the add task. Any failure produces an ErrorInfo event with the same
 * code.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.dto.dms.UpdateReturnRequest;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.error.MissingDataException;

import app.api.SalesReturnApi;
import app.util.UiHelper;

public class ReturnUpdateTask extends BaseRetrofitService {
    public static Integer requestCode = ReturnUpdateTask.class.getName().hashCode();

    public ReturnUpdateTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Everything from the base check through the id check sits in one try block; any exception,
     * including one from a null body, becomes an error dialog plus an ErrorInfo event.
     */
    private void handleUpdateResponse(BaseMicroServiceAddResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // Data present but id null is treated as missing details, not as success.
            if (id == null) throw new MissingDataException(apiName, "Details");
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void updateReturn(UpdateReturnRequest request) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // With a null request the method returns before building the call: no progress dialog, no
        // listener event.
        if(request == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(SalesReturnApi.class)
                .update(request);
        // The dialog is shown before the call is queued and dismissed first in each callback.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                handleUpdateResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure the user sees no message dialog; only the listener learns
                // of the error through ErrorInfo.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
