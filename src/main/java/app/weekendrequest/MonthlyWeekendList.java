/*
 * Lists weekend requests for one month through listSelfWeekendRequests and hands them to a
 * listener. Callers set the approval filter and year-month before calling request(), which copies
 * them into a MonthlyWeekendListRequestDto. The call is enqueued on the client from
 * getPBaseService, where the other services here use getSfaService. onListResponse checks the
 * reply with the microservice variant of the base response check, then raises an event with the
 * list. Each failure ends in an ErrorInfo event under the same requestId.
 */
package app.weekendrequest;

import android.content.Context;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponse;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.WeekendRequestApi;
import app.model3.YearMonth;
import app.util.UiHelper;

public class MonthlyWeekendList extends BaseRetrofitService {
    public static Integer requestId = MonthlyWeekendList.class.getName().hashCode();
    /**
     * Null leaves year and month unset on the request DTO, so no month is sent.
     */
    private YearMonth yearMonth;
    private int filterStatus = 0;
    /**
     * Passed through to the DTO unchanged, null included.
     */
    private String approveFilter;

    public MonthlyWeekendList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(WeekendMonthlyRequestListResponse weekendRequestListResponse) {
        try {
            // Basic error checking
            handleBaseMicroServiceResponse(weekendRequestListResponse);
            // check if data is available
            WeekendMonthlyRequestListResponseData data = weekendRequestListResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<MonthlyWeekendListDto> list = data.getContent();
            // An empty content list passes as a normal result; only a null list is an error.
            if (list == null) throw new MissingDataException(apiName, "Details");
            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    public void setYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setFilterStatus(int filterStatus) {
        this.filterStatus = filterStatus;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        WeekendRequestApi apiService = apiClient.create(WeekendRequestApi.class);
        MonthlyWeekendListRequestDto dto = new MonthlyWeekendListRequestDto();
        dto.setApproveFilter(approveFilter);
        if (yearMonth!=null){
            dto.setYear(yearMonth.getYear());
            dto.setMonth(yearMonth.getMonth());
        }

        // The progress dialog is started just before enqueue, and both callbacks stop it first,
        // before they check or report anything.
        Call<WeekendMonthlyRequestListResponse> call = apiService.listSelfWeekendRequests(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<WeekendMonthlyRequestListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure shows no error dialog; the listener only receives the
                // ErrorInfo event.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<WeekendMonthlyRequestListResponse> response) {
                stopProgressDialog();
                WeekendMonthlyRequestListResponse weekendRequestResponse = response.body();
                onListResponse(weekendRequestResponse);
            }
        });
    }
}
