/*
 * Posts search criteria to the customer type list endpoint and returns an unsent Retrofit Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CustomerTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerTypeApi {
	
	@POST("customerType/list")
	public Call<CustomerTypeListResponse> listCustomerTypes(@Body SearchCriteriaDTO request);

}
