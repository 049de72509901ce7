/*
 * Posts search criteria to the special day list endpoint and returns an unsent Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SpecialDayListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpecialDayApi {

	@POST("specialDay/list")
	public Call<SpecialDayListResponse> listSpecialDays(@Body SearchCriteriaDTO request);

}
