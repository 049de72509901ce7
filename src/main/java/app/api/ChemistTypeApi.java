package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ChemistTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists chemist types by search criteria.
 */
public interface ChemistTypeApi {
    @POST("chemistType/list")
    Call<ChemistTypeListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
