/*
 * Submits a payment against an invoice, choosing the endpoint from the user's permissions, and
 * reports the created record's id to the listener. submit() checks two permissions, builds either
 * an entry call or a collect call, and enqueues it behind a progress dialog. handleAddResponse
 * validates the body and emits the id. On any failure it emits an ErrorInfo event instead, with
 * the same tag in both cases.
 */
package dms.payment;

import android.content.Context;

import com.dalveno.generic.dto.dms.PaymentByInvoiceRequest;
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
import app.helper.PermissionUtils;
import app.api.PaymentApi;
import app.enums.Permission;
import app.util.UiHelper;

/** Submits payment for an invoice */
public class PaymentByInvoiceService extends BaseRetrofitService {

  /**
   * Class-name hash carried by every event from this service.
   */
  public static Integer tag = PaymentByInvoiceService.class.getName().hashCode();

  public PaymentByInvoiceService(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handles add response from server
   *
   * @param response server response
   */
  private void handleAddResponse(BaseMicroServiceAddResponse response) {
    // Any exception in these checks becomes an error dialog followed by an ErrorInfo event. This
    // includes the exception caused by a null body.
    try {
      handleBaseMicroServiceResponse(response);
      BaseMicroServiceAddResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      // The id inside the response data is the only result sent to the listener.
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
   * Submits payment for an invoice through the endpoint allowed by the granted permission
   *
   * @param request payment by invoice request
   */
  public void submit(PaymentByInvoiceRequest request) {
    // A null request returns silently: there is no call, no dialog and no event.
    if (request == null) {
      return;
    }
    PaymentApi paymentApi = ApiClientFactory.getDmsService(context).create(PaymentApi.class);
    // The granted permission decides which endpoint is used
    boolean isEntryPaymentForInvoiceGranted =
        PermissionUtils.hasPermission(context, Permission.ENTRY_PAYMENT_FOR_INVOICE_DMS);
    boolean isCollectPaymentForInvoiceGranted =
        PermissionUtils.hasPermission(context, Permission.COLLECT_PAYMENT_FOR_INVOICE_DMS);

    Call<BaseMicroServiceAddResponse> apiCall = null;
    // Entry takes precedence. With both permissions granted, the entry endpoint is called and
    // collect is never tried.
    if (isEntryPaymentForInvoiceGranted) apiCall = paymentApi.entryPaymentForInvoice(request);
    else if (isCollectPaymentForInvoiceGranted)
      apiCall = paymentApi.collectPaymentForInvoice(request);
    // With neither permission, apiCall stays null and the method returns before any dialog or
    // call. The listener is never told.
    if (apiCall == null) return;
    startProgressDialog();
    // Recorded before the call so that MissingDataException messages can name whichever endpoint
    // was chosen.
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
          @Override
          public void onFailure(Throwable t) {
            // A transport failure closes the dialog and only notifies the listener. No error
            // dialog is shown.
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
