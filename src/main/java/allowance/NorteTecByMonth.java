package allowance;

import android.content.Context;

import com.dalveno.generic.response.NorteTecDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.helper.ApiClientFactory;

import app.api.NorteTecApi;

import app.model3.YearMonth;

import app.util.UiHelper;

public class NorteTecByMonth extends BaseRetrofitService {
    /**
     * Tags events from this class with the class-name hash so shared listeners can route them.
     */
    public static Integer requestCode = NorteTecByMonth.class.getName().hashCode();


    public NorteTecByMonth(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The data is forwarded without a null check; only failures from the base micro-service check
     * are reported as ErrorInfo.
     */
    private void handleDetailsResponse(NorteTecDetailsResponse response) {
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
        NorteTecApi apiService = ApiClientFactory.getPBaseService(context).create(NorteTecApi.class);
        // Year and month are taken from the same YearMonth object and sent as two separate
        // parameters.
        Call<NorteTecDetailsResponse> call = apiService.getSelfNorteTec(yearMonth.getYear(), yearMonth.getMonth());
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<NorteTecDetailsResponse>(context) {
            @Override
            public void onResponse(Response<NorteTecDetailsResponse> response) {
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
