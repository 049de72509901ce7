/*
 * Retrofit interface with one call that posts search criteria to fetch a list of sub-specialities.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SubSpecialityListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubSpecialityApi {
  @POST("subSpeciality/list")
  Call<SubSpecialityListResponse> listSubSpecialities(@Body SearchCriteriaDTO searchCriteriaDTO);
}
