/*
 * Declares two stock queries that post the same SearchCriteriaDTO and both return
 * StockListResponse: one for a single sales center, the other for totals across all sales centers.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.StockListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StockApi {

	@POST("stock/stockOfASalesCenter")
	public Call<StockListResponse> listStockOfSalesCenter(@Body SearchCriteriaDTO request);

	@POST("stock/totalStockOfAllSalesCenters")
	public Call<StockListResponse> listTotalStockOfAllSalesCenters(@Body SearchCriteriaDTO request);
	
}
