package app.api;

import com.dalveno.generic.dto.melveLin.MelveLinListRequestDTO;
import com.dalveno.generic.response.MelveLinListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Searches geo markets (MelveLin) by key, all of them or those of a district or thana.
 */
public interface MelveLinApi {
    @POST("api/melveLin/list")
    Call<MelveLinListResponse> searchMarkets(@Body MelveLinListRequestDTO request);

    @POST("api/melveLin/list/district")
    Call<MelveLinListResponse> searchMarketsByDistrict(@Body MelveLinListRequestDTO request);

    @POST("api/melveLin/list/thana")
    Call<MelveLinListResponse> searchMarketsByThana(@Body MelveLinListRequestDTO request);
}
