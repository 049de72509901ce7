package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorOrderDetailsResponse;
import com.dalveno.generic.response.DoctorOrderListResponse;
import com.dalveno.generic.response.DoctorOrderSummaryByDoctorResponse;
import com.dalveno.generic.response.DoctorOrderSummaryByProductResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for doctor orders: list, detail and two summary reports.
 */
public interface DoctorOrderApi {
  @POST("doctorOrder/list")
  Call<DoctorOrderListResponse> listDoctorOrders(@Body SearchCriteriaDTO request);

  /**
   * A Long id needs no escaping, so encoded = true leaves the path unchanged.
   */
  @GET("doctorOrder/{id}")
  Call<DoctorOrderDetailsResponse> getDoctorOrderById(
      @Path(value = "id", encoded = true) Long doctorOrderId);

  /**
   * The summaryReport path returns totals grouped by doctor, as the response type shows.
   */
  @POST("doctorOrder/summaryReport")
  Call<DoctorOrderSummaryByDoctorResponse> getDoctorOrderSummaryByDoctor(@Body SearchCriteriaDTO request);

  /**
   * The productSummary path returns totals grouped by product; both reports take the same criteria
   * body.
   */
  @POST("doctorOrder/productSummary")
  Call<DoctorOrderSummaryByProductResponse> getDoctorOrderSummaryByProduct(@Body SearchCriteriaDTO request);
}
