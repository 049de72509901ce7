package app.rxsurvey;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDTO;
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

import app.api.RxSurveyApi;

import app.util.UiHelper;

public class ApproveRxSurvey extends BaseRetrofitService {

    /**
     * The request id is the hash of this class's name, so listeners can tell approval events apart
     * from those of the other survey services.
     */
    public static Integer requestId = ApproveRxSurvey.class.getName().hashCode();

    /**
     * Kept from the last approve call and echoed back to the listener, because the response only
     * reports success.
     */
    private Boolean approved;

    public ApproveRxSurvey(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    private void handleApproveResponse(BaseApproveResponse response){
        try{
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Boolean success = data.getSuccess();
            // A false success is reported as missing data; a null success would throw on unboxing,
            // and either one ends in the error path below.
            if(!success) throw new MissingDataException(apiName, "Details");
            // return approval state
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));
        } catch (Exception e){
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void approve(Long id, Boolean approved){
        // Set before the call is made, so a second approve before the first reply overwrites what
        // the first reply reports.
        this.approved = approved;
        Retrofit generator = ApiClientFactory.getSfaService(context);
        ApproveDTO item = new ApproveDTO();
        item.setId(id);
        item.setIsApproved(approved);
        Call<BaseApproveResponse> call = generator.create(RxSurveyApi.class).approveRxSurvey(item);

        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks.
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                BaseApproveResponse baseResponse = response.body();
                handleApproveResponse(baseResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure only the listener is told; no dialog is shown.
                stopProgressDialog();
                if(retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
