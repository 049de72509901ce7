package app.api;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.response.ChemistWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.MarketWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.ProductWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.TotalOfInvoiceSummaryResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Invoice summary reports under "api/v1/sales_report". Each summary path has a matching "/total"
 * path that takes the same request and returns a TotalOfInvoiceSummaryResponse. Both product-wise
 * paths end in "_for_app", while the chemist-wise and market-wise ones do not. Keep each summary
 * and its total on the same path base when renaming.
 */
public interface InvoiceSummaryApi {

    /**
     * Returns product wise invoice summary
     *
     * @param invoiceSummaryRequest
     * @return product wise invoice summary list
     */

    @POST("api/v1/sales_report/product_wise_sales_summary_for_app")
    Call<ProductWiseInvoiceSummaryResponse> getProductWiseSalesSummary(@Body InvoiceSummaryRequest invoiceSummaryRequest);

    /**
     * Returns Chemist wise invoice summary
     *
     * @param invoiceSummaryRequest
     * @return Chemist wise invoice summary list
     */
    @POST("api/v1/sales_report/chemist_wise_sales_summary")
    Call<ChemistWiseInvoiceSummaryResponse> getChemistWiseSalesSummary(@Body InvoiceSummaryRequest invoiceSummaryRequest);

    /**
     * Returns total of chemist wise invoice summary
     *
     * @param invoiceSummaryRequest
     * @return total of chemist wise invoice summary list
     */
    @POST("api/v1/sales_report/chemist_wise_sales_summary/total")
    Call<TotalOfInvoiceSummaryResponse> getChemistWiseSalesTotal(@Body InvoiceSummaryRequest invoiceSummaryRequest);

    /**
     * Returns Market wise invoice summary
     *
     * @param invoiceSummaryRequest
     * @return Market wise invoice summary list
     */

    @POST("api/v1/sales_report/market_wise_sales_summary")
    Call<MarketWiseInvoiceSummaryResponse> getMarketWiseSalesSummary(@Body InvoiceSummaryRequest invoiceSummaryRequest);

    /**
     * Returns total of product wise invoice summary
     *
     * @param invoiceSummaryRequest
     * @return Total of product wise invoice summary list
     */

    @POST("api/v1/sales_report/product_wise_sales_summary_for_app/total")
    Call<TotalOfInvoiceSummaryResponse> getProductWiseSalesTotal(@Body InvoiceSummaryRequest invoiceSummaryRequest);
}
