/*
 * Sends an approve or disapprove decision for one chemist id and reports it to the listener under
 * this class's requestCode. approveChemist stores the flag, wraps id and flag in an
 * ApproveDisapproveDTO, shows the progress dialog and enqueues the call. The callback closes the
 * dialog and passes the body to handleApprovalResponse, or sends an empty ErrorInfo event on
 * failure. On success the listener receives the stored flag, not a value read from the server.
 */
package app.chemist;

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

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.ChemistApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class ChemistApprovalTask extends BaseRetrofitService {
    public static Integer requestCode = ChemistApprovalTask.class.getName().hashCode();

    /**
     * Kept from the last approveChemist call and echoed back in the success event; a second call
     * made before the first response arrives overwrites it, and the first success event then
     * carries the later value.
     */
    private Boolean isApproved;

    public ChemistApprovalTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Approve a chemist
     *
     * @param id         id
     * @param isApproved isApproved
     */
    public void approveChemist(Long id, Boolean isApproved) {
        this.isApproved = isApproved;
        Retrofit service = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO dto = new ApproveDisapproveDTO();
        // Neither id nor isApproved is checked for null here; both go into the request as given.
        dto.setId(id);
        dto.setIsApproved(isApproved);
        Call<BaseSuccessResponse> apiCall = service.create(ChemistApi.class).approve(dto);
        startProgressDialog();
        setApiName(apiCall);

        apiCall.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
            @Override
            public void onResponse(Response<BaseSuccessResponse> response) {
                stopProgressDialog();
                handleApprovalResponse(response.body());
            }

            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (ChemistApprovalTask.this.retrofitResponseListener != null) {
                    ChemistApprovalTask.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    /**
     * Handle approval response
     *
     * @param response response
     */
    private void handleApprovalResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A false success flag is reported as missing Details, which gives the same dialog and
            // ErrorInfo event as absent data.
            if (!responseData.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The success event carries the Boolean passed to approveChemist, e.g. false for a
                // disapproval the server accepted.
                retrofitResponseListener.onResult2(new ResponseEvent(isApproved, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

}
