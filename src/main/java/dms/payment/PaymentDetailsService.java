/*
 * Fetches the details of one payment by id from the DMS payment API and passes the response data
 * object to the listener. load() enqueues the call behind a progress dialog. handleDetailsResponse
 * either forwards the data or, on any exception, shows the message and emits an ErrorInfo event.
 * Both events carry this class's tag.
 */
package dms.payment;

import android.content.Context;

import com.dalveno.generic.response.DmsPaymentDetailsResponse;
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

/** Load details of a payment */
public class PaymentDetailsService extends BaseRetrofitService {

  /**
   * Class-name hash that marks this service's events for the shared listener.
   */
  public static Integer tag = PaymentDetailsService.class.getName().hashCode();

  public PaymentDetailsService(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handles details response from server
   *
   * @param response server response
   */
  private void handleDetailsResponse(DmsPaymentDetailsResponse response) {
    // A null body fails inside this try, so it takes the same dialog-plus-ErrorInfo path as a
    // missing data object.
    try {
      handleBaseMicroServiceResponse(response);
      // Only a null data object is rejected, and its contents are passed on without further
      // checks.
      if (response.getData() == null) {
        throw new MissingDataException(apiName, "Data");
      }
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(response.getData(), tag));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
      }
    }
  }

  /**
   * Loads data
   *
   * @param paymentId id of payment as criteria
   */
  public void load(Long paymentId) {
    // A null id returns silently, with no call, dialog or listener event.
    if (paymentId == null) {
      return;
    }
    Call<DmsPaymentDetailsResponse> apiCall =
        ApiClientFactory.getDmsService(context)
            .create(PaymentApi.class)
            .getDmsPaymentDetails(paymentId);
    startProgressDialog();
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<DmsPaymentDetailsResponse>(context) {
          @Override
          public void onFailure(Throwable t) {
            // A transport failure only notifies the listener and shows no error dialog.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
          }

          @Override
          public void onResponse(Response<DmsPaymentDetailsResponse> response) {
            // The dialog is closed before handling, so it is gone even when the handler then opens
            // an error dialog.
            stopProgressDialog();
            DmsPaymentDetailsResponse res = response.body();
            handleDetailsResponse(res);
          }
        });
  }
}
