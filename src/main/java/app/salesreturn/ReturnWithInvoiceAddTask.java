/*
 * Creates a sales return tied to an invoice through the DMS service and reports the id returned
 * for it. addReturnWithInvoice enqueues the request behind a progress dialog, and
 * handleAddResponse runs the base micro-service check. It then requires a data block with a
 * non-null id and hands that Long to the listener tagged with requestCode. A transport failure or
 * any failed check ends in an ErrorInfo event with the same code.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.dto.dms.AddReturnWithInvoiceRequest;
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

public class ReturnWithInvoiceAddTask extends BaseRetrofitService {
    public static Integer requestCode = ReturnWithInvoiceAddTask.class.getName().hashCode();

    public ReturnWithInvoiceAddTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * One catch covers the base check, a null body, missing data and a missing id; each shows the
     * exception message in an error dialog and sends ErrorInfo.
     */
    private void handleAddResponse(BaseMicroServiceAddResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // For example, a response whose data carries id 7 delivers 7L to the listener; a null
            // id throws and takes the error path.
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

    public void addReturnWithInvoice(AddReturnWithInvoiceRequest request) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // A null request returns before any call exists, so the caller gets neither a progress
        // dialog nor a callback.
        if(request == null) return;
        Call<BaseMicroServiceAddResponse> call = apiClient.create(SalesReturnApi.class)
                .addWithInvoice(request);
        // Shown before the call is queued; both callbacks dismiss it first so the dialog closes on
        // any outcome.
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
                // A failed transport shows nothing to the user here; the listener only receives
                // ErrorInfo.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
