/*
 * Posts search criteria to the daily sales target list endpoint; the returned Call sends nothing
 * until executed or enqueued.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DailySalesTargetListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailySalesTargetApi {

	@POST("dailySalesTarget/list")
	public Call<DailySalesTargetListResponse> listDailySalesTargets(@Body SearchCriteriaDTO request);
	
}
