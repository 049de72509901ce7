package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.GalraToListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * List of doctor visit types, filtered by the search criteria body.
 */
public interface GalraToApi {
	
	@POST("galraTo/list")
	public Call<GalraToListResponse> listDoctorVisitTypes(@Body SearchCriteriaDTO request);

}
