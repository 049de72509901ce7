package api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductBrandListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists product brands by search criteria.
 */
public interface PrescriptionTypeBaseDao {
    @POST("productBrand/list")
    Call<ProductBrandListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
