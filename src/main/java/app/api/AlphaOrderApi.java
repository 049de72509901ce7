package app.api;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListRequest;
import com.dalveno.generic.response.AlphaInvoiceListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Invoices of the alpha orders.
 */
public interface AlphaOrderApi {
    @POST("api/v1/invoice/alpha/list")
    Call<AlphaInvoiceListResponse> getInvoiceList(@Body AlphaInvoiceListRequest request);
}
