/*
 * Declares Retrofit calls for weekend requests. Creating and editing post a WeekendRequestDTO and
 * return BaseAddResponse, and approval takes ApproveDisapproveDTO. Listing posts search criteria,
 * and details are fetched by id. Each method returns an unsent Call.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.WeekendDetailsResponse;
import com.dalveno.generic.response.WeekendRequestListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface WeekendApi {

	@POST("weekend/request")
	public Call<BaseAddResponse> requestWeekend(@Body WeekendRequestDTO request);

	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("weekend/{id}")
	public Call<WeekendDetailsResponse> getWeekendDetails(@Path(value = "id", encoded = true) Long id);

	@POST("weekend/approveRequest")
	public Call<BaseApproveResponse> approveWeekendRequest(@Body ApproveDisapproveDTO request);

	@POST("weekend/requestList")
	public Call<WeekendRequestListResponse> listWeekendRequests(@Body SearchCriteriaDTO request);

	/**
	 * Edit takes the same body and returns the same response type as requestWeekend; only the
	 * endpoint path differs.
	 */
	@POST("weekend/editRequest")
	public Call<BaseAddResponse> editWeekendRequest(@Body WeekendRequestDTO request);

}
