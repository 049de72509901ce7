/*
 * Lists chamber types through one Retrofit POST whose filter is the posted search criteria body. A
 * Retrofit Call runs only once, so clone it to retry.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ChamberTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChamberTypeApi {

    /**
     * Returns list of Chamber Types
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("chamberType/list")
    Call<ChamberTypeListResponse> listChamberTypes(@Body SearchCriteriaDTO searchCriteriaDTO);

}
