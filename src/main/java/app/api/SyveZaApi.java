package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SyveZaDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.SyveZaListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for mileage claims; this interface has no endpoint to fetch a single claim by
 * id.
 */
public interface SyveZaApi {
  @POST("syveZa/list")
  Call<SyveZaListResponse> listMileageClaims(@Body SearchCriteriaDTO request);

  @POST("syveZa/add")
  Call<BaseAddResponse> addSyveZa(@Body SyveZaDTO syveZaDTO);

  /**
   * Approval goes through the shared approve/disapprove body, so the same call covers both
   * outcomes.
   */
  @POST("syveZa/approve")
  Call<BaseApproveResponse> approveSyveZa(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
