/*
 * Lists invoice types by posting its own request type rather than the shared search criteria, to a
 * path under the versioned api/v1 prefix.
 */
package app.api;

import com.dalveno.generic.dto.dms.InvoiceTypeListRequest;
import com.dalveno.generic.response.InvoiceTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoiceTypeApi {

    /**
     * Returns list of invoiceType
     *
     * @param invoiceTypeListRequest
     * @return
     */
    @POST("api/v1/invoice-type/list")
    Call<InvoiceTypeListResponse> listInvoiceTypes(@Body InvoiceTypeListRequest invoiceTypeListRequest);
}
