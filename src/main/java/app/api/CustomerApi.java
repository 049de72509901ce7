/*
 * Declares Retrofit calls to read, add and edit customers; each method only builds a Call, and
 * nothing is sent until the caller runs execute() or enqueue() on it.
 */
package app.api;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.CustomerAddResponse;
import com.dalveno.generic.response.CustomerDetailsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface CustomerApi {

	@POST("customer/edit")
	public Call<BaseAddResponse> editCustomer(@Body CustomerDTO request);

	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("customer/{id}")
	public Call<CustomerDetailsResponse> getCustomerDetails(@Path(value = "id", encoded = true) Long id);

	@POST("customer/add")
	public Call<CustomerAddResponse> addCustomer(@Body CustomerDTO request);

}
