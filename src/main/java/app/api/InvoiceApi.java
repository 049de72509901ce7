/*
 * Declares the Retrofit client for invoices under "api/v1/invoice/". It has three list endpoints
 * that share one criteria type and one response type, plus two id-in-path detail lookups. Each
 * method returns an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.dms.InvoiceSearchCriteria;
import com.dalveno.generic.response.InvoiceDetailsForSalesReturnResponse;
import com.dalveno.generic.response.InvoiceDetailsResponse;
import com.dalveno.generic.response.InvoiceListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InvoiceApi {

    /**
     * This method, list and listForPaymentDuringDelivery all take an InvoiceSearchCriteria and
     * return an InvoiceListResponse, so only the chosen path selects which list the server
     * returns.
     */
    @POST("api/v1/invoice/listForDeliveryPerson")
    Call<InvoiceListResponse> listForDeliveryPerson(
            @Body InvoiceSearchCriteria invoiceSearchCriteria
    );

    @GET("api/v1/invoice/{id}")
    Call<InvoiceDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("api/v1/invoice/list")
    Call<InvoiceListResponse> list(
            @Body InvoiceSearchCriteria invoiceSearchCriteria
    );

    @POST("api/v1/invoice/listForPaymentDuringDelivery")
    Call<InvoiceListResponse> listForPaymentDuringDelivery(
            @Body InvoiceSearchCriteria invoiceSearchCriteria
    );

    /**
     * The id goes into the path before the "/for-sales-return" suffix, as in
     * api/v1/invoice/42/for-sales-return. The result has its own response type, separate from
     * getDetails.
     */
    @GET("api/v1/invoice/{id}/for-sales-return")
    Call<InvoiceDetailsForSalesReturnResponse> getInvoiceDetailsForSalesReturn(
            @Path(value = "id", encoded = true) Long id
    );
}
