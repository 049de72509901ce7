/*
 * Approves or disapproves a single doctor visit by its id and reports the decision to a
 * RetrofitResponseListener. approveDoctorVisit stores the requested flag, wraps id and flag in an
 * ApproveDisapproveDTO, and enqueues the call while a progress dialog shows. handleApproveResponse
 * then checks the reply and, on success, echoes the stored flag back as the payload. Any failure
 * yields an ErrorInfo event under the same requestId.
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
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.DoctorVisitApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class DoctorVisitApprovalByIdService extends BaseRetrofitService {
    /**
     * Computed from the class name's String.hashCode; listeners use it to recognise events from
     * this service.
     */
    public static Integer requestId = DoctorVisitApprovalByIdService.class.getName().hashCode();

    /**
     * Holds the decision from the most recent approveDoctorVisit call until the reply arrives; the
     * success event reads it rather than the response. Overlapping calls share this one field, so
     * each reply reports whichever flag was set last.
     */
    private Boolean approved;

    public DoctorVisitApprovalByIdService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Needs both a data block and a true success flag. A reply whose data says it did not succeed
     * is handled like missing details: it throws MissingDataException, the catch shows the error
     * dialog, and the listener gets ErrorInfo instead of the flag.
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
                // The payload is the flag stored at call time, so true means an approval was
                // confirmed and false a disapproval.
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void approveDoctorVisit(Long id, Boolean aprove) {
        // Set before the request starts so it is already in place when the asynchronous callback
        // reads it.
        this.approved = aprove;
        Retrofit service = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO data = new ApproveDisapproveDTO();
        data.setId(id);
        data.setIsApproved(aprove);
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<BaseApproveResponse> call = api.approveDoctorVisits(data);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            // A transport failure sends ErrorInfo without calling the handler, so the stored flag
            // is never reported.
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
