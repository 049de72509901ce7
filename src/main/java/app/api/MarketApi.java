/*
 * Declares the Retrofit client for markets: a criteria list, details by id in the path, the market
 * level hierarchy and adding a market. Each method returns an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.MarketDetailsResponse;
import com.dalveno.generic.response.MarketLevelListResponse;
import com.dalveno.generic.response.MarketListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketApi {

    @POST("market/list")
    Call<MarketListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    @GET("market/{id}")
    Call<MarketDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    /**
     * The query parameter name is sent exactly as "OrganizationId", starting with a capital
     * letter. If organizationId is null, Retrofit leaves the parameter out.
     */
    @GET("marketLevel/getMarketLevelHierarchy")
    Call<MarketLevelListResponse> getLevelHierarchy(
            @Query("OrganizationId") Long organizationId
    );

    @POST("market/add")
    Call<BaseAddResponse> add(
            @Body MarketDTO marketDTO
    );
}
