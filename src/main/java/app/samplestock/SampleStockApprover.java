package app.samplestock;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import app.api.SampleStockApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Sample stock approver
 */
public class SampleStockApprover extends BaseRetrofitService {

    /**
     * Derived from the class name, so every instance tags its events with the same value and
     * listeners can tell this service's results apart from the loaders'.
     */
    public static Integer requestId = SampleStockApprover.class.getName().hashCode();

    /**
     * @param context context
     */
    public SampleStockApprover(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handles server response
     *
     * @param response response
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            // Runs before the data check so base-level errors surface first; anything thrown here
            // ends in the catch below.
            this.handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // Auto-unboxing: a null success flag throws NullPointerException, which the catch
            // turns into an error dialog and an error event.
            boolean success = data.getSuccess();
            if (success) {
                if (this.retrofitResponseListener != null) {
                    this.retrofitResponseListener.onResult2(new ResponseEvent(Boolean.TRUE, requestId));
                }
            } else {
                // A response that arrives but reports no success is treated like missing data, so
                // the caller gets an error event, never a false result.
                throw new MissingDataException(apiName, "Details");
            }
        } catch (Exception ex) {
            // Every failure path shows a dialog and also emits an ErrorInfo event, so listeners
            // always get exactly one event per response.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                this.retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }

    /**
     * Approve or disapprove
     *
     * @param requestDto request dto
     */
    public void approveOrDisapprove(ApproveDisapproveDTO requestDto) {
        // A null request is dropped silently: no call, no dialog, no event to the listener.
        if (requestDto == null) return;
        // prepare api
        Retrofit apiClient = ApiClientFactory.getSfaService(this.context);
        SampleStockApi api = apiClient.create(SampleStockApi.class);
        Call<BaseApproveResponse> apiCall = api.approveAllocation(requestDto);
        // show loading anim
        this.startProgressDialog();
        // set api name
        this.setApiName(apiCall);
        // execute api
        apiCall.enqueue(new RetrofitCallback<BaseApproveResponse>(this.context) {
            @Override
            public void onFailure(Throwable t) {
                // The progress dialog is stopped on both callbacks so it never stays open after
                // the call ends.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                // hide loading anim
                stopProgressDialog();
                // A null body reaches handleApproveResponse and fails there, ending in the error
                // dialog and ErrorInfo event.
                handleApproveResponse(response.body());
            }
        });
    }
}
