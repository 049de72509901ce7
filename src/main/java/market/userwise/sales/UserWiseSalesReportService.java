/*
 * Fetches the market user-wise sales report from the DMS API and reports the outcome to the
 * listener as a ResponseEvent tagged with requestCode. fetchReport shows a progress dialog,
 * records the API name and enqueues the call; the callback hides the dialog and either passes the
 * body to handleReportResponse or, on a transport failure, sends an ErrorInfo event. On success
 * the listener gets data.getContent(); an exception while checking shows an error dialog and sends
 * an ErrorInfo event, so the listener hears back on both paths.
 */
package market.userwise.sales;

import android.content.Context;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportRequestDto;
import com.dalveno.generic.response.MarketUserWiseSalesReportResponse;
import com.dalveno.generic.response.MarketUserWiseSalesReportResponseData;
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

public class UserWiseSalesReportService extends BaseRetrofitService {

    /**
     * Derived from the class name's hash so a listener shared by several services can tell their
     * events apart.
     */
    public static Integer requestCode = UserWiseSalesReportService.class.getName().hashCode();

    public UserWiseSalesReportService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception here, including from handleBaseMicroServiceResponse or from calling getData()
     * on a null body, lands in the catch block.
     */
    private void handleReportResponse(MarketUserWiseSalesReportResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            MarketUserWiseSalesReportResponseData data = response.getData();
            if (data == null) {
                // A missing data block counts as an error and takes the same path as a server
                // error.
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data.getContent(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }

    }

    public void fetchReport(MarketUserWiseSalesReportRequestDto requestDto) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        MarketUserWiseSalesReportApi service = apiClient.create(MarketUserWiseSalesReportApi.class);
        Call<MarketUserWiseSalesReportResponse> call = service.list(requestDto);
        startProgressDialog();
        // Records the API name before enqueueing so MissingDataException messages can name the
        // call.
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketUserWiseSalesReportResponse>(context) {
            @Override
            public void onResponse(Response<MarketUserWiseSalesReportResponse> response) {
                stopProgressDialog();
                handleReportResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures show no dialog here; the listener still receives an ErrorInfo
                // event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });

    }
}
