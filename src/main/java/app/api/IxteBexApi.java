package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.IxteBexDetailsResponse;
import com.dalveno.generic.response.IxteBexListResponse;
import com.dalveno.generic.response.IxteBexSummaryByDoctorResponse;
import com.dalveno.generic.response.IxteBexSummaryByProductResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for doctor orders: list, detail and two summary reports.
 */
public interface IxteBexApi {
  @POST("ixteBex/list")
  Call<IxteBexListResponse> listDoctorOrders(@Body SearchCriteriaDTO request);

  /**
   * A Long id needs no escaping, so encoded = true leaves the path unchanged.
   */
  @GET("ixteBex/{id}")
  Call<IxteBexDetailsResponse> getIxteBexById(
      @Path(value = "id", encoded = true) Long ixteBexId);

  /**
   * The summaryReport path returns totals grouped by doctor, as the response type shows.
   */
  @POST("ixteBex/summaryReport")
  Call<IxteBexSummaryByDoctorResponse> getIxteBexSummaryByDoctor(@Body SearchCriteriaDTO request);

  /**
   * The productSummary path returns totals grouped by product; both reports take the same criteria
   * body.
   */
  @POST("ixteBex/productSummary")
  Call<IxteBexSummaryByProductResponse> getIxteBexSummaryByProduct(@Body SearchCriteriaDTO request);
}
