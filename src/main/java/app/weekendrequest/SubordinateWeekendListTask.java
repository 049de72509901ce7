/*
 * Loads subordinates' weekend requests through WeekendRequestApi.listSubordinateWeekendRequests
 * and reports them to a RetrofitResponseListener. setApproveFilter and setYearMonth store values
 * that fetchSubordinateList copies into a new MonthlyWeekendListRequestDto on each call, so they
 * must be set before the fetch they are meant to affect. The fetch opens the progress dialog,
 * names the API and enqueues the call. The callback closes the dialog and passes the body to
 * handleResponse, which sends the listener a ResponseEvent tagged with classId carrying the
 * MonthlyWeekendSubordinateDto list or an ErrorInfo.
 */
package app.weekendrequest;

import android.content.Context;

import app.api.WeekendRequestApi;
import app.helper.ApiClientFactory;
import app.model3.YearMonth;
import app.util.UiHelper;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekend.MonthlyWeekendSubordinateDto;
import com.dalveno.generic.response.MonthlyWeekendSubordinateListResponse;
import com.dalveno.generic.response.MonthlyWeekendSubordinateListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

public class SubordinateWeekendListTask extends BaseRetrofitService {
    public static Integer classId = SubordinateWeekendListTask.class
            .getName().hashCode();
    private YearMonth yearMonth;
    /**
     * Sent as the request's approve filter on every fetch; it is null if setApproveFilter was
     * never called.
     */
    private String approveFilter;
    private int mode = 0;

    public SubordinateWeekendListTask(Context context,
                                      RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Both the data wrapper and its content list must be non-null after the inherited check; an
     * empty list is a valid result. On any Exception the message is shown in an error dialog and
     * the listener gets ErrorInfo in place of the list.
     */
    private void handleResponse(MonthlyWeekendSubordinateListResponse response) {
        try {
            this.handleBaseMicroServiceResponse(response);
            MonthlyWeekendSubordinateListResponseData data = response
                    .getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<MonthlyWeekendSubordinateDto> details = data
                    .getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, classId));
            }

        } catch (Exception exception) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, exception.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }

    public void fetchSubordinateList(boolean approved) {
        Retrofit service = ApiClientFactory.getPBaseService(this.context);
        WeekendRequestApi weekendApi = service.create(WeekendRequestApi.class);
        MonthlyWeekendListRequestDto requestDTO = new MonthlyWeekendListRequestDto();
        // Copied even when null, unlike yearMonth, which is applied only when it has been set.
        requestDTO.setApproveFilter(approveFilter);
        // Without a yearMonth the DTO keeps its default year and month.
        if (yearMonth != null) {
            requestDTO.setYear(yearMonth.getYear());
            requestDTO.setMonth(yearMonth.getMonth());
        }
        Call<MonthlyWeekendSubordinateListResponse> call;
        call = weekendApi.listSubordinateWeekendRequests(requestDTO);
        this.startProgressDialog();
        // Called before enqueue so that the MissingDataException messages in handleResponse have
        // apiName.
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<MonthlyWeekendSubordinateListResponse>(
                context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener
                            .onResult2(new ResponseEvent(new ErrorInfo(), classId));
                }
            }

            @Override
            public void onResponse(
                    Response<MonthlyWeekendSubordinateListResponse> res) {
                // Closing the progress dialog first keeps it from covering an error dialog raised
                // in handleResponse.
                stopProgressDialog();
                handleResponse(res.body());
            }
        });
    }
    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }
    public void setYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }
}
