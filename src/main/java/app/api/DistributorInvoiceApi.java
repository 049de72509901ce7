/*
 * Retrofit calls for distributor invoices. Invoices are listed by posted search criteria and
 * fetched one at a time by id in the path. Cancelling posts an approve/disapprove DTO, and adding
 * posts an invoice DTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.DistributorInvoiceListResponse;
import com.dalveno.generic.response.DistributorInvoiceResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Unlike the delivery cancel, invoice cancel is a POST whose body is a whole ApproveDisapproveDTO
 * rather than only an id. The id in getDistributorInvoice goes in unescaped because of encoded =
 * true, which a Long value tolerates.
 */
public interface DistributorInvoiceApi {

    /**
     * Returns list of distributor's invoice
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorInvoice/list")
    Call<DistributorInvoiceListResponse> listDistributorInvoices(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns distributor invoice details
     *
     * @param invoiceId
     * @return
     */
    @GET("distributorInvoice/{id}")
    Call<DistributorInvoiceResponse> getDistributorInvoice(@Path(value = "id", encoded = true) Long invoiceId);

    /**
     * Cancel Distributor Invoice
     *
     * @param approveDisapproveDTO
     * @return
     */
    @POST("distributorInvoice/cancel")
    Call<BaseApproveResponse> cancelDistributorInvoice(@Body ApproveDisapproveDTO approveDisapproveDTO);

    /**
     * Add distributor invoice
     *
     * @param distributorInvoiceDTO
     * @return
     */
    @POST("distributorInvoice/add")
    Call<BaseAddResponse> addDistributorInvoice(@Body DistributorInvoiceDTO distributorInvoiceDTO);
}
