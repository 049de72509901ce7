package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorDesignationListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists doctor designations by search criteria.
 */
public interface DoctorDesignationApi {
    @POST("doctorDesignation/list")
    Call<DoctorDesignationListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
