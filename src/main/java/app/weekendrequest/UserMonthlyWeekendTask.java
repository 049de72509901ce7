/*
 * Loads one user's monthly weekend requests through WeekendRequestApi.listWeekendRequestsByUser
 * and reports them to a RetrofitResponseListener. Each time fetchMonthlyList runs, it combines the
 * userId argument with the approve filter and YearMonth stored by the setters into a new
 * MonthlyWeekendListRequestDto. The fetch opens the progress dialog, names the API and enqueues
 * the call. The callback closes the dialog and hands the body to handleResponse, which reports the
 * MonthlyWeekendListDto list or an ErrorInfo in a ResponseEvent tagged with classId.
 */
package app.weekendrequest;

import android.content.Context;

import app.api.WeekendRequestApi;
import app.helper.ApiClientFactory;
import app.model3.YearMonth;
import app.util.UiHelper;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponse;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponseData;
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

public class UserMonthlyWeekendTask extends BaseRetrofitService {
    /**
     * Class-name hash attached to every event this task sends, which separates its replies from
     * those of other tasks sharing a listener.
     */
    public static Integer classId = UserMonthlyWeekendTask.class
            .getName().hashCode();
    private YearMonth yearMonth;
    private String approveFilter;
    private int mode = 0;

    public UserMonthlyWeekendTask(Context context,
                                  RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * After the inherited check, a null data wrapper or a null content list raises
     * MissingDataException with apiName; an empty list passes as success. Any Exception is shown
     * in an error dialog and answered with ErrorInfo to the listener.
     */
    private void handleResponse(WeekendMonthlyRequestListResponse response) {
        try {
            this.handleBaseMicroServiceResponse(response);
            WeekendMonthlyRequestListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<MonthlyWeekendListDto> details = data.getContent();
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

    /**
     * userId goes into the DTO as given, null included; the filter and the period come from the
     * fields set earlier.
     */
    public void fetchMonthlyList(Long userId) {
        Retrofit service = ApiClientFactory.getPBaseService(this.context);
        WeekendRequestApi weekendApi = service.create(WeekendRequestApi.class);
        MonthlyWeekendListRequestDto requestDTO = new MonthlyWeekendListRequestDto();
        requestDTO.setUserId(userId);
        requestDTO.setApproveFilter(approveFilter);
        // Year and month are set only when a YearMonth was supplied; otherwise the DTO keeps its
        // defaults.
        if (yearMonth != null) {
            requestDTO.setYear(yearMonth.getYear());
            requestDTO.setMonth(yearMonth.getMonth());
        }
        Call<WeekendMonthlyRequestListResponse> call;
        call = weekendApi.listWeekendRequestsByUser(requestDTO);
        this.startProgressDialog();
        // Set before enqueue so handleResponse can name the API in its MissingDataException.
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<WeekendMonthlyRequestListResponse>(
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
                    Response<WeekendMonthlyRequestListResponse> res) {
                // The dialog is closed before validation, so an error dialog from handleResponse
                // is not left under it.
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
