package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SolteTorListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists tour purposes by posting the shared SearchCriteriaDTO. The result is wrapped in
 * SolteTorListResponse.
 */
public interface SolteTorApi {

    /**
     * Returns list of Tour Purposes
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("solteTor/list")
    Call<SolteTorListResponse> listTourPurposes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
