/*
 * Declares Retrofit calls for customer returns: a search by criteria, a lookup by id, and three
 * writes that each send a full CustomerReturnDTO as the request body. Each method only builds a
 * Call that must be executed or enqueued to send anything.
 */
package app.api;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.CustomerReturnDetailsResponse;
import com.dalveno.generic.response.CustomerReturnListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface CustomerReturnApi {

	@POST("customerReturn/list")
	public Call<CustomerReturnListResponse> listCustomerReturns(
			@Body SearchCriteriaDTO searchCriteria);

	@GET("customerReturn/{id}")
	public Call<CustomerReturnDetailsResponse> getCustomerReturnDetails(@Path(value = "id", encoded = true) Long id);

	@POST("customerReturn/add")
	public Call<BaseMultipleAddResponse> addCustomerReturn(@Body CustomerReturnDTO customerReturn);

	/**
	 * Refund takes the same body as add and returns the same BaseMultipleAddResponse; only the
	 * path differs.
	 */
	@POST("customerReturn/refund")
	public Call<BaseMultipleAddResponse> refundCustomerReturn(@Body CustomerReturnDTO customerReturn);

	/**
	 * Approval sends the same CustomerReturnDTO as add and refund, not a separate approve request
	 * type.
	 */
	@POST("customerReturn/approve")
	public Call<BaseApproveResponse> approveCustomerReturn(
			@Body CustomerReturnDTO customerReturnDTO);

}
