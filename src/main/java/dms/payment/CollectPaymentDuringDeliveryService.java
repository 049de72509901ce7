/*
 * Posts a payment collected during delivery to the DMS payment API and reports the id of the
 * created record to the listener. submit() enqueues the call behind a progress dialog. The
 * response goes through handleAddResponse, which checks the body, its data and the id inside. It
 * then emits either that id or an ErrorInfo event, both under this class's tag.
 */
package dms.payment;

import android.content.Context;

import com.dalveno.generic.dto.dms.CollectPaymentDuringDeliveryRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.PaymentApi;
import app.util.UiHelper;

/** Submits payment collected during delivery */
public class CollectPaymentDuringDeliveryService extends BaseRetrofitService {

  /**
   * Class-name hash that marks every event this service emits, so a shared listener can route
   * them.
   */
  public static Integer tag = CollectPaymentDuringDeliveryService.class.getName().hashCode();

  public CollectPaymentDuringDeliveryService(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handles add response from server
   *
   * @param response server response
   */
  private void handleAddResponse(BaseMicroServiceAddResponse response) {
    try {
      // Any exception here or in the null checks below becomes an error dialog plus an ErrorInfo
      // event. This includes the exception caused by a null body.
      handleBaseMicroServiceResponse(response);
      BaseMicroServiceAddResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      // The listener receives this Long id alone, not the whole response data.
      Long returnGoodsReceiveHeaderId = data.getId();
      if (returnGoodsReceiveHeaderId == null) {
        throw new MissingDataException(apiName, "Details");
      }
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(returnGoodsReceiveHeaderId, tag));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
      }
    }
  }

  /**
   * Collects payment during delivery
   *
   * @param dto payment details
   */
  public void submit(CollectPaymentDuringDeliveryRequestDto dto) {
    // A null dto returns without a call, dialog or event, so the listener hears nothing.
    if (dto == null) {
      return;
    }
    Call<BaseMicroServiceAddResponse> apiCall =
        ApiClientFactory.getDmsService(context)
            .create(PaymentApi.class)
            .collectPaymentDuringDelivery(dto);
    // Started before enqueue. Both callback paths stop it before reporting, so the dialog never
    // outlives the call.
    startProgressDialog();
    // Recorded before the call so that MissingDataException messages in handleAddResponse can name
    // the API.
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
          @Override
          public void onFailure(Throwable t) {
            // A transport failure skips the error dialog and only notifies the listener.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
          }

          @Override
          public void onResponse(Response<BaseMicroServiceAddResponse> response) {
            stopProgressDialog();
            BaseMicroServiceAddResponse res = response.body();
            handleAddResponse(res);
          }
        });
  }
}
