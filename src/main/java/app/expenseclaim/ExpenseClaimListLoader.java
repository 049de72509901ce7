package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ExpenseClaimListResponse;
import com.dalveno.generic.response.ExpenseClaimListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.ExpenseClaimService;

import app.criteria.Meeting;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Loads expense claims one page at a time, using pageNumber and recordPerPage from the base class.
 */
public class ExpenseClaimListLoader extends BaseRetrofitService {

  public static Integer classId = ExpenseClaimListLoader.class.getName().hashCode();
  private Meeting filter;
  /**
   * Defaults to 0 until setUserRole is called, which puts the request on the own-claims branch.
   */
  private int userRole;

  public ExpenseClaimListLoader(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  public void setFilter(Meeting filter) {
    this.filter = filter;
  }

  public void setUserRole(int userRole) {
    this.userRole = userRole;
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    ExpenseClaimService expenseClaimService =
      apiClient.create(ExpenseClaimService.class);

    SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
    searchCriteria.setActive(true);
    searchCriteria.setPageNumber(pageNumber);
    searchCriteria.setRecordsPerPage(recordPerPage);

    if (filter != null) {
      searchCriteria.setApproveFilter(filter.getTitle());
      // The date range covers the whole month of the filter date, from its first day to its last.
      searchCriteria.setFromDate(DateUtils.formatIsoDate(DateUtils.startOfMonth(filter.getDate())));
      searchCriteria.setToDate(DateUtils.formatIsoDate(DateUtils.endOfMonth(filter.getDate())));
      // Only one status id is sent, wrapped as a single-item list.
      if (filter.getStatus() != null)
        searchCriteria.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
      if (filter.getRoom() != null) {
        searchCriteria.setUserRoleId(filter.getRoom().getCustomerId());
      }
    }

    // Roles 4 and 5 see their subordinates' claims; every other role sees only the current user's
    // claims.
    if (userRole == 4 || userRole == 5) {
      searchCriteria.setSubOrdinatesOnly(true);
    } else {
      searchCriteria.setUserId(UserPrefs.getUserId(context));
    }

    // Limits the fields the server returns; any field a screen reads has to be listed here.
    searchCriteria.setResponseFields("Id,ClaimDate,ExpenseType(Id,Name),User(Id,Name,Code),Expense,IsApproved,ApprovalList(Id)");

    Call<ExpenseClaimListResponse> apiCall = expenseClaimService.listExpenseClaims(searchCriteria);

    startProgressDialog();
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<ExpenseClaimListResponse>(context) {
          @Override
          public void onResponse(Response<ExpenseClaimListResponse> response) {
            stopProgressDialog();
            handleListResponse(response.body());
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

  private void handleListResponse(ExpenseClaimListResponse response) {
    try {
      handleBaseResponse(response);

      ExpenseClaimListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");

      // Both the page content and the stat object are required; a missing one fails the whole
      // page.
      if (data.getContent() == null) throw new MissingDataException(apiName, "List");

      if (data.getStat() == null) throw new MissingDataException(apiName, "Stat");

      // Runs before the listener is notified, so the next request may already be queued when the
      // listener gets this page.
      loadNextPageIfLast(data);
      if(retrofitResponseListener != null){
        retrofitResponseListener.onResult2(new ResponseEvent(data, classId));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
      }
    }
  }

  private void loadNextPageIfLast(ExpenseClaimListResponseData data) {
    // Requests the next page only when the server marks this page as not the last one; a page
    // without the flag ends the paging.
    if (CommonUtils.isFalse(data.getLast())) {
      goToNextPage();
      request();
    }
  }
}
