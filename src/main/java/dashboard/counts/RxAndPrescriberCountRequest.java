/*
 * Fetches the dashboard Rx and prescriber counts from the API and reports them to a
 * RetrofitResponseListener as a ResponseEvent tagged with requestCode. request() opens a progress
 * dialog, records the API name and queues the call. The callback closes the dialog, then passes
 * the body to deliverResponse or sends a blank ErrorInfo on failure. Inside deliverResponse any
 * exception, including a missing data block, becomes that same error event.
 */
package dashboard.counts;

import android.content.Context;

import com.dalveno.generic.dto.MobileDashboardRxAndPrescriberCountDTO;
import com.dalveno.generic.response.MobileDashboardRxAndPrescriberCountResponse;
import com.dalveno.generic.response.MobileDashboardRxAndPrescriberCountResponseData;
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

public class RxAndPrescriberCountRequest extends BaseRetrofitService {

  /**
   * Derived from the class name's String.hashCode, so the tag is stable across runs and lets the
   * listener match this request's events.
   */
  public static Integer requestCode = RxAndPrescriberCountRequest.class.getName().hashCode();

  public RxAndPrescriberCountRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Call<MobileDashboardRxAndPrescriberCountResponse> call = ApiClientFactory.getSfaService(context).create(DashboardApi.class).getRxAndPrescriberCount();
    // Opened before the call is queued; both callback paths close it before reporting.
    startProgressDialog();
    setApiName(call);
    call.enqueue(new RetrofitCallback<MobileDashboardRxAndPrescriberCountResponse>(context) {

      @Override
      public void onResponse(Response<MobileDashboardRxAndPrescriberCountResponse> response) {
        RxAndPrescriberCountRequest.this.stopProgressDialog();
        RxAndPrescriberCountRequest.this.deliverResponse(response.body());
      }

      @Override
      public void onFailure(Throwable t) {
        RxAndPrescriberCountRequest.this.stopProgressDialog();
        if (RxAndPrescriberCountRequest.this.retrofitResponseListener != null) {
          // The throwable is not forwarded; only a blank ErrorInfo with requestCode is sent.
          RxAndPrescriberCountRequest.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
      }
    });
  }

    /**
     * Hands the Rx and prescriber count DTO to the listener. A missing data block raises
     * MissingDataException. That and any other exception are printed here, and the listener then
     * gets a blank ErrorInfo with the same id.
     */
    private void deliverResponse(MobileDashboardRxAndPrescriberCountResponse mobileDashboardRxAndPrescriberCountResponse) {
      try {
          handleBaseResponse(mobileDashboardRxAndPrescriberCountResponse);
          // The body is dereferenced directly. If handleBaseResponse lets a null body through,
          // getData throws NullPointerException, which the catch reports as the blank ErrorInfo
          // event.
          MobileDashboardRxAndPrescriberCountResponseData mobileDashboardRxAndPrescriberCountResponseData = mobileDashboardRxAndPrescriberCountResponse.getData();
          if (mobileDashboardRxAndPrescriberCountResponseData == null)
              throw new MissingDataException(apiName, "Details");
          // The count DTO is delivered without its own null check.
          MobileDashboardRxAndPrescriberCountDTO data = mobileDashboardRxAndPrescriberCountResponseData.getCount();
          // Local copy so the check and the call use the same reference.
          RetrofitResponseListener retrofitResponseListener = this.retrofitResponseListener;
          if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
          }
      } catch (Exception e) {
          e.printStackTrace();
          RetrofitResponseListener retrofitResponseListener = this.retrofitResponseListener;
          if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
          }
      }
    }

}
