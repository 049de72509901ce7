package app.api;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.ZaltaRoInfoDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.ZaltaRoListResponse;
import com.dalveno.generic.response.ZaltaRoListV2Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Tour plan endpoints. Approve and reset both post an ApprovePlanDTO and differ only by path. The
 * v2 list returns its own response type, ZaltaRoListV2Response, which is separate from the v1
 * list's ZaltaRoListResponse.
 */
public interface ZaltaRoApi {

    /**
     * Returns list of tour plans
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("zaltaRo/list")
    Call<ZaltaRoListResponse> listTourPlans(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Approve tour plan
     *
     * @param approvePlanDTO
     * @return
     */
    @POST("zaltaRo/approve")
    Call<BaseSuccessResponse> approveZaltaRo(@Body ApprovePlanDTO approvePlanDTO);

    /**
     * Manage Tour plan v2
     *
     * @param zaltaRoInfoDTO
     * @return
     */
    @POST("tourPlan/v2/manage")
    Call<BaseSuccessResponse> manageZaltaRoV2(@Body ZaltaRoInfoDTO zaltaRoInfoDTO);

    /**
     * Reset ZaltaRo status
     *
     * @param approvePlanDTO
     * @return
     */
    @POST("zaltaRo/resetStatus")
    Call<BaseSuccessResponse> resetZaltaRoStatus(@Body ApprovePlanDTO approvePlanDTO);

    /**
     * Returns list of tour plans (v2)
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("tourPlan/v2/list")
    Call<ZaltaRoListV2Response> listTourPlansV2(@Body SearchCriteriaDTO searchCriteriaDTO);
}
