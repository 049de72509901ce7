package app.api;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.alriVia.AlriViaAddRequestDTO;
import com.dalveno.generic.dto.alriVia.AlriViaApproveRequestDTO;
import com.dalveno.generic.dto.alriVia.AlriViaEditRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.MonthlyWeekendSubordinateListResponse;
import com.dalveno.generic.response.SelfWeekendListResponse;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponse;
import com.dalveno.generic.response.AlriViaDetailsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Weekend request service under the api prefix. It is distinct from WeekendApi, which uses older
 * paths and ApproveDisapproveDTO.
 */
public interface AlriViaApi {

	/**
	 * Several list calls share MonthlyWeekendListRequestDto. The path decides whether the result
	 * covers weekends or requests, and self, user or subordinates.
	 */
	@POST("api/alriVia/weekendList/subordinates")
	public Call<MonthlyWeekendSubordinateListResponse> listSubordinateWeekends(@Body MonthlyWeekendListRequestDto data);

	/**
	 * The id is sent as a query parameter, not a path segment. A null id omits it.
	 */
	@GET("api/alriVia/getDetailsById")
	public Call<AlriViaDetailsResponse> getAlriViaDetailsById(@Query("id") Long id);

	/**
	 * Returns the same response type as listSelfWeekends but targets a chosen user instead of the
	 * caller.
	 */
	@POST("api/alriVia/weekendListByUser")
	public Call<SelfWeekendListResponse> listWeekendsByUser(@Body MonthlyWeekendListRequestDto data);

	/**
	 * Edit and add both return the micro-service add response.
	 */
	@POST("api/alriVia/editAlriVia")
	public Call<BaseMicroServiceAddResponse> editAlriVia(@Body AlriViaEditRequestDTO data);

	@POST("api/alriVia/selfWeekendsList")
	public Call<SelfWeekendListResponse> listSelfWeekends(@Body MonthlyWeekendListRequestDto data);

	@POST("api/alriVia/approve")
	public Call<BaseMicroServiceApproveResponse> approveAlriVia(@Body AlriViaApproveRequestDTO data);

	@POST("api/alriVia/add")
	public Call<BaseMicroServiceAddResponse> addAlriVia(@Body AlriViaAddRequestDTO data);

	/**
	 * Request lists for a chosen user use the monthly request list response. The subordinate
	 * request list uses the subordinate response.
	 */
	@POST("api/alriVia/alriViaListByUser")
	public Call<WeekendMonthlyRequestListResponse> listWeekendRequestsByUser(@Body MonthlyWeekendListRequestDto data);

	@POST("api/alriVia/alriViaList/subordinates")
	public Call<MonthlyWeekendSubordinateListResponse> listSubordinateWeekendRequests(
			@Body MonthlyWeekendListRequestDto data);

	@POST("api/alriVia/selfAlriViaList")
	public Call<WeekendMonthlyRequestListResponse> listSelfWeekendRequests(@Body MonthlyWeekendListRequestDto data);

}
