package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.JalleZaListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists doctor designations by search criteria.
 */
public interface JalleZaApi {
    @POST("jalleZa/list")
    Call<JalleZaListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
