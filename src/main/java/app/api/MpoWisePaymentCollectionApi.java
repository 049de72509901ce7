/*
 * Retrofit endpoints for payment collections per MPO. The list and detail calls use versioned
 * api/v1/payment-collection paths with their own list request DTO. The MPO list comes from a user
 * path and takes no arguments.
 */
package app.api;

import com.dalveno.generic.dto.mpoWisePayment.MpoWIsePaymentCollectionListRequestDTO;
import com.dalveno.generic.response.MpoListResponse;
import com.dalveno.generic.response.MpoWisePaymentCollectionDetailsResponse;
import com.dalveno.generic.response.MpoWisePaymentCollectionListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Mpo Wise Payment Collection Api Interface */
public interface MpoWisePaymentCollectionApi {

  /**
   * The body is the dedicated MpoWIsePaymentCollectionListRequestDTO, not the shared
   * SearchCriteriaDTO, even though the parameter keeps the searchCriteriaDTO name.
   */
  @POST("api/v1/payment-collection/list/mpo-wise")
  Call<MpoWisePaymentCollectionListResponse> listMpoWisePaymentCollections(
      @Body MpoWIsePaymentCollectionListRequestDTO searchCriteriaDTO);

  @GET("api/v1/payment-collection/{id}")
  Call<MpoWisePaymentCollectionDetailsResponse> getMpoWisePaymentCollectionById(
      @Path(value = "id", encoded = true) Long mpoWisePaymentCollectionId);

  /**
   * Sends no body or parameters.
   */
  @GET("user/mpoList")
  Call<MpoListResponse> listMpos();
}
