/*
 * Lists tour purposes by posting search criteria in the body. The relative path has no leading
 * slash, so any path prefix in the base URL is kept.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TourPurposeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TourPurposeApi {

    /**
     * Returns list of Tour Purposes
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("tourPurpose/list")
    Call<TourPurposeListResponse> listTourPurposes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
