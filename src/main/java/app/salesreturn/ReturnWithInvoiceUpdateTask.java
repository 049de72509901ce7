/*
 * Updates a sales return that is tied to an invoice through the DMS service and reports the id
 * found in the response. updateReturnWithInvoice enqueues the call behind a progress dialog, and
 * handleUpdateResponse runs the base micro-service check. It then requires a data block with a
 * non-null id and passes that Long to the listener under requestCode. The add response type is
 * reused here. Any failure instead delivers ErrorInfo under the same code.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.dto.dms.UpdateReturnWithInvoiceRequest;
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

public class ReturnWithInvoiceUpdateTask extends BaseRetrofitService {
    public static Integer requestCode = ReturnWithInvoiceUpdateTask.class.getName().hashCode();

    public ReturnWithInvoiceUpdateTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The base check and both null checks share one try block. Any exception, including a
     * NullPointerException from a null body, is shown in an error dialog and answered with
     * ErrorInfo.
     */
    private void handleUpdateResponse(BaseMicroServiceAddResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A present data block with a null id counts as missing details rather than success.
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

    public void updateReturnWithInvoice(UpdateReturnWithInvoiceRequest request) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // A null request returns before the call is created, so nothing is shown and no listener
        // event is sent.
        if(request == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(SalesReturnApi.class)
                .updateWithInvoice(request);
        // The dialog opens before enqueueing, and each callback closes it before any other step.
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
                // Transport failures produce no message dialog; they are reported only as
                // ErrorInfo to the listener.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
