/*
 * Fetches claim details for a request DTO and forwards the response's data to a listener in a
 * ResponseEvent tagged with this class's request code. fetchClaimDetails shows a progress dialog
 * and queues the call. Both callbacks hide the dialog; a transport failure sends an ErrorInfo
 * event, and a received body goes to handleResponse. handleResponse adds no check of its own on
 * the data, so whatever the base check accepts is passed through as it is.
 */
package app.daclaim;

import android.content.Context;

import com.dalveno.generic.dto.daClaim.DaClaimDetailsRequestDTO;
import com.dalveno.generic.response.DaClaimDetailsResponse;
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

public class DaClaimDetailsApi extends BaseRetrofitService {
    // ~ Static fields/initializers =============================================

    public static Integer requestCode =
            DaClaimDetailsApi.class.getName().hashCode();

    // ~ Constructors ===========================================================

    public DaClaimDetailsApi(Context context,
                             RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    // ~ Instance Methods =======================================================

    private void handleResponse(DaClaimDetailsResponse response) {
        try {
            // Exceptions from this base check, or from reading a null body on the next lines, are
            // caught below and become an error dialog plus an ErrorInfo event.
            super.handleBaseMicroServiceResponse(response);
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(response.getData(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            // The error dialog shows the exception message, then the listener receives ErrorInfo
            // in place of data.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(new ErrorInfo(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void fetchClaimDetails(DaClaimDetailsRequestDTO requestDTO) {
        DaClaimApi api = ApiClientFactory.getPBaseService(context).create(DaClaimApi.class);
        Call<DaClaimDetailsResponse> apiCall =
                api.getDaClaimRequestData(requestDTO);
        // The progress dialog opens before enqueue, and each callback closes it before doing
        // anything else.
        startProgressDialog();
        super.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<DaClaimDetailsResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // Transport failure: dialog closed, ErrorInfo event, no message shown to the user
                // from here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event =
                            new ResponseEvent(new ErrorInfo(), requestCode);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(
                    Response<DaClaimDetailsResponse> response) {
                stopProgressDialog();
                DaClaimDetailsResponse body = response.body();
                handleResponse(body);
            }
        });
    }

}
