package allowance;

import android.content.Context;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceApproveRequestDTO;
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

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MonthlyAllowanceApi;

import app.util.UiHelper;

public class MonthlyAllowanceApprove extends BaseRetrofitService {
    /**
     * Listener events from this class are tagged with this class-name hash.
     */
    public static Integer requestCode = MonthlyAllowanceApprove.class.getName().hashCode();
    /**
     * Holds the flag from the latest approveAllowance call; the response handler reports it, so
     * overlapping calls on one instance can report the later flag.
     */
    private boolean approved;

    public MonthlyAllowanceApprove(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A response whose data is present but not successful is treated the same as missing data: an
     * error dialog and an ErrorInfo event.
     */
    private void handleApproveResponse(BaseMicroServiceApproveResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (!data.isSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            // On success the listener receives the approval flag that was sent.
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void approveAllowance(Long id, boolean approved) {
        // A null id sends nothing and produces no listener event.
        if(id == null) return;
        // Stored before the call starts so the handler can return it on success.
        this.approved = approved;
        MonthlyAllowanceApi apiService = ApiClientFactory.getPBaseService(context).create(MonthlyAllowanceApi.class);
        MonthlyAllowanceApproveRequestDTO approveRequestDTO = new MonthlyAllowanceApproveRequestDTO();
        approveRequestDTO.setApproved(approved);
        approveRequestDTO.setId(id);
        Call<BaseMicroServiceApproveResponse> call = apiService.approveMonthlyAllowance(approveRequestDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                handleApproveResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
