package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * List of doctor visit types, filtered by the search criteria body.
 */
public interface DoctorVisitTypeApi {
	
	@POST("doctorVisitType/list")
	public Call<DoctorVisitTypeListResponse> listDoctorVisitTypes(@Body SearchCriteriaDTO request);

}
