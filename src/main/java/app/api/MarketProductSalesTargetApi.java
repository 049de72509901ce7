/*
 * Declares the Retrofit client for market product sales targets. Both methods post the same
 * SearchCriteriaDTO.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketProductSalesTargetListOfQuarterResponse;
import com.dalveno.generic.response.MarketProductSalesTargetListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketProductSalesTargetApi {
    @POST("marketProductSalesTarget/list")
    Call<MarketProductSalesTargetListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * The listOfQuarter method takes the same criteria as list but returns a separate
     * quarter-specific response type.
     */
    @POST("marketProductSalesTarget/listOfQuarter")
    Call<MarketProductSalesTargetListOfQuarterResponse> listOfQuarter(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );
}
