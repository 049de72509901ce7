/*
 * Asks the dashboard API for the doctor visit count and reports it to a RetrofitResponseListener
 * as a ResponseEvent tagged with requestCode. request() opens a progress dialog, records the API
 * name and queues the call. The callback then closes the dialog and passes the body to
 * deliverResponse, or sends a blank ErrorInfo on failure. deliverResponse unwraps the body down to
 * its DcrCountDTO and turns any gap or exception into that same error event.
 */
package dashboard.counts;

import android.content.Context;

import com.dalveno.generic.dto.DcrCountDTO;
import com.dalveno.generic.response.MobileDashboardDoctorVisitCountResponse;
import com.dalveno.generic.response.MobileDashboardDoctorVisitCountResponseData;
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

/** Doctor VisitCount request */
public class DoctorVisitCountRequest extends BaseRetrofitService {

  /**
   * Tag that lets the listener match events to this request; String.hashCode of the class name
   * gives the same value on every run.
   */
  public static Integer requestCode = DoctorVisitCountRequest.class.getName().hashCode();

  public DoctorVisitCountRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Call<MobileDashboardDoctorVisitCountResponse> apiCall =
            ApiClientFactory.getSfaService(context).create(DashboardApi.class).getDoctorVisitCount();
    startProgressDialog();
    // Set before enqueue so apiName is ready when deliverResponse builds a MissingDataException.
    setApiName(apiCall);
    apiCall.enqueue(
            new RetrofitCallback<MobileDashboardDoctorVisitCountResponse>(context) {

              @Override
              public void onResponse(Response<MobileDashboardDoctorVisitCountResponse> response) {
                DoctorVisitCountRequest.this.stopProgressDialog();
                // Retrofit leaves body() null for non-success statuses, and deliverResponse turns
                // that into the error event.
                DoctorVisitCountRequest.this.deliverResponse(response.body());
              }

              @Override
              public void onFailure(Throwable t) {
                DoctorVisitCountRequest.this.stopProgressDialog();
                if (DoctorVisitCountRequest.this.retrofitResponseListener != null) {
                  // The throwable is not passed on; the listener sees the same blank ErrorInfo as
                  // for an unusable body.
                  DoctorVisitCountRequest.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
              }
            });
  }

  /**
   * Hands the visit count DTO to the listener. A missing body or data block raises
   * MissingDataException. That and any other exception are printed here, and the listener then
   * gets a blank ErrorInfo event with the same id.
   */
  private void deliverResponse(MobileDashboardDoctorVisitCountResponse mobileDashboardDoctorVisitCountResponse) {
    try {
      // Runs before the null check, so it is given the body even when that is null.
      handleBaseResponse(mobileDashboardDoctorVisitCountResponse);
      if (mobileDashboardDoctorVisitCountResponse == null) throw new MissingDataException(apiName, "Data");
      MobileDashboardDoctorVisitCountResponseData mobileDashboardDoctorVisitCountResponseData = mobileDashboardDoctorVisitCountResponse.getData();
      if (mobileDashboardDoctorVisitCountResponseData == null) throw new MissingDataException(apiName, "Details");
      DcrCountDTO count = mobileDashboardDoctorVisitCountResponseData.getDcrCountDTO();
      // Read into a local so the null check and the call use one reference.
      RetrofitResponseListener retrofitResponseListener = this.retrofitResponseListener;
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(count, requestCode));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (this.retrofitResponseListener != null) {
        this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }
}
