/*
 * Retrofit calls for TaDa claims. Claims are listed by posted criteria, created from a tour plan,
 * and approved by posting an approval DTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.ClaimTaDaByTourPlanDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.TaDaClaimListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TaDaClaimApi {

    /**
     * Returns list of TaDa Claims
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("taDaClaim/list")
    Call<TaDaClaimListResponse> listTaDaClaims(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Posts a ClaimTaDaByTourPlanDTO and returns the shared add response type.
     */
    @POST("taDaClaim/claimByTourPlan")
    Call<BaseAddResponse> claimTaDaByTourPlan(@Body ClaimTaDaByTourPlanDTO taDaClaim);

    /**
     * Posts an ApproveDisapproveDTO, the same body type that the invoice cancel and return approve
     * calls use.
     */
    @POST("taDaClaim/approve")
    Call<BaseApproveResponse> approveTaDaClaim(@Body ApproveDisapproveDTO approveDisapprove);
}
