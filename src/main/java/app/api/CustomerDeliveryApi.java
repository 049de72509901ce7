/*
 * Retrofit endpoints for customer deliveries. They list deliveries by criteria, fetch or cancel
 * one by id, and approve, get advice for, or add a delivery from a CustomerDeliveryDTO. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
package app.api;

import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerDeliveryAdviceResponse;
import com.dalveno.generic.response.CustomerDeliveryDetailsResponse;
import com.dalveno.generic.response.CustomerDeliveryListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerDeliveryApi {
  @POST("customerDelivery/list")
  Call<CustomerDeliveryListResponse> listCustomerDeliveries(@Body SearchCriteriaDTO request);

  @GET("customerDelivery/{id}")
  Call<CustomerDeliveryDetailsResponse> getCustomerDeliveryById(
      @Path(value = "id", encoded = true) Long customerDeliveryId);

  /**
   * Cancelling is a GET keyed only by the id, so no body is sent. It returns the same response
   * type as approval.
   */
  @GET("customerDelivery/cancel/{id}")
  Call<BaseApproveResponse> cancelCustomerDelivery(
      @Path(value = "id", encoded = true) Long customerDeliveryId);

  @POST("customerDelivery/approve")
  Call<BaseApproveResponse> approveCustomerDelivery(
      @Body CustomerDeliveryDTO customerDeliveryDTO);

  /**
   * Posts the same DTO type as add and approve, but returns a dedicated advice response instead of
   * an add or approve result.
   */
  @POST("customerDelivery/advice")
  Call<CustomerDeliveryAdviceResponse> getCustomerDeliveryAdvice(
      @Body CustomerDeliveryDTO customerDeliveryDTO);

  @POST("customerDelivery/add")
  Call<BaseAddResponse> addCustomerDelivery(
      @Body CustomerDeliveryDTO customerDeliveryDTO);
}
