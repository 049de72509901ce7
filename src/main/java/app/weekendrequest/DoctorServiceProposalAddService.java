/*
 * Sends an edited weekend request to the server through Retrofit, with a progress dialog shown
 * while the call runs. A response is checked by the base class and must carry data with an id,
 * which is passed to the listener. Any problem along that path shows an error dialog and passes an
 * ErrorInfo instead. Network failures pass ErrorInfo without a dialog. Every event carries
 * requestCode so a listener shared by several services can tell these results apart.
 */
package app.weekendrequest;

import android.content.Context;

import app.api.WeekendRequestApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.weekendRequest.WeekendRequestEditRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.error.MissingDataException;

public class DoctorServiceProposalAddService extends BaseRetrofitService {
  /**
   * Taken from the hash of the class name, which String.hashCode fixes by its specification, so
   * the value is the same on every run.
   */
  public static Integer requestCode = DoctorServiceProposalAddService.class.getName().hashCode();

  public DoctorServiceProposalAddService(Context context, RetrofitResponseListener listener) {
    super(context, listener);
  }

  /**
   * Any exception here ends in the catch: one from the base class check, a MissingDataException
   * for missing data or id, or, for a null body, an exception from the base check or from getData.
   * Example: data present but id null gives an error dialog with the exception message, then an
   * ErrorInfo event.
   */
  private void handleAddResponse(BaseMicroServiceAddResponse response) {
    try {
      handleBaseMicroServiceResponse(response);

      BaseMicroServiceAddResponseData data = response.getData();
      if (data == null)
        throw new MissingDataException(apiName, "Data");

      Long id = data.getId();
      if (id == null)
        throw new MissingDataException(apiName, "Details");

      if (this.retrofitResponseListener != null) {
        this.retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(
          context, R.string.dialog_title_error, ex.getMessage());
      if (this.retrofitResponseListener != null) {
        this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }

  /**
   * Submits the weekend request edit.
   *
   * @param dto DTO Object for data to be passed to Server
   */
  public void submit(WeekendRequestEditRequestDTO dto) {
    Call<BaseMicroServiceAddResponse> weekendRequestCall =
        ApiClientFactory.getPBaseService(context).create(WeekendRequestApi.class).editWeekendRequest(dto);
    startProgressDialog();
    // setApiName runs before enqueue so the name is set by the time handleAddResponse builds a
    // MissingDataException.
    setApiName(weekendRequestCall);
    weekendRequestCall.enqueue(
        new RetrofitCallback<BaseMicroServiceAddResponse>(context) {

          @Override
          public void onResponse(
              Response<BaseMicroServiceAddResponse> res) {
            stopProgressDialog();
            BaseMicroServiceAddResponse response = res.body();
            handleAddResponse(response);
          }

          @Override
          public void onFailure(Throwable tr) {
            // Transport failures skip the error dialog and only report ErrorInfo to the listener.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(
                  new ResponseEvent(new ErrorInfo(), requestCode));
            }
          }
        });
  }
}
