/*
 * Declares a single Retrofit POST that sends a SearchCriteriaDTO body to list competitor brands
 * and returns an unexecuted Call for the response.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CompetitorBrandListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompetitorBrandApi {
    @POST("competitorBrand/list")
    Call<CompetitorBrandListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );
}
