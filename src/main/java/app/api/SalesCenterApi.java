/*
 * Single POST that lists sales centers from posted search criteria. A non-success HTTP status
 * still arrives as a Response rather than an exception.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SalesCenterListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SalesCenterApi {

    /**
     * Returns list of Sales Center
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("salesCenter/list")
    Call<SalesCenterListResponse> listSalesCenters(@Body SearchCriteriaDTO searchCriteriaDTO);
}
