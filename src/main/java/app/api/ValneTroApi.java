package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ValneTroListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists chemist types by search criteria.
 */
public interface ValneTroApi {
    @POST("valneTro/list")
    Call<ValneTroListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
