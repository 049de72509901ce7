/*
 * Fetches one page of attendance records with search criteria set beforehand through setters, and
 * delivers the list to the listener. Callers set the type, dates, approval filter, role, market
 * and paging mode, then call request(). request() reads those fields together with the inherited
 * page number and page size, builds a SearchCriteriaDTO and queues the call. The callback closes
 * the dialog and passes the body to handleListResponse. That method checks the list, calls
 * requestNextPage, and sends either the bare list or a VisitBundle. Any failure ends in an
 * ErrorInfo event.
 */
package app.attendance;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.response.AttendanceListResponse;
import com.dalveno.generic.response.AttendanceListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.model.ShipmentRecord;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.api.AttendanceApi;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;
import app.model3.VisitBundle;

import app.logging.AppLogger;

public class AttendanceListRequest extends BaseRetrofitService {

  public static Integer requestCode = AttendanceListRequest.class.getName().hashCode();

  /**
   * When this is true the handler wraps the list in a VisitBundle together with attendanceType.
   * When it is false the handler sends the bare list.
   */
  private boolean paged;
  /**
   * Decides whose records request() asks for. Only the values 1 to 4 set a user filter.
   */
  private int attendanceType;
  private Calendar fromDate;
  private Calendar toDate;
  private String approveFilter;
  private ShipmentRecord market;

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    public void setToDate(Calendar toDate) {
    this.toDate = toDate;
  }

  public void setMarket(ShipmentRecord market) {
    this.market = market;
  }

  /**
   * This value is passed to the criteria as it is, even when it is null.
   */
  private Long userRoleId;

  public AttendanceListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  private void handleListResponse(AttendanceListResponse response) {
    try {
      handleBaseResponse(response);
      AttendanceListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      List<UserAttendanceDTO> content = data.getContent();
      // An empty list passes this check and is delivered as an empty list. Only a null list counts
      // as an error.
      if (content == null) throw new MissingDataException(apiName, "List");
      // This call comes after the null checks and before the listener is told, so it only ever
      // sees a reply that has a list.
      requestNextPage(data);
      if (retrofitResponseListener != null) {
        if (paged) {
          VisitBundle bundle = new VisitBundle();
          // The bundle carries the type value that was requested, stored through
          // setAttendanceCount, so the receiver can tell which list this page belongs to.
          bundle.setAttendanceCount(attendanceType);
          bundle.setAttendances(content);
          retrofitResponseListener.onResult2(new ResponseEvent(bundle, requestCode));
        } else
          retrofitResponseListener.onResult2(new ResponseEvent(content, requestCode));
      }
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
    }
  }

  public void setPaged(boolean paged) {
    this.paged = paged;
  }

  public void setFromDate(Calendar fromDate) {
    this.fromDate = fromDate;
  }

  public void setAttendanceType(int attendanceType) {
    this.attendanceType = attendanceType;
  }

  public void setUserRoleId(Long userRoleId) {
    this.userRoleId = userRoleId;
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    // Both ids stay null for types other than 1 to 4, so no user filter is sent. Example: type 3
    // with stored user id 7 sets notUserId to 7 and leaves userId null.
    Long userId = null;
    Long notUserId = null;
    AppLogger.log("type: %d", attendanceType);
    // Types 1 and 2 select the current user's records, types 3 and 4 everyone else's
    if (
            attendanceType == 1
            || attendanceType == 2
    ) {
      userId = UserPrefs.getUserId(context);
    } else if (
            attendanceType == 3
            || attendanceType == 4
    ) {
      notUserId = UserPrefs.getUserId(context);
    }

    SearchCriteriaDTO criteriaDTO = new SearchCriteriaDTO();
    criteriaDTO.setActive(true);
    // pageNumber and recordPerPage come from the base class and are read each time request() runs.
    // The request therefore asks for whatever page they hold at that moment.
    criteriaDTO.setPageNumber(pageNumber);
    criteriaDTO.setRecordsPerPage(recordPerPage);
    criteriaDTO.setUserId(userId);
      criteriaDTO.setNotUserId(notUserId);
    criteriaDTO.setFromDate(DateUtils.formatIsoDate(fromDate));

      criteriaDTO.setToDate(DateUtils.formatIsoDate(toDate));
      criteriaDTO.setApproveFilter(approveFilter);
      criteriaDTO.setUserRoleId(userRoleId);
    // Only one market can be filtered on, and its getCarrierId value becomes a one-element id
    // list. When market is null, no market list is set.
    if(market != null)
      criteriaDTO.setMarketIdList(Collections.singletonList(market.getCarrierId()));

    criteriaDTO.setSortOrder("desc");
    // Lists the fields asked of the server, with nested objects in parentheses. It covers the
    // creator and role, approval details, shift, location, note and selfie.
    final String RESPONSE_FIELDS =
        "Id,CreatedBy(Id,Name,Code,UserType,UserRole(Id,MarketLevel(Id,Rank))),AttendanceTime,IsApproved,ApprovedBy(Id,Name),ApprovedAt,Shift(Id,Name),AttendanceType,Latitude,Longitude,Note,SelfieImage";
    criteriaDTO.setResponseFields(RESPONSE_FIELDS);

    AttendanceApi api = apiClient.create(AttendanceApi.class);
    Call<AttendanceListResponse> call = api.list(criteriaDTO);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<AttendanceListResponse>(context) {
          @Override
          public void onFailure(Throwable error) {
            AttendanceListRequest.this.stopProgressDialog();
            if (AttendanceListRequest.this.retrofitResponseListener != null)
              AttendanceListRequest.this.retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
          }

          @Override
          public void onResponse(Response<AttendanceListResponse> response) {
            AttendanceListRequest.this.stopProgressDialog();
            AttendanceListRequest.this.handleListResponse(response.body());
          }
        });
  }
}
