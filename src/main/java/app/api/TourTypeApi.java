/*
 * Retrofit POST listing tour types. The request body is the shared search criteria object, and the
 * reply parses into a typed list response.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TourTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TourTypeApi {

    /**
     * Returns list of tour types
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("tourType/list")
    Call<TourTypeListResponse> listTourTypes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
