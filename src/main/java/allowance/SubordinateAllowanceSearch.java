/*
 * Builds the same subordinate allowance query as a list request but sends it to
 * listMonthlyAllowancesWaitingForApproval, then delivers the returned entries to a listener under
 * this class's requestCode. An optional Payment filter set beforehand is copied into the request
 * DTO when request() runs, and the current year and month fill in when either is missing. A
 * progress dialog spans the call. The callback closes it and passes the body to
 * handleListResponse, which emits the content list or an ErrorInfo event.
 */
package allowance;

import android.content.Context;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateListRequestDto;
import com.dalveno.generic.response.SubordinateListMonthlyClaimExpenseResponse;
import com.dalveno.generic.response.SubordinateListMonthlyClaimExpenseResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MonthlyAllowanceApi;

import app.criteria.Payment;

import app.model3.YearMonth;

import app.util.UiHelper;

public class SubordinateAllowanceSearch extends BaseRetrofitService {
    /**
     * Computed from this class's fully qualified name; listeners compare incoming event codes
     * against it to route results.
     */
    public static Integer requestCode = SubordinateAllowanceSearch.class.getName().hashCode();
    /**
     * Kept across calls, so a later request() reuses the last filter set. A null filter sends only
     * the current month and year.
     */
    private Payment filter;

    public SubordinateAllowanceSearch(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Success needs a non-null data block and a non-null content list. A null body makes getData
     * throw a NullPointerException. Any Exception here, from those checks or from
     * handleBaseMicroServiceResponse, gives an error dialog with the exception message plus an
     * ErrorInfo event.
     */
    private void handleListResponse(SubordinateListMonthlyClaimExpenseResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            SubordinateListMonthlyClaimExpenseResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<MonthlyAllowanceSubordinateDto> content = data.getContent();
            if (content == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // With a null listener the result is dropped after validation, and nothing else
            // reports it.
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(content, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void setFilter(Payment filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        MonthlyAllowanceApi apiService = ApiClientFactory.getPBaseService(context).create(MonthlyAllowanceApi.class);
        MonthlyAllowanceSubordinateListRequestDto requestDto = new MonthlyAllowanceSubordinateListRequestDto();
        if (filter != null) {
            // The filter's currency part supplies both month and year. Status, payer and card map
            // to marketId, roleId and userId through getCarrierId, getCustomerId and getAccountId.
            if (filter.getCurrency() != null) {

                requestDto.setMonth(filter.getCurrency().getMonth());
                requestDto.setYear(filter.getCurrency().getYear());
            }
            if (filter.getStatus() != null) {
                requestDto.setMarketId(filter.getStatus().getCarrierId());
            }
            if (filter.getPayer() != null) {
                requestDto.setRoleId(filter.getPayer().getCustomerId());
            }
            if (filter.getCard() != null) {
                requestDto.setUserId(filter.getCard().getAccountId());
            }
        }
        // Without a month and year in the filter, fall back to YearMonth.current().
        if (requestDto.getMonth() == null || requestDto.getYear() == null) {
            YearMonth yearMonth = YearMonth.current();
            requestDto.setMonth(yearMonth.getMonth());
            requestDto.setYear(yearMonth.getYear());
        }
        Call<SubordinateListMonthlyClaimExpenseResponse> call = apiService.listMonthlyAllowancesWaitingForApproval(requestDto);
        // Shown before enqueue and stopped at the start of both callbacks, so it is gone before
        // any error dialog from handleListResponse.
        startProgressDialog();
        setApiName(call);


        call.enqueue(new RetrofitCallback<SubordinateListMonthlyClaimExpenseResponse>(context) {
            @Override
            public void onResponse(Response<SubordinateListMonthlyClaimExpenseResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Only the ErrorInfo event reports this failure; no dialog is raised here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
