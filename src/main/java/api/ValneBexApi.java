package api;

import com.dalveno.generic.response.ValneBexListByMarketResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * DMS depot stock (valneBex) of one market.
 */
public interface ValneBexApi {

    @GET("api/v1/valneBex/market/{marketId}")
    Call<ValneBexListByMarketResponse> getListByMarket(@Path("marketId") Long marketId);
}
