/*
 * Declares the Retrofit endpoints for competitors. One POST lists competitors matching a
 * search-criteria body, and another adds a competitor product sent from the mobile client.
 */
package app.api;

import com.dalveno.generic.dto.CompetitorProductRequestFromMobileDto;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.CompetitorListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompetitorApi {
  @POST("competitor/list")
  Call<CompetitorListResponse> listCompetitors(@Body SearchCriteriaDTO request);

  /**
   * Retrofit serializes the whole request DTO as the body, using whichever converter it was built
   * with.
   */
  @POST("competitorProduct/addForMobile")
  Call<BaseAddResponse> addCompetitorProductFromMobile(
      @Body CompetitorProductRequestFromMobileDto requestDto);
}
