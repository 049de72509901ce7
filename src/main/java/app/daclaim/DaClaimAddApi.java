/*
 * Sends a new claim to the remote service and reports the outcome to a listener as a ResponseEvent
 * tagged with this class's request code. addClaim builds the Retrofit call, shows the progress
 * dialog and queues the call. Both callbacks hide the dialog first. A transport failure goes
 * straight to an ErrorInfo event, while a received body goes through handleResponse.
 * handleResponse passes the body's data on success; on any exception it shows an error dialog and
 * sends an ErrorInfo event instead.
 */
package app.daclaim;

import android.content.Context;

import com.dalveno.generic.dto.daClaim.DaClaimAddRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DaClaimApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import retrofit2.Response;
import retrofit2.Call;

public class DaClaimAddApi extends BaseRetrofitService {
    // ~ Static fields/initializers =============================================

    public static Integer requestCode =
            DaClaimAddApi.class.getName().hashCode();

    // ~ Constructors ===========================================================

    public DaClaimAddApi(Context context,
                         RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    // ~ Instance Methods =======================================================

    private void handleResponse(BaseMicroServiceAddResponse response) {
        try {
            // Any exception thrown by this base check or by the lines below lands in the catch. A
            // null body that reaches response.getData() throws NullPointerException and takes the
            // same error path.
            super.handleBaseMicroServiceResponse(response);
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(response.getData(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            // The dialog shows the exception's message. The listener then receives a fresh
            // ErrorInfo instead of data, which is how failure is signalled on this path.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(new ErrorInfo(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void addClaim(DaClaimAddRequestDTO daClaimAddRequestDTO) {
        DaClaimApi api = ApiClientFactory.getPBaseService(context).create(DaClaimApi.class);
        Call<BaseMicroServiceAddResponse> apiCall =
                api.addDaClaim(daClaimAddRequestDTO);
        // The dialog is started before enqueue, and each of the two callbacks stops it first, so
        // it is dismissed on both success and failure.
        startProgressDialog();
        // Called before enqueue so that whatever it records about this call is in place before
        // either callback runs.
        super.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no message dialog here. The listener only gets an
                // ErrorInfo event, and the Throwable itself is not passed on.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event =
                            new ResponseEvent(new ErrorInfo(), requestCode);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(
                    Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                BaseMicroServiceAddResponse body = response.body();
                handleResponse(body);
            }
        });
    }

}
