/*
 * Sends an approve or reject decision for one mileage claim and tells a listener how it went.
 * approveMileageClaim keeps the decision in a field, wraps the claim id and decision in an
 * ApproveDisapproveDTO, and enqueues the call behind a progress dialog. onApproveResponse checks
 * the reply and, on success, raises an event carrying the stored decision rather than anything
 * read from the reply. Transport failures, missing data and a false success flag end in an
 * ErrorInfo event instead.
 */
package app.mileageclaim;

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

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.MileageClaimApi;
import app.util.UiHelper;

public class MileageClaimApprove extends BaseRetrofitService {
    public static Integer requestId = MileageClaimApprove.class.getName().hashCode();
    /**
     * Written by approveMileageClaim and read when the reply arrives. With one request in flight
     * per instance, the event reports the decision that was sent; a second call before the first
     * reply would replace the value.
     */
    private Boolean isApproved;

    public MileageClaimApprove(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onApproveResponse(BaseApproveResponse baseApproveResponse) {
        try {
            // Basic error checking
            handleBaseResponse(baseApproveResponse);
            // check if data is available
            BaseApproveResponseData data = baseApproveResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            boolean success = data.getSuccess();
            // A reply whose success flag is false goes down the same error path as missing data,
            // with the dialog and the ErrorInfo event.
            if (!success) throw new MissingDataException(apiName, "Details");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(isApproved, requestId));

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void approveMileageClaim(Long mileageClaimId, Boolean isApproved) {
        this.isApproved = isApproved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        MileageClaimApi apiService = apiClient.create(MileageClaimApi.class);

        ApproveDisapproveDTO dto = new ApproveDisapproveDTO();
        dto.setId(mileageClaimId);
        dto.setIsApproved(isApproved);

        Call<BaseApproveResponse> call = apiService.approveMileageClaim(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // Unlike a bad reply, a transport failure shows no error dialog here; the listener
                // only gets the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                BaseApproveResponse baseApproveResponse = response.body();
                onApproveResponse(baseApproveResponse);
            }
        });
    }
}
