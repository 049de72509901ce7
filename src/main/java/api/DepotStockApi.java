package api;

import com.dalveno.generic.response.DepotStockListByMarketResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * DMS depot stock (depotStock) of one market.
 */
public interface DepotStockApi {

    @GET("api/v1/depotStock/market/{marketId}")
    Call<DepotStockListByMarketResponse> getListByMarket(@Path("marketId") Long marketId);
}
