package app.api;

import com.dalveno.generic.dto.DistributorStockTransactionDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.CurrentStockOfProductsListResponse;
import com.dalveno.generic.response.DistributorReturnStockListResponse;
import com.dalveno.generic.response.DistributorStockListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Distributor stock endpoints. Setting stock posts a transaction DTO and returns a
 * BaseSuccessResponse. The three list calls share the same SearchCriteriaDTO but each returns its
 * own response type: current stock, return stock and stock list.
 */
public interface DistributorStockApi {

    /**
     * Set distributor stock information
     *
     * @param transaction
     */
    @POST("distributorStock/set")
    Call<BaseSuccessResponse> setDistributorStock(@Body DistributorStockTransactionDTO transaction);

    /**
     * Returns list of current stock of products of that distributor
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorStock/currentStockOfProducts")
    Call<CurrentStockOfProductsListResponse> listCurrentStockOfProducts(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns list of return distributor stock
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorStock/returnStockList")
    Call<DistributorReturnStockListResponse> listDistributorReturnStock(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns list of distributor stock
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorStock/stockList")
    Call<DistributorStockListResponse> listDistributorStock(@Body SearchCriteriaDTO searchCriteriaDTO);
}
