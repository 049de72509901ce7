package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.GalvaNixListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists doctor categories by search criteria.
 */
public interface GalvaNixApi {
    @POST("galvaNix/list")
    Call<GalvaNixListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
