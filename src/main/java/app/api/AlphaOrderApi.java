package app.api;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListRequest;
import com.dalveno.generic.response.AlphaInvoiceDetailsResponse;
import com.dalveno.generic.response.AlphaInvoiceListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Invoices of the alpha orders.
 */
public interface AlphaOrderApi {
    @POST("api/v1/invoice/alpha/list")
    Call<AlphaInvoiceListResponse> getInvoiceList(@Body AlphaInvoiceListRequest request);

    @GET("api/v1/invoice/alpha/{id}")
    Call<AlphaInvoiceDetailsResponse> getInvoiceDetails(@Path("id") Long id);
}
