/*
 * Fetches the Rx and prescriber counts through the getRxAndPrescriberCountCopy endpoint and
 * reports them to a RetrofitResponseListener as a ResponseEvent with this class's requestCode.
 * request() shows a progress dialog, names the call and queues it. The callback hides the dialog
 * and delivers the body, or a blank ErrorInfo on failure. deliverResponse unwraps the body, the
 * data block and the count DTO, and the catch turns any exception there into the same blank
 * ErrorInfo.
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

public class RxAndPrescriberCountRequestCopy extends BaseRetrofitService {

  /**
   * Taken from this class's own name, so the tag follows the class and stays the same across runs.
   */
  public static Integer requestCode = RxAndPrescriberCountRequestCopy.class.getName().hashCode();

  public RxAndPrescriberCountRequestCopy(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Call<MobileDashboardRxAndPrescriberCountResponse> call = ApiClientFactory.getSfaService(context).create(DashboardApi.class).getRxAndPrescriberCountCopy();
    startProgressDialog();
    // Set before enqueue so apiName is available to MissingDataException in deliverResponse.
    setApiName(call);
    call.enqueue(new RetrofitCallback<MobileDashboardRxAndPrescriberCountResponse>(context) {

      @Override
      public void onResponse(Response<MobileDashboardRxAndPrescriberCountResponse> response) {
        RxAndPrescriberCountRequestCopy.this.stopProgressDialog();
        // Retrofit returns a null body for non-success statuses, and deliverResponse reports that
        // as an error event.
        RxAndPrescriberCountRequestCopy.this.deliverResponse(response.body());
      }

      @Override
      public void onFailure(Throwable t) {
        RxAndPrescriberCountRequestCopy.this.stopProgressDialog();
        if (RxAndPrescriberCountRequestCopy.this.retrofitResponseListener != null) {
          RxAndPrescriberCountRequestCopy.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
      }
    });
  }

    /**
     * Hands the Rx and prescriber count DTO to the listener. A missing data block raises
     * MissingDataException. That and any other exception are printed here, and the listener then
     * gets a blank ErrorInfo event.
     */
    private void deliverResponse(MobileDashboardRxAndPrescriberCountResponse mobileDashboardRxAndPrescriberCountResponse) {
      try {
          // Given the body before anything dereferences it.
          handleBaseResponse(mobileDashboardRxAndPrescriberCountResponse);
          // Example: with a null body that handleBaseResponse does not reject, getData throws
          // NullPointerException and the catch sends the blank ErrorInfo with requestCode.
          MobileDashboardRxAndPrescriberCountResponseData mobileDashboardRxAndPrescriberCountResponseData = mobileDashboardRxAndPrescriberCountResponse.getData();
          if (mobileDashboardRxAndPrescriberCountResponseData == null)
              throw new MissingDataException(apiName, "Details");
          MobileDashboardRxAndPrescriberCountDTO data = mobileDashboardRxAndPrescriberCountResponseData.getCount();
          // Read once into a local so the check and the call share one reference.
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
