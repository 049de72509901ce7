/*
 * Fetches the doctor visit count through the getDoctorVisitCountCopy endpoint and reports it to a
 * RetrofitResponseListener as a ResponseEvent carrying this class's requestCode. request() shows a
 * progress dialog, names the call and queues it. The callback hides the dialog, then hands the
 * body to deliverResponse or, on failure, sends a blank ErrorInfo. deliverResponse walks from body
 * to data to DcrCountDTO and turns a missing level or any exception into that same error event.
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
public class DoctorVisitCountRequestCopy extends BaseRetrofitService {

  /**
   * Built from this class's own name, so the tag follows the class rather than the endpoint and
   * stays the same between runs.
   */
  public static Integer requestCode = DoctorVisitCountRequestCopy.class.getName().hashCode();

  public DoctorVisitCountRequestCopy(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Call<MobileDashboardDoctorVisitCountResponse> apiCall =
            ApiClientFactory.getSfaService(context).create(DashboardApi.class).getDoctorVisitCountCopy();
    // Shown before enqueue so it covers the whole round trip; both callback paths hide it first.
    startProgressDialog();
    // Must precede enqueue, since deliverResponse reads apiName when a MissingDataException is
    // thrown.
    setApiName(apiCall);
    apiCall.enqueue(
            new RetrofitCallback<MobileDashboardDoctorVisitCountResponse>(context) {

              @Override
              public void onResponse(Response<MobileDashboardDoctorVisitCountResponse> response) {
                DoctorVisitCountRequestCopy.this.stopProgressDialog();
                DoctorVisitCountRequestCopy.this.deliverResponse(response.body());
              }

              @Override
              public void onFailure(Throwable t) {
                DoctorVisitCountRequestCopy.this.stopProgressDialog();
                if (DoctorVisitCountRequestCopy.this.retrofitResponseListener != null) {
                  // On the failure path there is no payload, only a blank ErrorInfo under the same
                  // requestCode.
                  DoctorVisitCountRequestCopy.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
              }
            });
  }

  /**
   * Hands the visit count DTO to the listener. A missing body or data block raises
   * MissingDataException. That and any other exception are printed here, and the listener then
   * gets a blank ErrorInfo with the same id.
   */
  private void deliverResponse(MobileDashboardDoctorVisitCountResponse mobileDashboardDoctorVisitCountResponse) {
    try {
      handleBaseResponse(mobileDashboardDoctorVisitCountResponse);
      // Example: a non-success reply gives a null body, this line throws, and the catch sends
      // ErrorInfo tagged with requestCode.
      if (mobileDashboardDoctorVisitCountResponse == null) throw new MissingDataException(apiName, "Data");
      MobileDashboardDoctorVisitCountResponseData mobileDashboardDoctorVisitCountResponseData = mobileDashboardDoctorVisitCountResponse.getData();
      if (mobileDashboardDoctorVisitCountResponseData == null) throw new MissingDataException(apiName, "Details");
      // The DTO itself is not null-checked and may reach the listener as a null payload.
      DcrCountDTO count = mobileDashboardDoctorVisitCountResponseData.getDcrCountDTO();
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
