/*
 * Loads per-market attendance totals, optionally limited by a date range and a market, and passes
 * the list to the listener. setFilter must be called before request(), because request() reads the
 * filter only while it builds the SearchCriteriaDTO. After the call is queued, the callback closes
 * the progress dialog and passes the body to handleSummaryResponse. That method checks for a data
 * block and a list before delivering it. On any failure the listener gets an ErrorInfo tagged with
 * requestCode.
 */
package app.attendance;

import android.content.Context;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.AttendanceSummaryByMarketListResponse;
import com.dalveno.generic.response.AttendanceSummaryByMarketListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.api.AttendanceApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;
import app.criteria.AttendanceSummaryFilter;

public class AttendanceSummaryRequest extends BaseRetrofitService {

  /**
   * This field is optional. A null filter means the request is sent without dates or a market.
   */
  private AttendanceSummaryFilter filter;

  public static Integer requestCode = AttendanceSummaryRequest.class.getName().hashCode();

  public AttendanceSummaryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  private void handleSummaryResponse(AttendanceSummaryByMarketListResponse response) {
    try {
      handleBaseResponse(response);
      AttendanceSummaryByMarketListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      List<AttendanceSummaryByMarketDTO> content = data.getContent();
      // An empty list is valid and is delivered as it is. Only a null list leads to the error
      // path.
      if (content == null) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(content, requestCode));
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
    }
  }

  public void setFilter(AttendanceSummaryFilter filter) {
    this.filter = filter;
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
      SearchCriteriaDTO criteriaDTO = new SearchCriteriaDTO();
      criteriaDTO.setActive(true);
      // Without a filter, only the active flag and the response fields are sent. With a filter but
      // no market, the dates are sent and the market list is left unset.
      if(filter != null) {
          criteriaDTO.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
          criteriaDTO.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
          if (filter.getMarket() != null)
              criteriaDTO.setMarketIdList(Collections.singletonList(filter.getMarket().getCarrierId()));
      }
      // Asks for each market's id, name and code together with its user count and attended count.
      final String RESPONSE_FIELDS =
              "Id,Market(Id,Name,Code),UserCount,AttendedCount";
      criteriaDTO.setResponseFields(RESPONSE_FIELDS);
      AttendanceApi api = apiClient.create(AttendanceApi.class);
    Call<AttendanceSummaryByMarketListResponse> call = api.listSummaryByMarket(criteriaDTO);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<AttendanceSummaryByMarketListResponse>(context) {
          @Override
          public void onFailure(Throwable error) {
            AttendanceSummaryRequest.this.stopProgressDialog();
            if (AttendanceSummaryRequest.this.retrofitResponseListener != null)
              AttendanceSummaryRequest.this.retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
          }

          @Override
          public void onResponse(Response<AttendanceSummaryByMarketListResponse> response) {
            AttendanceSummaryRequest.this.stopProgressDialog();
            AttendanceSummaryRequest.this.handleSummaryResponse(response.body());
          }
        });
  }
}
