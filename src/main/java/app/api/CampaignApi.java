/*
 * Retrofit query that lists campaigns by posting the shared search criteria object as the body
 * instead of using query parameters.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CampaignListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CampaignApi {

    /**
     * Returns list of campaigns
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("campaign/list")
    Call<CampaignListResponse> listCampaigns(@Body SearchCriteriaDTO searchCriteriaDTO);
}
