package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DegreeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * List of academic degrees, filtered by the search criteria body.
 */
public interface DegreeApi {

	@POST("degree/list")
	public Call<DegreeListResponse> listDegrees(@Body SearchCriteriaDTO searchCriteria);

}
