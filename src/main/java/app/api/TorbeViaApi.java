package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TorbeViaListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists sales centers by posting the shared SearchCriteriaDTO. The result is wrapped in
 * TorbeViaListResponse.
 */
public interface TorbeViaApi {

    /**
     * Returns list of Sales Center
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("torbeVia/list")
    Call<TorbeViaListResponse> listSalesCenters(@Body SearchCriteriaDTO searchCriteriaDTO);
}
