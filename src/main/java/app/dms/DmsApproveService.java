/*
 * Sends an order approval or rejection to the DMS service and reports the outcome to a listener.
 * approve builds the request, shows the progress dialog and enqueues the call. The callback stops
 * the dialog and hands the body to handleApproveResponse, which validates it. Each callback path
 * then ends with one onResult2 call tagged with requestTag, carrying either a success flag or an
 * ErrorInfo.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.dto.dms.ApproveRequest;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.OrderApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class DmsApproveService extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to every event this service sends so a listener can tell
     * its events apart from those tagged by other services.
     */
    public static Integer requestTag = DmsApproveService.class.getName().hashCode();

    public DmsApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks run in order: the base response check, then data present, then isSuccess. Any
     * exception from these lands in the catch, including the MissingDataException thrown here. The
     * catch shows the message in an error dialog and sends an ErrorInfo event instead of a result.
     */
    private void handleApproveResponse(BaseMicroServiceApproveResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A reply whose data reports no success is treated like missing details, so the
            // listener never gets a false flag from the success path.
            if (!data.isSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            // pass the control over to result handler
            if (retrofitResponseListener != null) {
                // isSuccess is always true at this point, because the false case threw above.
                retrofitResponseListener.onResult2(new ResponseEvent(data.isSuccess(), requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void approve(Long orderId, boolean isApproved) {
        // A null id returns before any dialog or listener event, so a caller waiting on onResult2
        // hears nothing.
        if (orderId == null) {
            return;
        }
        Retrofit client = ApiClientFactory.getDmsService(context);
        OrderApi service = client.create(OrderApi.class);
        ApproveRequest request = new ApproveRequest();
        request.setApproved(isApproved);
        request.setId(orderId);
        Call<BaseMicroServiceApproveResponse> call = service.approveMicroServiceOrder(request);
        // show the progress bar
        startProgressDialog();
        // setApiName runs before enqueue, so whatever it records is in place before either
        // callback can run.
        setApiName(call);
        // make the request
        call.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                // body() is not null-checked here; the handler receives it as is.
                BaseMicroServiceApproveResponse baseMicroServiceApproveResponse = response.body();
                handleApproveResponse(baseMicroServiceApproveResponse);
            }
        });
    }
}
