/*
 * Asks the server to approve a chemist and reports the result to a listener as a ResponseEvent
 * tagged with requestId. approve builds the call from the given DTO on the PBase service client,
 * opens a progress dialog and enqueues it. The callback closes the dialog and hands the body to
 * onApproveResponse, which checks it and forwards the server's success flag. A network failure
 * sends only an ErrorInfo event, while a bad reply also shows an error dialog first.
 */
package app.chemist;

import android.content.Context;

import app.api.ChemistApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.chemist.ChemistApproveRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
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

public class ChemistApproveRequest extends BaseRetrofitService {
  /**
   * Hash of the class name, attached to every event this class sends so a shared listener can tell
   * which request produced it.
   */
  public static Integer requestId = ChemistApproveRequest.class.getName().hashCode();

  public ChemistApproveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  public void approve(ChemistApproveRequestDTO dto) {
    Retrofit pBaseService = ApiClientFactory.getPBaseService(context);
    Call<BaseMicroServiceApproveResponse> call =
        pBaseService.create(ChemistApi.class).approveV2(dto);
    final RetrofitCallback<BaseMicroServiceApproveResponse> retrofitCallback =
        new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {
          @Override
          public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
            stopProgressDialog();
            BaseMicroServiceApproveResponse body = response.body();
            onApproveResponse(body);
          }

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
              retrofitResponseListener.onResult2(event);
            }
          }
        };
    // setApiName runs before enqueue, so whatever it records is in place before either callback
    // can run.
    startProgressDialog();
    setApiName(call);
    call.enqueue(retrofitCallback);
  }

  /**
   * The event carries the reply's isSuccess value, so a reply that passes these checks but reports
   * false still arrives as a normal, non-error event and the listener must read the value. A null
   * body or null data ends in the catch with an error dialog and an ErrorInfo event.
   */
  private void onApproveResponse(BaseMicroServiceApproveResponse response) {
    try {
      handleBaseMicroServiceResponse(response);
      if(response.getData() == null){
        throw new MissingDataException(apiName, "Data");
      }

      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(response.getData().isSuccess(), requestId);
        retrofitResponseListener.onResult2(event);
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
        retrofitResponseListener.onResult2(event);
      }
    }
  }

}
