/*
 * Loads active leave types, id and name only, from the SFA service and passes the list to the
 * listener as a ResponseEvent tagged with requestCode. request() enqueues the call behind a
 * progress dialog, and handleListResponse checks the body before delivering it. Unlike the
 * distribution route task, it sets no page number or page size and calls no paging hook.
 */
package app.leavetype;

import android.content.Context;

import com.dalveno.generic.dto.LeaveTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.LeaveTypeListResponse;
import com.dalveno.generic.response.LeaveTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.LeaveTypeApi;
import app.util.UiHelper;

public class LeaveTypeListTask extends BaseRetrofitService {
  /**
   * Tag derived from this class's name; listeners compare it to tell this task's events apart.
   */
  public static Integer requestCode = LeaveTypeListTask.class.getName().hashCode();

  public LeaveTypeListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * A null body, a missing data wrapper or a null content list all end in the catch, which shows
   * the exception message and sends ErrorInfo instead of the list. An empty list passes the checks
   * and is delivered as is.
   */
  private void handleListResponse(LeaveTypeListResponse response) {
    try {
      handleBaseResponse(response);
      LeaveTypeListResponseData data = response.getData();
      if (data == null)
        throw new MissingDataException(apiName, "Data");
      List<LeaveTypeDTO> leaveTypes = data.getContent();
      if (leaveTypes == null)
        throw new MissingDataException(apiName, "List");
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(leaveTypes, requestCode));
      }
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO criteria = new SearchCriteriaDTO();
    criteria.setActive(true);
    // Only id and name are requested, so the delivered LeaveTypeDTO objects carry just those two
    // fields from the server.
    criteria.setResponseFields("Id,Name");
    Call<LeaveTypeListResponse> call = apiClient.create(LeaveTypeApi.class)
        .listLeaveTypes(criteria);
    // The dialog opens before the call is queued; both callbacks close it before doing anything
    // else.
    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<LeaveTypeListResponse>(context) {
          @Override
          public void onResponse(Response<LeaveTypeListResponse> response) {
            stopProgressDialog();
            handleListResponse(response.body());
          }

          @Override
          public void onFailure(Throwable throwable) {
            // Transport failures skip the error dialog and only report ErrorInfo to the listener.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener
                  .onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
          }
        });
  }
}
