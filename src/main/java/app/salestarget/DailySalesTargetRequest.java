/*
 * Fetches daily sales targets from the SFA service, optionally bounded by a date range derived
 * from a target date, and returns the list to a listener as a ResponseEvent tagged with
 * responseTag. setTargetDate must be called before request() for the range to be sent, since
 * request() reads the field when it builds the search criteria. request() then shows a progress
 * dialog and enqueues the call; the callback hides the dialog and hands the body to
 * handleResponse, which checks data and content. Any exception there shows an error dialog and
 * sends an ErrorInfo event, and a transport failure sends ErrorInfo only.
 */
package app.salestarget;

import android.content.Context;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DailySalesTargetListResponse;
import com.dalveno.generic.response.DailySalesTargetListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.api.DailySalesTargetApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

/**
 * Request to get the list of daily sales targets
 *
 */
public class DailySalesTargetRequest extends BaseRetrofitService {

  public static Integer responseTag = DailySalesTargetRequest.class.getName().hashCode();

  /**
   * Null until setTargetDate is called, in which case no date range is sent.
   */
  private Calendar targetDate;

  public DailySalesTargetRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handle dailysales target response
   *
   * @param response response received
   */
  private void handleResponse(DailySalesTargetListResponse response) {
    try {
      handleBaseResponse(response);
      DailySalesTargetListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      List<DailySalesTargetDTO> dailySalesTargetList = data.getContent();
      // Null content is an error, but an empty list passes through and is delivered as is.
      if (dailySalesTargetList == null) throw new MissingDataException(apiName, "List");


      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(dailySalesTargetList, responseTag));
    } catch (Exception e) {
      UiHelper.showMessageDialog(
          context,
          R.string.dialog_title_error,
          e.getMessage());
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(
            new ResponseEvent(new ErrorInfo(), responseTag));
    }
  }


  public void setTargetDate(Calendar targetDate) {
    this.targetDate = targetDate;
  }


  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
    searchCriteria.setActive(true);
    // Both bounds come from targetDate through DateUtils and are sent as formatted strings;
    // without a date the criteria carry only the active flag and the response fields.
    if(targetDate!= null){
        Calendar startOfMonth = DateUtils.startOfMonth(targetDate);
        Calendar endOfMonth = DateUtils.endOfMonth(targetDate);
        DateUtils.formatIsoDate(endOfMonth);
        searchCriteria.setFromDate(DateUtils.formatIsoDate(startOfMonth));
        searchCriteria.setToDate(DateUtils.formatIsoDate(endOfMonth));
    }

    // Limits the response to these fields, with the market nested down to its id and name.
    searchCriteria.setResponseFields("Id,Market(Id,Name),TargetAmount,AchievedAmount,TargetDate");
    Call<DailySalesTargetListResponse> call =
            apiClient.create(DailySalesTargetApi.class).listDailySalesTargets(searchCriteria);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<DailySalesTargetListResponse>(context) {
          @Override
          public void onResponse(
                  Response<DailySalesTargetListResponse> response) {
            stopProgressDialog();
            // A null body fails inside the handler's try and reaches the error path.
            handleResponse(response.body());
          }

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null)
              retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), responseTag));
          }
        });
  }
}
