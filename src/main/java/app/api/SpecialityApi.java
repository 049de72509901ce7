/*
 * Posts search criteria to the speciality list endpoint and returns an unsent Retrofit Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SpecialityListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpecialityApi {

	@POST("speciality/list")
	public Call<SpecialityListResponse> listSpecialities(@Body SearchCriteriaDTO searchCriteria);
	
}
