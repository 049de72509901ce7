/*
 * Sends an approve or reject decision for one prescription id and tells the listener which
 * decision succeeded. approve() remembers the flag in a field and posts an ApproveDTO. Once the
 * call returns, onApproveResponse checks the server's success flag and echoes the remembered flag
 * back in a ResponseEvent under requestCode. Transport errors and a false or missing success flag
 * both yield an ErrorInfo event.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDTO;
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

public class PrescriptionApproveService extends BaseRetrofitService {
    public static Integer requestCode = PrescriptionApproveService.class.getName().hashCode();
    /**
     * Holds the flag from the most recent approve() call; the success event reports this value,
     * not anything read from the response.
     */
    private Boolean approved;

    public PrescriptionApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onApproveResponse(BaseApproveResponse response) {
        try{
            super.handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            Boolean success = data.getSuccess();
            // A false success flag throws, and a null one throws a NullPointerException when
            // unboxed; both reach the catch and produce the error dialog and the ErrorInfo event.
            if(!success)throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void approve(Long id, Boolean isApproved) {
        // Stored before the request is sent so onApproveResponse can echo it; for example
        // approve(42L, false) leads to a success event carrying false.
        this.approved = isApproved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ApproveDTO approve = new ApproveDTO();
        approve.setId(id);
        approve.setIsApproved(isApproved);
        Call<BaseApproveResponse> call = apiClient.create(PrescriptionApi.class).approvePrescription(approve);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<BaseApproveResponse> apiResponse) {
                stopProgressDialog();
                onApproveResponse(apiResponse.body());
            }
        });
    }
}
