/*
 * Retrofit interface for two families of payment paths. Paths under "payment/..." list, fetch,
 * add, edit and approve payments. Paths under "api/v2/payment/..." cover invoice-linked entry and
 * collection, listing by org user, and details, using the Dms and BaseMicroService response types.
 * Both families resolve against the base URL of whichever Retrofit instance creates this
 * interface.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.dms.CollectPaymentDuringDeliveryRequestDto;
import com.dalveno.generic.dto.dms.PaymentByInvoiceRequest;
import com.dalveno.generic.dto.dms.PaymentListCriteriaDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.DmsPaymentDetailsResponse;
import com.dalveno.generic.response.DmsPaymentListResponse;
import com.dalveno.generic.response.PaymentDetailsResponse;
import com.dalveno.generic.response.PaymentListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentApi {
  @POST("payment/list")
  Call<PaymentListResponse> listPayments(@Body SearchCriteriaDTO searchCriteriaDTO);

  /**
   * getPaymentDetails and getDmsPaymentDetails take the same Long id but call different paths and
   * parse different response types, so they are not interchangeable.
   */
  @GET("payment/{id}")
  Call<PaymentDetailsResponse> getPaymentDetails(
      @Path(value = "id", encoded = true) Long paymentId);

  @POST("payment/approve")
  Call<BaseApproveResponse> approvePayment(@Body ApproveDisapproveDTO approveDisapproveDTO);

  @POST("api/v2/payment/entry_payment_for_invoice")
  Call<BaseMicroServiceAddResponse> entryPaymentForInvoice(
      @Body PaymentByInvoiceRequest paymentByInvoiceRequest);

  @GET("api/v2/payment/{id}")
  Call<DmsPaymentDetailsResponse> getDmsPaymentDetails(
      @Path(value = "id", encoded = true) Long paymentId);

  /**
   * editPayment and addPayment send the same PaymentDTO body, and only the path decides between
   * update and create.
   */
  @POST("payment/edit")
  Call<BaseAddResponse> editPayment(@Body PaymentDTO paymentDTO);

  @POST("api/v2/payment/payments_by_org_user")
  Call<DmsPaymentListResponse> listPaymentsByOrgUser(@Body PaymentListCriteriaDto paymentListCriteriaDto);

  @POST("payment/add")
  Call<BaseAddResponse> addPayment(@Body PaymentDTO paymentDTO);

  /**
   * collectPaymentForInvoice uses the same PaymentByInvoiceRequest body as entryPaymentForInvoice
   * and differs only in path.
   */
  @POST("api/v2/payment/collect_payment_for_invoice")
  Call<BaseMicroServiceAddResponse> collectPaymentForInvoice(
      @Body PaymentByInvoiceRequest paymentByInvoiceRequest);

  @POST("api/v2/payment/collect_payment_during_delivery")
  Call<BaseMicroServiceAddResponse> collectPaymentDuringDelivery(
      @Body CollectPaymentDuringDeliveryRequestDto collectPaymentDuringDeliveryRequestDto
  );
}
