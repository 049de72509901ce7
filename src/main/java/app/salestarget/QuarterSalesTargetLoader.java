/*
 * Loads active market-product sales targets for one quarter of the current year. setQuarter stores
 * a quarter value, and request() maps it through Quarter.findByValue to that quarter's first
 * month. It then sends a month range from that month to two months later, along with the current
 * year. The callback stops the progress dialog and passes the body to handleQuarterTargetResponse,
 * which requires data and its content list and delivers the list to the listener. Errors arrive as
 * an ErrorInfo event with this class's request tag, and a dialog appears only for body problems.
 */
package app.salestarget;

import android.content.Context;

import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketProductSalesTargetListOfQuarterResponse;
import com.dalveno.generic.response.MarketProductSalesTargetListOfQuarterResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Calendar;
import java.util.List;

import app.api.MarketProductSalesTargetApi;
import app.enums.Quarter;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class QuarterSalesTargetLoader extends BaseRetrofitService {
    public static Integer requestTag = QuarterSalesTargetLoader.class.getName().hashCode();
    /**
     * Null until setQuarter is called, and read only when request() builds the criteria, so it
     * must be set before requesting.
     */
    private Integer quarter;

    public QuarterSalesTargetLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleQuarterTargetResponse(MarketProductSalesTargetListOfQuarterResponse body) {
        try {
            // Uses the base class's handleBaseResponse check rather than
            // handleBaseMicroServiceResponse, which the order loaders use.
            handleBaseResponse(body);
            MarketProductSalesTargetListOfQuarterResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName,"Data");
            List<MarketProductTargetInQuarterDTO> content = data.getContent();
            // An empty list passes and is delivered as is; only a null list counts as missing.
            if (content == null) throw new MissingDataException(apiName,"Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(content, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setQuarter(Integer quarter) {
        this.quarter = quarter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // Both months stay 0 when no quarter is set or when the value matches no Quarter, and that
        // 0 to 0 range is still sent.
        int month = 0;
        int month2 = 0;
        Calendar calendar = Calendar.getInstance();
        // Always the current year from the device clock, whichever quarter is chosen.
        int year = calendar.get(Calendar.YEAR);

        // A quarter spans its first month and the two following ones.
        if (quarter != null) {
            Quarter quarter1 = Quarter.findByValue(quarter);
            if (quarter1 != null) {
                month = quarter1.getMonth();
                // For example, a quarter whose getMonth() returns 4 gives a range of months 4 to
                // 6.
                month2 = month + 2;
            }
        }
        searchCriteriaDTO.setFromMonth(month);
        searchCriteriaDTO.setToMonth(month2);
        searchCriteriaDTO.setYear(year);
        Call<MarketProductSalesTargetListOfQuarterResponse> call = apiClient.create(MarketProductSalesTargetApi.class).listOfQuarter(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        // The progress dialog started just above stays up until one of these callbacks runs.
        call.enqueue(new RetrofitCallback<MarketProductSalesTargetListOfQuarterResponse>(context) {
            @Override
            public void onResponse(Response<MarketProductSalesTargetListOfQuarterResponse> response) {
                stopProgressDialog();
                handleQuarterTargetResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // Transport failures give the listener only an ErrorInfo event, with no dialog.
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
