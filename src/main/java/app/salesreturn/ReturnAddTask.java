/*
 * Submits a new sales return to the DMS service and reports the id the server sends back.
 * addReturn enqueues the request behind a progress dialog, and the response goes to
 * handleAddResponse. That method runs the base micro-service check, requires a data block with a
 * non-null id and passes that Long to the listener under requestCode. A transport failure or any
 * failed check yields an ErrorInfo event with the same code instead.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.dto.dms.AddReturnRequest;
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

public class ReturnAddTask extends BaseRetrofitService {
    public static Integer requestCode = ReturnAddTask.class.getName().hashCode();

    public ReturnAddTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Exceptions from the base check, a null body, missing data or a missing id are all caught
     * here; the message is shown in an error dialog and the listener gets ErrorInfo.
     */
    private void handleAddResponse(BaseMicroServiceAddResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // For example, a data block carrying id 42 produces ResponseEvent(42L, requestCode); a
            // data block with a null id takes the error path.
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

    public void addReturn(AddReturnRequest request) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // A null request returns before any call is built, so no progress dialog opens and the
        // listener receives no event at all.
        if(request == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(SalesReturnApi.class)
                .add(request);
        // Opened before enqueueing and closed first in both callbacks, so the dialog never
        // outlives the request.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                handleAddResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A network-level failure shows no dialog and only sends ErrorInfo to the
                // listener.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
