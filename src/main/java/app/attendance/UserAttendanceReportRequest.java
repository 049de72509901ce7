/*
 * Requests the current user's attendance report from the first day of this month up to now, and
 * hands the report object to the listener. request() takes the user id from UserPrefs and builds
 * the date range itself, so the caller sets nothing beforehand. The callback closes the progress
 * dialog and passes the body to handleReportResponse. That method requires a data block and a
 * report inside it. Otherwise it shows an error dialog and sends an ErrorInfo tagged with
 * requestCode.
 */
package app.attendance;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserAttendanceReportDTO;
import com.dalveno.generic.response.UserAttendanceReportDetailsResponse;
import com.dalveno.generic.response.UserAttendanceReportDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;

import app.error.MissingDataException;

import app.api.AttendanceApi;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

public class UserAttendanceReportRequest extends BaseRetrofitService {

  public static Integer requestCode = UserAttendanceReportRequest.class.getName().hashCode();

  public UserAttendanceReportRequest(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  private void handleReportResponse(UserAttendanceReportDetailsResponse response) {
    try {
      handleBaseResponse(response);
      UserAttendanceReportDetailsResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      UserAttendanceReportDTO report = data.getReport();
      // The listener receives the single report object, not a list.
      if (report == null) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(report, requestCode));
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null)
          retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
    }
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO criteriaDTO = new SearchCriteriaDTO();
    criteriaDTO.setActive(true);
    // The report always covers the user id stored in preferences. No setter lets a caller choose
    // another user.
    criteriaDTO.setUserId(UserPrefs.getUserId(context));
    // The range runs from the start of the current month to the present moment. For example, a
    // request made on the 15th asks for the 1st through the 15th. Each of the two
    // Calendar.getInstance calls reads the clock on its own.
    criteriaDTO.setFromDate(DateUtils.formatIsoDate(DateUtils.startOfMonth(Calendar.getInstance())));
    criteriaDTO.setToDate(DateUtils.formatIsoDate(Calendar.getInstance()));

    AttendanceApi api = apiClient.create(AttendanceApi.class);
    Call<UserAttendanceReportDetailsResponse> call = api.getUserAttendanceReport(criteriaDTO);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<UserAttendanceReportDetailsResponse>(context) {
          @Override
          public void onFailure(Throwable error) {
            UserAttendanceReportRequest.this.stopProgressDialog();
            if (UserAttendanceReportRequest.this.retrofitResponseListener != null)
              UserAttendanceReportRequest.this.retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
          }

          @Override
          public void onResponse(Response<UserAttendanceReportDetailsResponse> response) {
            // The dialog is closed before the body is handled, so an error dialog raised by the
            // handler does not appear underneath it.
            UserAttendanceReportRequest.this.stopProgressDialog();
            UserAttendanceReportRequest.this.handleReportResponse(response.body());
          }
        });
  }
}
