/*
 * Sends an approve or disapprove decision for one record id to the SFA service through
 * DoctorApi.approveDoctor. approve stores the decision in a field, builds an ApproveDisapproveDTO,
 * shows a progress dialog and enqueues the call; the callback passes the body to
 * handleApproveResponse. When the success flag is true, the listener receives the stored decision
 * under requestId rather than any value from the server. A rejected response shows an error dialog
 * and sends an ErrorInfo; a network failure sends only the ErrorInfo.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.BaseSuccessResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.api.DoctorApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class ApproveDisapproveService extends BaseRetrofitService {

    public static Integer requestId = ApproveDisapproveService.class.getName().hashCode();

    /**
     * Holds the decision from the latest approve call until its response is handled; a second call
     * before the first response arrives replaces it, so both events would carry the second
     * decision.
     */
    private Boolean approved;

    public ApproveDisapproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles approve/disapprove response
     *
     * @param response response
     */
    private void handleApproveResponse(BaseSuccessResponse response) {
        try {
            // handle response
            handleBaseResponse(response);
            // get data
            BaseSuccessResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // get details
            Boolean success = data.getSuccess();
            // A false flag is reported as missing details; a null flag throws on unboxing and ends
            // in the same catch.
            if (!success) {
                throw new MissingDataException(apiName, "Details");
            }
            // return details
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void approve(Long id, Boolean approved) {
        // Stored before the call so the handler can return it; for example, approve(12L, false)
        // followed by a successful response gives the listener an event carrying false.
        this.approved = approved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO approveDisapprove = new ApproveDisapproveDTO();
        approveDisapprove.setId(id);
        approveDisapprove.setIsApproved(approved);
        Call<BaseSuccessResponse> call = apiClient.create(DoctorApi.class).approveDoctor(approveDisapprove);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
            @Override
            public void onResponse(Response<BaseSuccessResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handleApproveResponse(response.body());
            }

            // A network failure sends only an ErrorInfo and shows no dialog.
            @Override
            public void onFailure(Throwable t) {
                // stop progress bar
                stopProgressDialog();
                // send blank response
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
