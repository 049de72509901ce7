package app.weekendrequest;

import android.content.Context;

import com.dalveno.generic.dto.weekendRequest.WeekendRequestApproveRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponseData;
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

import app.helper.ApiClientFactory;
import app.api.WeekendRequestApi;
import app.util.UiHelper;

/**
 * Approves or rejects one weekend request; on success the listener gets the approval flag that was
 * sent.
 */
public class WeekendRequestApprove extends BaseRetrofitService {
    public static Integer requestId = WeekendRequestApprove.class.getName().hashCode();
    /**
     * Holds the flag from the last call for the reply to echo; an overlapping call replaces it
     * before an earlier reply is read.
     */
    private boolean approved;

    public WeekendRequestApprove(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onApproveResponse(BaseMicroServiceApproveResponse approveResponse) {
        try {
            // Basic error checking
            handleBaseMicroServiceResponse(approveResponse);
            // check if data is available
            BaseMicroServiceApproveResponseData data = approveResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // A false success is reported as missing data, so the caller sees an error, not a
            // rejection.
            boolean success = data.isSuccess();
            if (!success) throw new MissingDataException(apiName, "Details");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));

        } catch (Exception ex) {
            // Shows the exception message, then sends ErrorInfo so the caller can undo any pending
            // state.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void approveWeekendRequest(Long weekendRequestId, boolean approved) {
        // With a null id nothing is sent and no event is raised, so the caller must not wait for a
        // reply.
        if(weekendRequestId==null)return;
        // Stored only after the id check, so an ignored call leaves the previous flag in place.
        this.approved = approved;
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        WeekendRequestApi apiService = apiClient.create(WeekendRequestApi.class);

        WeekendRequestApproveRequestDTO dto = new WeekendRequestApproveRequestDTO();
        dto.setApproved(approved);
        dto.setId(weekendRequestId);

        Call<BaseMicroServiceApproveResponse> call = apiService.approveWeekendRequest(dto);
        // Started before queueing; each callback closes it first.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                BaseMicroServiceApproveResponse approveResponse = response.body();
                onApproveResponse(approveResponse);
            }
        });
    }


}
