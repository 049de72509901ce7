package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DranoLixListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service that lists sub specialities matching the posted search criteria.
 */
public interface DranoLixApi {
  @POST("dranoLix/list")
  Call<DranoLixListResponse> listSubSpecialities(@Body SearchCriteriaDTO searchCriteriaDTO);
}
