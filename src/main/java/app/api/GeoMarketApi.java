package app.api;

import com.dalveno.generic.dto.geoMarket.GeoMarketListRequestDTO;
import com.dalveno.generic.response.GeoMarketListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Searches geo markets by key, all of them or those of a district or thana.
 */
public interface GeoMarketApi {
    @POST("api/geoMarket/list")
    Call<GeoMarketListResponse> searchMarkets(@Body GeoMarketListRequestDTO request);

    @POST("api/geoMarket/list/district")
    Call<GeoMarketListResponse> searchMarketsByDistrict(@Body GeoMarketListRequestDTO request);

    @POST("api/geoMarket/list/thana")
    Call<GeoMarketListResponse> searchMarketsByThana(@Body GeoMarketListRequestDTO request);
}
