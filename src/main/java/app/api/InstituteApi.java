package app.api;

import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.InstituteDetailsResponse;
import com.dalveno.generic.response.InstituteListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Institute endpoints. The details call puts a Long id into the path unescaped (encoded = true).
 * The image and location update posts a whole InstituteDTO and returns a BaseAddResponse.
 */
public interface InstituteApi {

    /**
     * Returns list of Institute
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("institute/list")
    Call<InstituteListResponse> listInstitutes(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns details Institute
     *
     * @param instituteId
     * @return
     */
    @GET("institute/{id}")
    Call<InstituteDetailsResponse> getInstitute(@Path(value = "id", encoded = true) Long instituteId);

    /**
     * Update image and location of institute
     *
     * @param institute
     * @return
     */
    @POST("institute/updateImageAndLocation")
    Call<BaseAddResponse> updateInstituteImageAndLocation(@Body InstituteDTO institute);
}
