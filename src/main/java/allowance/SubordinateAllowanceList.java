/*
 * Fetches a list of subordinate monthly allowance entries from the remote service and hands it to
 * a listener as a ResponseEvent tagged with requestCode. A caller may set a Payment filter, then
 * calls request(). request() copies the filter into a request DTO, fills in the current year and
 * month when either is missing, shows a progress dialog and enqueues
 * listSubordinateMonthlyAllowances. The callback closes the dialog and passes the body to
 * handleListResponse, which checks it and emits either the content list or an ErrorInfo event.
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

public class SubordinateAllowanceList extends BaseRetrofitService {
    /**
     * Computed from the fully qualified class name, so listeners can tell events from this service
     * apart by comparing against this value.
     */
    public static Integer requestCode = SubordinateAllowanceList.class.getName().hashCode();
    /**
     * Read only when request() runs; if it is null, no criteria are copied and only the current
     * month and year are sent.
     */
    private Payment filter;

    public SubordinateAllowanceList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any Exception thrown in the try ends in one error path: a dialog with its message and an
     * ErrorInfo event. That covers handleBaseMicroServiceResponse, the two MissingDataException
     * checks and a null body, which makes getData throw a NullPointerException.
     */
    private void handleListResponse(SubordinateListMonthlyClaimExpenseResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            SubordinateListMonthlyClaimExpenseResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list is not rejected; it reaches the listener like any other list.
            List<MonthlyAllowanceSubordinateDto> content = data.getContent();
            if (content == null) {
                throw new MissingDataException(apiName, "Details");
            }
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
        // Each filter part is checked on its own, so a filter with only a card set sends just the
        // userId taken from getAccountId and leaves the other fields unset.
        if (filter != null) {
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
        Call<SubordinateListMonthlyClaimExpenseResponse> call = apiService.listSubordinateMonthlyAllowances(requestDto);
        // The dialog starts before enqueue, and each callback stops it first, so it is closed
        // before handleListResponse can show an error dialog.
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
                // A transport failure sends only an ErrorInfo event; this method shows no dialog,
                // unlike the error path in handleListResponse.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
