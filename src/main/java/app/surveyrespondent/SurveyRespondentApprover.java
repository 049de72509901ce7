/*
 * Sends an approve or disapprove decision for one survey respondent entry and reports the decision
 * back to the listener. approve stores the flag and builds an ApproveDisapproveDTO with the id,
 * the flag and the note passed through CommonUtils.normalizeText. It then enqueues the call behind
 * a progress dialog. handleApprove accepts the reply only when data exists and its success flag is
 * true; the listener then receives the stored approved value. A failed check shows an error dialog
 * and also sends ErrorInfo, while a transport failure sends only ErrorInfo.
 */
package app.surveyrespondent;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SurveyRespondentApi;

import app.util.CommonUtils;
import app.util.UiHelper;

public class SurveyRespondentApprover extends BaseRetrofitService {

    public static Integer requestCode = SurveyRespondentApprover.class.getName().hashCode();

    /**
     * Kept from the last approve call, so the success event can carry the decision without reading
     * it from the response.
     */
    private Boolean approved;

    public SurveyRespondentApprover(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void approve(Long id, Boolean approved, String approvalNote) {
        this.approved = approved;
        // Creating Api
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SurveyRespondentApi surveyRespondentApi = apiClient.create(SurveyRespondentApi.class);
        // Creating dto
        ApproveDisapproveDTO approveDisapproveDTO = new ApproveDisapproveDTO();
        approveDisapproveDTO.setId(id);
        approveDisapproveDTO.setIsApproved(approved);
        approveDisapproveDTO.setApprovalNote(CommonUtils.normalizeText(approvalNote));

        Call<BaseApproveResponse> approveApiCall = surveyRespondentApi.approveSurveyRespondent(approveDisapproveDTO);

        startProgressDialog(); // Starting Progress Dialog
        setApiName(approveApiCall); // Setting Api name for error identification
        approveApiCall.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                handleApprove(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure sends ErrorInfo with no dialog from this class.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleApprove(BaseApproveResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            BaseApproveResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Checking Success
            if (!data.getSuccess())
                throw new MissingDataException(apiName, "Details");

            // Initiate Callback
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestCode));

        } catch (Exception e) {
            // Both a dialog and an ErrorInfo event are produced, in that order.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

}
