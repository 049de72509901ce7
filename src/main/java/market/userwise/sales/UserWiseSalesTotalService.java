/*
 * Fetches the totals for the market user-wise sales report from the DMS API and reports the
 * outcome to the listener as a ResponseEvent tagged with requestCode. It shares the API interface
 * and request DTO with the report service but calls getTotal and delivers response.getData()
 * itself rather than its content. The progress dialog wraps the call, and both a failed call and
 * any exception while checking the body send an ErrorInfo event.
 */
package market.userwise.sales;

import android.content.Context;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportRequestDto;
import com.dalveno.generic.response.MarketUserWiseSalesReportTotalResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.MarketUserWiseSalesReportApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserWiseSalesTotalService extends BaseRetrofitService {

    /**
     * Differs from the report service's code because the class names differ, which lets one
     * listener handle both.
     */
    public static Integer requestCode = UserWiseSalesTotalService.class.getName().hashCode();

    public UserWiseSalesTotalService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body makes getData() throw, so it reaches the catch, which shows the message in a
     * dialog and reports ErrorInfo.
     */
    private void handleTotalResponse(MarketUserWiseSalesReportTotalResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            if (response.getData() == null) {
                throw new MissingDataException(apiName, "Data");
            }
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

    public void fetchTotal(MarketUserWiseSalesReportRequestDto requestDto) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        MarketUserWiseSalesReportApi service = apiClient.create(MarketUserWiseSalesReportApi.class);
        Call<MarketUserWiseSalesReportTotalResponse> call = service.getTotal(requestDto);
        startProgressDialog();
        // The API name is set before enqueueing so error messages built from apiName can name the
        // call.
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketUserWiseSalesReportTotalResponse>(context) {
            @Override
            public void onResponse(Response<MarketUserWiseSalesReportTotalResponse> response) {
                stopProgressDialog();
                handleTotalResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // The progress dialog is stopped on both the success and the failure path before
                // the listener is told.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });

    }
}
