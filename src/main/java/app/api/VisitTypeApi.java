/*
 * Posts search criteria to the visit type list endpoint and returns an unsent Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.VisitTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VisitTypeApi {

	@POST("visitType/list")
	public Call<VisitTypeListResponse> listVisitTypes(@Body SearchCriteriaDTO request);
	
}
