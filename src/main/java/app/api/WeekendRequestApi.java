package app.api;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestAddRequestDTO;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestApproveRequestDTO;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestEditRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.MonthlyWeekendSubordinateListResponse;
import com.dalveno.generic.response.SelfWeekendListResponse;
import com.dalveno.generic.response.WeekendMonthlyRequestListResponse;
import com.dalveno.generic.response.WeekendRequestDetailsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Weekend request service under the api prefix. It is distinct from WeekendApi, which uses older
 * paths and ApproveDisapproveDTO.
 */
public interface WeekendRequestApi {

	/**
	 * Several list calls share MonthlyWeekendListRequestDto. The path decides whether the result
	 * covers weekends or requests, and self, user or subordinates.
	 */
	@POST("api/weekendRequest/weekendList/subordinates")
	public Call<MonthlyWeekendSubordinateListResponse> listSubordinateWeekends(@Body MonthlyWeekendListRequestDto data);

	/**
	 * The id is sent as a query parameter, not a path segment. A null id omits it.
	 */
	@GET("api/weekendRequest/getDetailsById")
	public Call<WeekendRequestDetailsResponse> getWeekendRequestDetailsById(@Query("id") Long id);

	/**
	 * Returns the same response type as listSelfWeekends but targets a chosen user instead of the
	 * caller.
	 */
	@POST("api/weekendRequest/weekendListByUser")
	public Call<SelfWeekendListResponse> listWeekendsByUser(@Body MonthlyWeekendListRequestDto data);

	/**
	 * Edit and add both return the micro-service add response.
	 */
	@POST("api/weekendRequest/editWeekendRequest")
	public Call<BaseMicroServiceAddResponse> editWeekendRequest(@Body WeekendRequestEditRequestDTO data);

	@POST("api/weekendRequest/selfWeekendsList")
	public Call<SelfWeekendListResponse> listSelfWeekends(@Body MonthlyWeekendListRequestDto data);

	@POST("api/weekendRequest/approve")
	public Call<BaseMicroServiceApproveResponse> approveWeekendRequest(@Body WeekendRequestApproveRequestDTO data);

	@POST("api/weekendRequest/add")
	public Call<BaseMicroServiceAddResponse> addWeekendRequest(@Body WeekendRequestAddRequestDTO data);

	/**
	 * Request lists for a chosen user use the monthly request list response. The subordinate
	 * request list uses the subordinate response.
	 */
	@POST("api/weekendRequest/weekendRequestListByUser")
	public Call<WeekendMonthlyRequestListResponse> listWeekendRequestsByUser(@Body MonthlyWeekendListRequestDto data);

	@POST("api/weekendRequest/weekendRequestList/subordinates")
	public Call<MonthlyWeekendSubordinateListResponse> listSubordinateWeekendRequests(
			@Body MonthlyWeekendListRequestDto data);

	@POST("api/weekendRequest/selfWeekendRequestList")
	public Call<WeekendMonthlyRequestListResponse> listSelfWeekendRequests(@Body MonthlyWeekendListRequestDto data);

}
