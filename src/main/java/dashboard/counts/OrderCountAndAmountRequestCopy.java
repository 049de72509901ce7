/*
 * Requests the order count and amount from the getOrderCountAndAmountCopy endpoint and reports
 * them to a RetrofitResponseListener as a ResponseEvent carrying this class's requestCode.
 * request() shows a progress dialog, records the API name and queues the call. The callback hides
 * the dialog, then delivers the body or, on failure, a blank ErrorInfo. deliverResponse checks the
 * body and the data block in turn and throws MissingDataException for the first one absent; the
 * catch turns that or any other exception into the same blank ErrorInfo event.
 */
package dashboard.counts;

import android.content.Context;

import com.dalveno.generic.dto.MobileDashboardOrderCountAndAmountDTO;
import com.dalveno.generic.response.MobileDashboardOrderCountAndAmountResponse;
import com.dalveno.generic.response.MobileDashboardOrderCountAndAmountResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;

import retrofit2.Call;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import api.DashboardApi;

import app.error.MissingDataException;

public class OrderCountAndAmountRequestCopy extends BaseRetrofitService {

  /**
   * Computed from this class's name, not the endpoint, and the same on every run.
   */
  public static Integer requestCode = OrderCountAndAmountRequestCopy.class.getName().hashCode();

  public OrderCountAndAmountRequestCopy(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Call<MobileDashboardOrderCountAndAmountResponse> apiCall =
            ApiClientFactory.getSfaService(context).create(DashboardApi.class).getOrderCountAndAmountCopy();
    startProgressDialog();
    // Recorded ahead of enqueue so apiName is set if deliverResponse later throws
    // MissingDataException.
    setApiName(apiCall);
    apiCall.enqueue(
            new RetrofitCallback<MobileDashboardOrderCountAndAmountResponse>(context) {

              @Override
              public void onResponse(Response<MobileDashboardOrderCountAndAmountResponse> response) {
                OrderCountAndAmountRequestCopy.this.stopProgressDialog();
                OrderCountAndAmountRequestCopy.this.deliverResponse(response.body());
              }

              @Override
              public void onFailure(Throwable t) {
                OrderCountAndAmountRequestCopy.this.stopProgressDialog();
                if (OrderCountAndAmountRequestCopy.this.retrofitResponseListener != null) {
                  // The throwable is discarded; only a blank ErrorInfo with requestCode reaches
                  // the listener.
                  OrderCountAndAmountRequestCopy.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
              }
            });
  }

  /**
   * Hands the order count and amount DTO to the listener. A missing body or data block raises
   * MissingDataException. That and any other exception are printed here, and the listener then
   * gets a blank ErrorInfo with the same id.
   */
  private void deliverResponse(MobileDashboardOrderCountAndAmountResponse mobileDashboardOrderCountAndAmountResponse) {
    try {
      handleBaseResponse(mobileDashboardOrderCountAndAmountResponse);
      // Example: a failed status leaves the body null, this throws with label Data, and the catch
      // sends the error event.
      if (mobileDashboardOrderCountAndAmountResponse == null)
        throw new MissingDataException(apiName, "Data");
      MobileDashboardOrderCountAndAmountResponseData mobileDashboardOrderCountAndAmountResponseData = mobileDashboardOrderCountAndAmountResponse.getData();
      // A body with no data block throws here with label Details instead.
      if (mobileDashboardOrderCountAndAmountResponseData == null)
        throw new MissingDataException(apiName, "Details");
      MobileDashboardOrderCountAndAmountDTO data = mobileDashboardOrderCountAndAmountResponseData.getOrder();
      // Held in a local so one reference serves both the null check and the call.
      RetrofitResponseListener retrofitResponseListener = this.retrofitResponseListener;
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (this.retrofitResponseListener != null) {
        this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }
}
