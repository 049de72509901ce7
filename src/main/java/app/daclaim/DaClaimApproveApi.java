/*
 * Sends an approve-or-reject decision for one claim and reports back to a listener through a
 * ResponseEvent tagged with this class's request code. approveClaim stores the flag in a field,
 * builds the request DTO and queues the call behind a progress dialog. The response goes through
 * handleResponse, which requires both a data block and a true success flag before echoing the
 * stored flag back as the event payload. A failed check or thrown exception shows an error dialog
 * and sends an ErrorInfo event; a transport failure sends only the ErrorInfo event.
 */
package app.daclaim;

import android.content.Context;

import com.dalveno.generic.dto.daClaim.DaClaimApproveRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DaClaimApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import retrofit2.Response;
import retrofit2.Call;

public class DaClaimApproveApi extends BaseRetrofitService {
    // ~ Static fields/initializers =============================================

    public static Integer requestCode =
            DaClaimApproveApi.class.getName().hashCode();

    // ~ Instance fields ========================================================

    private boolean approved;

    // ~ Constructors ===========================================================

    public DaClaimApproveApi(Context context,
                             RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    // ~ Instance Methods =======================================================

    private void handleResponse(BaseMicroServiceApproveResponse response) {
        try {
            super.handleBaseMicroServiceResponse(response);
            BaseMicroServiceApproveResponseData responseData =
                    response.getData();
            if (responseData == null) {
                // The label passed with the exception names what was missing, here the whole data
                // block, and apiName ties the message to this call.
                throw new MissingDataException(apiName, "Data");
            }
            // A data block whose isSuccess is false is handled like missing details, so a refusal
            // from the server ends as an error dialog plus an ErrorInfo event.
            if (!responseData.isSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(approved, requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(new ErrorInfo(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void approveClaim(Long id, boolean approved) {
        // A null id returns at once: no request, no dialog and no listener event, so a caller
        // waiting on the listener hears nothing.
        if (id == null) return;
        // Set before the call is queued so the field already holds this decision when any response
        // arrives.
        this.approved = approved;
        DaClaimApi api = ApiClientFactory.getPBaseService(context).create(DaClaimApi.class);
        DaClaimApproveRequestDTO requestDTO = new DaClaimApproveRequestDTO();
        requestDTO.setApproved(approved);
        requestDTO.setId(id);
        Call<BaseMicroServiceApproveResponse> apiCall =
                api.approveDaClaim(requestDTO);
        // The progress dialog is shown before enqueue and closed first thing in either callback.
        startProgressDialog();
        super.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // On transport failure the listener gets an ErrorInfo event without any message
                // dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event =
                            new ResponseEvent(new ErrorInfo(), requestCode);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(
                    Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                BaseMicroServiceApproveResponse body = response.body();
                handleResponse(body);
            }
        });
    }

}
