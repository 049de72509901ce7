package app.weekendrequest;

import android.content.Context;

import app.api.WeekendApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

/**
 * Sends an approve or disapprove decision for one request and echoes that decision back to the
 * listener.
 */
public class ApproveWeekendRequestTask extends BaseRetrofitService {
    public static Integer classId = ApproveWeekendRequestTask.class
            .getName().hashCode();
    /**
     * Kept from approveRequest so the success event can say which decision was applied;
     * overlapping calls on one instance would overwrite it.
     */
    private Boolean approved;
    public ApproveWeekendRequestTask(Context context,
                                     RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }
    private void handleResponse(BaseApproveResponse response) {
        try {
            this.handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // Unboxes the flag, so a null success flag throws and lands in the error branch.
            if (!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }

            if (retrofitResponseListener != null) {
                // Reports the requested decision rather than a value read from the response.
                retrofitResponseListener.onResult2(new ResponseEvent(approved, classId));
            }

        } catch (Exception exception) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, exception.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
    /**
     * The id and the approve flag go to the server unchanged; a null approve is not replaced.
     */
    public void approveRequest(Long id, Boolean approve) {
        approved = approve;
        Retrofit service = ApiClientFactory.getSfaService(this.context);
        WeekendApi weekendApi = service.create(WeekendApi.class);
        ApproveDisapproveDTO request = new ApproveDisapproveDTO();
        request.setId(id);
        request.setIsApproved(approve);
        Call<BaseApproveResponse> call;
        call = weekendApi.approveWeekendRequest(request);
        this.startProgressDialog();
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener
                            .onResult2(new ResponseEvent(new ErrorInfo(), classId));
                }
            }
            @Override
            public void onResponse(Response<BaseApproveResponse> res) {
                stopProgressDialog();
                handleResponse(res.body());
            }
        });
    }
}
