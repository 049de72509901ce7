/*
 * Retrofit call that lists product price lists. The search criteria are posted as the body, and
 * the response type wraps the resulting list.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductPriceListListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductPriceListApi {

    /**
     * Returns list of ProductPriceList
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("productPriceList/list")
    Call<ProductPriceListListResponse> listProductPriceLists(@Body SearchCriteriaDTO searchCriteriaDTO);
}
