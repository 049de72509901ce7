/*
 * Sends an approve or disapprove decision for one attendance record and echoes that decision back
 * to the listener once the server confirms it. approveAttendance stores the decision in a field
 * and packs the id and flag into an ApproveDisapproveDTO. It then shows the progress dialog and
 * queues the call. The callback closes the dialog and passes the body to handleApproveResponse. On
 * success the listener gets the stored flag; on a failure or a bad reply it gets an ErrorInfo, in
 * each case tagged with requestCode.
 */
package app.attendance;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.api.AttendanceApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class ApproveAttendanceRequest extends BaseRetrofitService {

  /**
   * The reply handler runs later on the callback and reads its decision from this field. It
   * therefore reports whatever value the latest approveAttendance call stored.
   */
  private Boolean isApproved;

  public static Integer requestCode = ApproveAttendanceRequest.class.getName().hashCode();

  public ApproveAttendanceRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  private void handleApproveResponse(BaseApproveResponse response) {
    try {
      handleBaseResponse(response);
      BaseApproveResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      // A reply whose success flag is false is handled like missing data. It reaches the catch
      // block, so the listener gets an ErrorInfo rather than the decision.
      if (!data.getSuccess()) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(isApproved, requestCode));
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
    }
  }

  /**
   * Example: approveAttendance(42L, false) sends id 42 with isApproved false. If the reply reports
   * success, the listener receives false with this class's requestCode.
   */
  public void approveAttendance(Long attendanceId, Boolean isApproved) {
    this.isApproved = isApproved;
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    ApproveDisapproveDTO approveDisapproveDTO = new ApproveDisapproveDTO();
    approveDisapproveDTO.setId(attendanceId);
    approveDisapproveDTO.setIsApproved(isApproved);
    AttendanceApi api = apiClient.create(AttendanceApi.class);
    Call<BaseApproveResponse> call = api.approve(approveDisapproveDTO);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<BaseApproveResponse>(context) {
          @Override
          public void onFailure(Throwable error) {
            ApproveAttendanceRequest.this.stopProgressDialog();
            if (ApproveAttendanceRequest.this.retrofitResponseListener != null)
              ApproveAttendanceRequest.this.retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
          }

          @Override
          public void onResponse(Response<BaseApproveResponse> response) {
            ApproveAttendanceRequest.this.stopProgressDialog();
            ApproveAttendanceRequest.this.handleApproveResponse(response.body());
          }
        });
  }
}
