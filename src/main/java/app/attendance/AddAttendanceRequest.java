/*
 * Sends one new attendance record to the server and passes the new record's id back through the
 * listener. addAttendance builds the call, shows the progress dialog and queues the request. The
 * callback closes the dialog and hands the reply body to handleAddResponse, which checks the data
 * block and id before reporting. Every outcome ends in one onResult2 call tagged with requestCode:
 * a network failure or a bad reply carries an ErrorInfo, and a good reply carries the id.
 */
package app.attendance;

import android.content.Context;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.AttendanceApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

public class AddAttendanceRequest extends BaseRetrofitService {

  /**
   * Tag put on every ResponseEvent so that a listener shared by several requests can tell which
   * request answered. It is the hash of this class's full name.
   */
  public static Integer requestCode = AddAttendanceRequest.class.getName().hashCode();

  public AddAttendanceRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Any exception raised here, whether by the base check, a missing data block or a null id,
   * becomes an error dialog and then an ErrorInfo event. The listener is called once either way.
   */
  private void handleAddResponse(BaseAddResponse response) {
    try {
      handleBaseResponse(response);
      BaseAddResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      Long id = data.getId();
      // The server must return the id of the created record, and that id is the only value passed
      // on to the listener.
      if (id == null) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null)
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
    }
  }

  public void addAttendance(UserAttendanceDTO attendance) {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    AttendanceApi api = apiClient.create(AttendanceApi.class);
    Call<BaseAddResponse> call = api.add(attendance);

    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<BaseAddResponse>(context) {
          @Override
          public void onFailure(Throwable error) {
            // The dialog opened before queueing is closed first on both paths, so it does not stay
            // on screen after a failure.
            AddAttendanceRequest.this.stopProgressDialog();
            if (AddAttendanceRequest.this.retrofitResponseListener != null)
              AddAttendanceRequest.this.retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
          }

          @Override
          public void onResponse(Response<BaseAddResponse> response) {
            AddAttendanceRequest.this.stopProgressDialog();
            AddAttendanceRequest.this.handleAddResponse(response.body());
          }
        });
  }
}
