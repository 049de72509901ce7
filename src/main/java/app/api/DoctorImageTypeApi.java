/*
 * A single Retrofit POST that lists doctor image types matching the search criteria sent as the
 * body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorImageTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoctorImageTypeApi {
  @POST("doctorImageType/list")
  Call<DoctorImageTypeListResponse> listDoctorImageTypes(@Body SearchCriteriaDTO request);
}
