/*
 * Sends an approve-or-reject decision for one TA DA claim to the SFA service and reports the
 * outcome to the listener. approveOrDisapprove stores the decision, posts an ApproveDisapproveDTO
 * carrying the claim id and that decision, and shows a progress dialog until the call returns.
 * handleApproveResponse then checks that the reply has data and a true success value. On success
 * the listener receives the stored decision. On any failure it receives an ErrorInfo, and failures
 * that come from the reply rather than the network also show an error dialog.
 */
package tadaclaim;

import android.content.Context;

import app.api.TaDaClaimApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

/**
 * verify or reject Ta Da Claim
 */
public class ApproveDisapproveTaDaClaim extends BaseRetrofitService {
    public static Integer requestTag = ApproveDisapproveTaDaClaim.class.getName().hashCode();
    /**
     * Decision from the latest approveOrDisapprove call, kept so the asynchronous reply can echo
     * it back. A second call made before the first reply arrives overwrites it.
     */
    private Boolean approved;

    public ApproveDisapproveTaDaClaim(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException(this.apiName, "Data");
            }
            // A reply whose success is false is reported as missing "Details", so the listener
            // gets an ErrorInfo rather than the decision.
            boolean success = responseData.getSuccess();
            if (!success) {
                throw new MissingDataException(this.apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void approveOrDisapprove(Long taDaClaimId, Boolean isVerification) {
        // Must be set before enqueue, because handleApproveResponse reads it only when the reply
        // comes back.
        this.approved = isVerification;
        // create api
        final Retrofit apiClient = ApiClientFactory.getSfaService(context);
        final ApproveDisapproveDTO approve = new ApproveDisapproveDTO();
        approve.setId(taDaClaimId);
        approve.setIsApproved(isVerification);
        Call<BaseApproveResponse> apiCall = apiClient.create(TaDaClaimApi.class).approveTaDaClaim(approve);
        startProgressDialog();

        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                handleApproveResponse(response.body());
            }
        });
    }

}
