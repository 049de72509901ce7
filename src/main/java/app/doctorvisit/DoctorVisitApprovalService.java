/*
 * Sends a caller-built ApproveDisapproveDTO to the bulk doctor-visit approval endpoint and reports
 * the decision to a RetrofitResponseListener. approveDoctorVisitByDto stores the flag, enqueues
 * the call, and shows a progress dialog until a callback arrives. handleApproveResponse requires a
 * data block with a true success flag and then echoes the stored flag as the payload. Otherwise
 * the listener receives an ErrorInfo, tagged with requestId like every event from this class.
 */
package app.doctorvisit;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.api.DoctorVisitApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class DoctorVisitApprovalService extends BaseRetrofitService {
    /**
     * Derived from the class name via String.hashCode, so it differs from the id-based approval
     * service's requestId.
     */
    public static Integer requestId = DoctorVisitApprovalService.class.getName().hashCode();
    /**
     * Carries the decision from the most recent call to the asynchronous success handler; a later
     * call overwrites it before an earlier reply arrives.
     */
    private Boolean approved;

    public DoctorVisitApprovalService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A false success flag is treated like missing details and thrown as MissingDataException.
     * Every exception, including one raised on a null body, is shown in an error dialog and
     * converted into an ErrorInfo event.
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void approveDoctorVisitByDto(ApproveDisapproveDTO data, Boolean aprove) {
        // A null DTO returns at once: no progress dialog, no request, and no listener event, so a
        // caller waiting for a callback gets none.
        if (data == null) {
            return;
        }
        // The flag is not copied into the DTO. The request sends data exactly as the caller built
        // it, and the flag only becomes the success payload.
        this.approved = aprove;
        Retrofit service = ApiClientFactory.getSfaService(context);
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<BaseApproveResponse> call = api.bulkApproveDoctorVisits(data);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            // A transport failure bypasses validation and sends only ErrorInfo; this override
            // shows no dialog.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                BaseApproveResponse result = response.body();
                handleApproveResponse(result);
            }
        });
    }
}
