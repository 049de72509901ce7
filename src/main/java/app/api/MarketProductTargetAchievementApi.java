package app.api;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementRequestDto;
import com.dalveno.generic.response.MarketProductTargetAchievementResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Target versus achievement per product.
 */
public interface MarketProductTargetAchievementApi {
    /**
     * A leading slash makes Retrofit resolve this from the host root, ignoring any base URL path.
     */
    @POST("/dms/api/v1/market-product-sales-target/app/productWiseTargetAchievementList")
    Call<MarketProductTargetAchievementResponse> listProductWiseTargetAchievement(
            @Body MarketProductTargetAchievementRequestDto marketProductTargetAchievementRequestDto
    );
}
