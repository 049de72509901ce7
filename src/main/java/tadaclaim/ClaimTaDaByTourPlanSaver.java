package tadaclaim;

import android.content.Context;

import app.api.TaDaClaimApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ClaimTaDaByTourPlanDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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
 * Submits a TA/DA claim built from a tour plan and reports the new record id to the listener.
 */
public class ClaimTaDaByTourPlanSaver extends BaseRetrofitService {

    public static Integer requestTag = ClaimTaDaByTourPlanSaver.class.getName().hashCode();

    public ClaimTaDaByTourPlanSaver(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void submit(ClaimTaDaByTourPlanDTO claimTaDa) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        Call<BaseAddResponse> apiCall = apiClient.create(TaDaClaimApi.class).claimTaDaByTourPlan(claimTaDa);
        startProgressDialog();

        // The API name is set before enqueueing so that MissingDataException messages can name the
        // call.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleSaveResponse(response.body());
            }
        });
    }

    private void handleSaveResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            // Success requires both a data block and a non-null id; otherwise an ErrorInfo event
            // is sent.
            if (responseData == null) {
                throw new MissingDataException(this.apiName, "Data");
            }
            Long id = responseData.getId();
            if (id == null) {
                throw new MissingDataException(this.apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The listener receives the created id, a Long, rather than the DTO.
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception ex) {
            // Errors both show a dialog and notify the listener, so callers must not show a second
            // dialog.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
