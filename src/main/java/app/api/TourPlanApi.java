package app.api;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.TourPlanListResponse;
import com.dalveno.generic.response.TourPlanListV2Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Tour plan endpoints. Approve and reset both post an ApprovePlanDTO and differ only by path. The
 * v2 list returns its own response type, TourPlanListV2Response, which is separate from the v1
 * list's TourPlanListResponse.
 */
public interface TourPlanApi {

    /**
     * Returns list of tour plans
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("tourPlan/list")
    Call<TourPlanListResponse> listTourPlans(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Approve tour plan
     *
     * @param approvePlanDTO
     * @return
     */
    @POST("tourPlan/approve")
    Call<BaseSuccessResponse> approveTourPlan(@Body ApprovePlanDTO approvePlanDTO);

    /**
     * Manage Tour plan v2
     *
     * @param tourPlanInfoDTO
     * @return
     */
    @POST("tourPlan/v2/manage")
    Call<BaseSuccessResponse> manageTourPlanV2(@Body TourPlanInfoDTO tourPlanInfoDTO);

    /**
     * Reset TourPlan status
     *
     * @param approvePlanDTO
     * @return
     */
    @POST("tourPlan/resetStatus")
    Call<BaseSuccessResponse> resetTourPlanStatus(@Body ApprovePlanDTO approvePlanDTO);

    /**
     * Returns list of tour plans (v2)
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("tourPlan/v2/list")
    Call<TourPlanListV2Response> listTourPlansV2(@Body SearchCriteriaDTO searchCriteriaDTO);
}
