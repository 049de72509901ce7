/*
 * Retrofit endpoints for competitor products. Listing posts a search-criteria body, while a single
 * product is fetched by id through a GET path segment.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CompetitorProductDetailsResponse;
import com.dalveno.generic.response.CompetitorProductListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CompetitorProductApi {
  @POST("competitorProduct/list")
  Call<CompetitorProductListResponse> listCompetitorProducts(@Body SearchCriteriaDTO request);

  /**
   * Setting encoded to true inserts the id without percent-encoding, which a Long's digits never
   * need. Retrofit rejects a null id.
   */
  @GET("competitorProduct/{id}")
  Call<CompetitorProductDetailsResponse> getCompetitorProductById(
      @Path(value = "id", encoded = true) Long competitorProductId);
}
