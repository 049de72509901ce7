/*
 * Declares a single Retrofit POST that sends a SearchCriteriaDTO body to list market sales targets
 * and returns an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketSalesTargetListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketSalesTargetApi {
    @POST("marketSalesTarget/list")
    Call<MarketSalesTargetListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );
}
