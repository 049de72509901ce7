/*
 * Posts search criteria to the payment method list endpoint and returns an unsent Retrofit Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PaymentMethodListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentMethodApi {

	@POST("paymentMethod/list")
	public Call<PaymentMethodListResponse> listPaymentMethods(@Body SearchCriteriaDTO request);

}
