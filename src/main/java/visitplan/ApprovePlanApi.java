/*
 * Sends an approve or reject decision for a doctor visit plan and reports the outcome to the
 * listener. approvePlan stores the caller's decision in approved, shows a progress dialog and
 * enqueues the call. The callback hides the dialog and passes the body to onApproveResponse. On
 * success the listener receives the stored decision rather than any value from the server. On a
 * network failure, missing data or a false success flag it receives a new ErrorInfo, and the last
 * two cases also show an error dialog.
 */
package visitplan;

import android.content.Context;

import com.dalveno.generic.dto.ApprovePlanDTO;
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

import app.api.DoctorVisitPlanApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class ApprovePlanApi extends BaseRetrofitService {

    /**
     * Shared between approvePlan and the callback. The value reported is whatever this field holds
     * when the response arrives, so a second call made before the first response changes what the
     * first response reports.
     */
    private Boolean approved;

    /**
     * Initialise
     *
     * @param context                context
     * @param retrofitResponseListener
     */
    public ApprovePlanApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A reply whose success flag is false is treated the same as missing data, so the
            // listener only hears of a confirmed decision or an ErrorInfo.
            if (!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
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

    /**
     * Posts a request to approve or reject plan to the server
     * @param dto plan request information
     * @param approve whether to approve or reject plan
     */
    public void approvePlan(ApprovePlanDTO dto, Boolean approve){
        // Stored before the call is enqueued, so it is already set when onApproveResponse reads
        // it.
        this.approved = approve;
        Retrofit client = ApiClientFactory.getSfaService(context);
        Call<BaseApproveResponse> call = client.create(DoctorVisitPlanApi.class).approveDoctorVisitPlan(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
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
                onApproveResponse(response.body());
            }
        });

    }

    /**
     * Class-name hash carried by every event this API sends, letting listeners tell approval
     * results apart from other requests.
     */
    public static Integer requestTag = ApprovePlanApi.class.getName().hashCode();
}
