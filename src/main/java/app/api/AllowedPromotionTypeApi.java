package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.AllowedPromotionTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists the promotion types allowed to the user.
 */
public interface AllowedPromotionTypeApi {
    @POST("allowedPromotionType/list")
    Call<AllowedPromotionTypeListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);
}
