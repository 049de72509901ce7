package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductAndCompetitorProductListResponse;
import com.dalveno.generic.response.ProductListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Product lists. The second endpoint returns the company's own products and competitor products
 * together in one response, driven by the same search criteria as the plain list.
 */
public interface ProductApi {

    /**
     * Returns list of product
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("product/list")
    Call<ProductListResponse> listProducts(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns list of Product And Competitor Product
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("product/productListAndCompetitorProductList")
    Call<ProductAndCompetitorProductListResponse> listProductsAndCompetitorProducts(@Body SearchCriteriaDTO searchCriteriaDTO);
}
