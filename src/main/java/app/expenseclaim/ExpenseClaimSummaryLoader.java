package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ExpenseClaimSummaryResponse;
import com.dalveno.generic.response.ExpenseClaimSummaryResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.Collections;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.ExpenseClaimService;

import app.criteria.ExpenseSummaryFilter;

import app.util.UiHelper;

/**
 * Loads one user's monthly TA/DA and mileage summary for the month chosen in the filter.
 */
public class ExpenseClaimSummaryLoader extends BaseRetrofitService {

  public static Integer classId = ExpenseClaimSummaryLoader.class.getName().hashCode();
  private ExpenseSummaryFilter filter;

  public ExpenseClaimSummaryLoader(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * The userRole argument is not read; the summary always covers the current user.
   */
  public void loadSummary(int userRole) {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    ExpenseClaimService expenseClaimService =
      apiClient.create(ExpenseClaimService.class);

    SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
    searchCriteria.setActive(true);

    if (filter != null) {
      searchCriteria.setApproveFilter(filter.getName());
      // Without a due date, no month or year is sent and the server decides which period to
      // return.
      if(filter.getDue() != null) {
        // Calendar months start at 0, so a due date in March (2) is sent as 3.
        int month = filter.getDue().get(Calendar.MONTH) + 1;
        int year = filter.getDue().get(Calendar.YEAR);
        searchCriteria.setMonth(month);
        searchCriteria.setYear(year);
      }
      if (filter.getStatus() != null)
        searchCriteria.setMarketIdList(
          Collections.singletonList(filter.getStatus().getCarrierId()));
    }

    // Always the logged-in user, even when a filter is set.
    searchCriteria.setUserId(UserPrefs.getUserId(context));

    // Field list for the summary; daily rows, monthly allowances and totals must all be named here
    // to come back.
    String responseFields = "Id,";
    responseFields += "DailyList(Id,Date,Ta,Da,MileageExpense),";
    responseFields += "MonthlyAllowanceList(Id,Name,Allowance),";
    responseFields += "TotalTa,TotalDa,TotalMileageExpense,TotalAmount";
    searchCriteria.setResponseFields(responseFields);

    Call<ExpenseClaimSummaryResponse> apiCall = expenseClaimService.getExpenseClaimSummary(searchCriteria);

    startProgressDialog();
    setApiName(apiCall);
    apiCall.enqueue(
      new RetrofitCallback<ExpenseClaimSummaryResponse>(context) {
        @Override
        public void onResponse(Response<ExpenseClaimSummaryResponse> response) {
          stopProgressDialog();
          handleSummaryResponse(response.body());
        }

        @Override
        public void onFailure(Throwable throwable) {
          stopProgressDialog();
          if (retrofitResponseListener != null) {
            retrofitResponseListener.onResult2(
              new ResponseEvent(new ErrorInfo(), classId));
          }
        }
      });
  }

  private void handleSummaryResponse(ExpenseClaimSummaryResponse response) {
    try {
      handleBaseResponse(response);

      ExpenseClaimSummaryResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");

      MonthlyTaDaAndMileageSummaryDTO summary = data.getMonthlyTaDaAndMileageOfUser();
      // The summary object is required; a missing one is reported as "Details".
      if (summary == null) throw new MissingDataException(apiName, "Details");

      if(retrofitResponseListener != null){
        retrofitResponseListener.onResult2(new ResponseEvent(summary, classId));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
      }
    }
  }

  public void setFilter(ExpenseSummaryFilter filter) {
    this.filter = filter;
  }
}
