/*
 * Retrofit endpoints for customer invoices. They list invoices by search criteria, fetch one by
 * id, cancel one, and add one from an invoice DTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.CustomerInvoiceListResponse;
import com.dalveno.generic.response.CustomerInvoiceResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerInvoiceApi {
  @POST("customerInvoice/list")
  Call<CustomerInvoiceListResponse> listCustomerInvoices(@Body SearchCriteriaDTO searchCriteriaDTO);

  @GET("customerInvoice/{id}")
  Call<CustomerInvoiceResponse> getCustomerInvoiceById(@Path(value = "id", encoded = true) Long customerInvoiceId);

  /**
   * Cancelling is a POST with an ApproveDisapproveDTO body rather than an id path segment, and it
   * returns the approve-style response.
   */
  @POST("customerInvoice/cancel")
  Call<BaseApproveResponse> cancelCustomerInvoice(@Body ApproveDisapproveDTO approveDisapproveDTO);

  @POST("customerInvoice/add")
  Call<BaseAddResponse> addCustomerInvoice(@Body CustomerInvoiceDTO customerInvoiceDTO);
}
