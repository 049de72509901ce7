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

import app.model3.YearMonth;

import app.util.UiHelper;

public class MonthlyAllowanceByMonth extends BaseRetrofitService {
    /**
     * Tags events from this class with the class-name hash so shared listeners can route them.
     */
    public static Integer requestCode = MonthlyAllowanceByMonth.class.getName().hashCode();


    public MonthlyAllowanceByMonth(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The data is forwarded without a null check; only failures from the base micro-service check
     * are reported as ErrorInfo.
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

    public void loadDetailsByMonth(YearMonth yearMonth) {
        // A null month sends nothing: no dialog and no event, so the caller must not wait for a
        // result.
        if (yearMonth == null) {
            return;
        }
        MonthlyAllowanceApi apiService = ApiClientFactory.getPBaseService(context).create(MonthlyAllowanceApi.class);
        // Year and month are taken from the same YearMonth object and sent as two separate
        // parameters.
        Call<MonthlyAllowanceDetailsResponse> call = apiService.getSelfMonthlyAllowance(yearMonth.getYear(), yearMonth.getMonth());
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
