/*
 * Declares the Retrofit client for the market user wise sales report and its total. Both methods
 * post the same request DTO.
 */
package app.api;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportRequestDto;
import com.dalveno.generic.response.MarketUserWiseSalesReportResponse;
import com.dalveno.generic.response.MarketUserWiseSalesReportTotalResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketUserWiseSalesReportApi {
    /**
     * The leading "/" makes Retrofit resolve this path against the host root, which drops any path
     * segment in the base URL. Both methods share a request type, so one DTO can fetch the rows
     * and then the total.
     */
    @POST("/dms/api/v1/sales_report/market_user_wise_sales")
    Call<MarketUserWiseSalesReportResponse> list(
            @Body MarketUserWiseSalesReportRequestDto marketUserWiseSalesReportRequestDto
    );

    @POST("/dms/api/v1/sales_report/market_user_wise_sales/total")
    Call<MarketUserWiseSalesReportTotalResponse> getTotal(
            @Body MarketUserWiseSalesReportRequestDto marketUserWiseSalesReportRequestDto
    );
}
