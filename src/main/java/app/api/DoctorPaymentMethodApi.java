/*
 * A single Retrofit POST that lists doctor payment methods matching the search criteria sent as
 * the request body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorPaymentMethodListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoctorPaymentMethodApi {
  @POST("doctorPaymentMethod/list")
  Call<DoctorPaymentMethodListResponse> listDoctorPaymentMethods(@Body SearchCriteriaDTO request);
}
