package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TargetAchievementReportResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Target achievement reports. All three endpoints take the same SearchCriteriaDTO and return the
 * same TargetAchievementReportResponse; only the path picks which report the server builds.
 */
public interface TargetAchievementApi {

    /**
     * Returns Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("targetAchievement/salesTargetAchievement")
    Call<TargetAchievementReportResponse> getSalesTargetAchievement(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns MISC Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("targetAchievement/miscSalesTargetAchievement")
    Call<TargetAchievementReportResponse> getMiscSalesTargetAchievement(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns Product Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("targetAchievement/productSalesTargetAchievement")
    Call<TargetAchievementReportResponse> getProductSalesTargetAchievement(@Body SearchCriteriaDTO searchCriteriaDTO);
}
