package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.QuavoLorTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists Rx survey types by posting the shared SearchCriteriaDTO. The result is wrapped in
 * QuavoLorTypeListResponse.
 */
public interface QuavoLorTypeApi {

    /**
     * Returns list of Rx Survey Types
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("quavoLorType/list")
    Call<QuavoLorTypeListResponse> listQuavoLorTypes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
