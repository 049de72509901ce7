package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.VeldeTroAllocationListResponse;
import com.dalveno.generic.response.VeldeTroListResponse;
import com.dalveno.generic.response.VeldeTroUsageReportResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sample stock endpoints. Every list and report takes the shared SearchCriteriaDTO.
 */
public interface VeldeTroApi {

    @POST("veldeTro/list")
    Call<VeldeTroListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * Lists allocations, not stock levels.
     */
    @POST("veldeTro/allocationList")
    Call<VeldeTroAllocationListResponse> listAllocations(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    @POST("veldeTro/usageReport")
    Call<VeldeTroUsageReportResponse> getUsageReport(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * Approves an allocation. The response is BaseApproveResponse, as with other approvals.
     */
    @POST("veldeTro/allocation/approve")
    Call<BaseApproveResponse> approveAllocation(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
