/*
 * Retrofit endpoints for mileage claims. They list claims by search criteria, add a claim from a
 * MileageClaimDTO, and approve claims with an ApproveDisapproveDTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.MileageClaimListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MileageClaimApi {
  @POST("mileageClaim/list")
  Call<MileageClaimListResponse> listMileageClaims(@Body SearchCriteriaDTO request);

  @POST("mileageClaim/add")
  Call<BaseAddResponse> addMileageClaim(@Body MileageClaimDTO mileageClaimDTO);

  /**
   * Returns BaseApproveResponse, while adding returns BaseAddResponse, so callers read different
   * result types.
   */
  @POST("mileageClaim/approve")
  Call<BaseApproveResponse> approveMileageClaim(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
