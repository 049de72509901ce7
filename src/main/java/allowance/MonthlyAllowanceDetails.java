package allowance;

import android.content.Context;

import com.dalveno.generic.response.MonthlyAllowanceDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.helper.ApiClientFactory;

import app.api.MonthlyAllowanceApi;

import app.util.UiHelper;

public class MonthlyAllowanceDetails extends BaseRetrofitService {
    /**
     * Tags events from this class; the value is the class-name hash.
     */
    public static Integer requestCode = MonthlyAllowanceDetails.class.getName().hashCode();


    public MonthlyAllowanceDetails(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The data object goes to the listener as is, even when null; only the base micro-service
     * check can turn the result into an error.
     */
    private void handleDetailsResponse(MonthlyAllowanceDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(response.getData(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    /**
     * The id is passed on unchecked, so a null id is still sent as a request.
     */
    public void loadDetails(Long id) {
        MonthlyAllowanceApi apiService = ApiClientFactory.getPBaseService(context).create(MonthlyAllowanceApi.class);
        // The progress dialog opened below is stopped in both callbacks.
        Call<MonthlyAllowanceDetailsResponse> call = apiService.getMonthlyAllowanceById(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MonthlyAllowanceDetailsResponse>(context) {
            @Override
            public void onResponse(Response<MonthlyAllowanceDetailsResponse> response) {
                stopProgressDialog();
                handleDetailsResponse(response.body());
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
