/*
 * Fetches active market sales targets from the SFA service, optionally limited to one month, and
 * delivers them as a list to a RetrofitResponseListener. A caller may set targetDate first;
 * request() turns it into month and year criteria, opens a progress dialog and enqueues the call.
 * The callback closes the dialog, then sends ErrorInfo on failure or hands the body to
 * handleResponse. That method runs the base response check, requires data and its content list,
 * and forwards the list. Any exception there shows an error dialog and sends ErrorInfo, tagged
 * with requestCode.
 */
package app.velviren;

import android.content.Context;

import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketSalesTargetListResponse;
import com.dalveno.generic.response.MarketSalesTargetListResponseData;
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

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MarketSalesTargetApi;
import app.util.UiHelper;

public class MarketSalesTargetRequest extends BaseRetrofitService {

    public static Integer requestCode = MarketSalesTargetRequest.class.getName().hashCode();
    /**
     * Kept on the instance between calls, so a date set once applies to every later request()
     * until it is replaced; null means no month filter.
     */
    private Calendar targetDate;

    public MarketSalesTargetRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles the response received from the server
     */
    private void handleResponse(MarketSalesTargetListResponse response) {
        try {
            handleBaseResponse(response);
            MarketSalesTargetListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<MarketSalesTargetDTO> list = data.getContent();
            if (list == null) {
                // A null content list is reported as missing "Details"; an empty list passes as a
                // normal result.
                throw new MissingDataException(apiName, "Details");
            }
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void setTargetDate(Calendar targetDate) {
        this.targetDate = targetDate;
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(Boolean.TRUE);
        // Without a date, neither month nor year is set, so this class puts no period limit on the
        // search.
        if (targetDate != null) {
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12: a date in March yields 2 +
            // 1 = 3.
            searchCriteria.setMonth(targetDate.get(Calendar.MONTH) + 1);
            searchCriteria.setYear(targetDate.get(Calendar.YEAR));
        }
        searchCriteria.setResponseFields("Id,Market(Id,Name),TargetAmount,AchievedAmount");
        Call<MarketSalesTargetListResponse> apiCall =
                apiService.create(MarketSalesTargetApi.class).list(searchCriteria);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<MarketSalesTargetListResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        // Both callbacks close the dialog first, so it is dismissed even when no
                        // listener is set.
                        if (MarketSalesTargetRequest.this.retrofitResponseListener != null) {
                            MarketSalesTargetRequest.this.retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(Response<MarketSalesTargetListResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
