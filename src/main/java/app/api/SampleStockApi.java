package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.SampleStockAllocationListResponse;
import com.dalveno.generic.response.SampleStockListResponse;
import com.dalveno.generic.response.SampleStockUsageReportResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sample stock endpoints. Every list and report takes the shared SearchCriteriaDTO.
 */
public interface SampleStockApi {

    @POST("sampleStock/list")
    Call<SampleStockListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * Lists allocations, not stock levels.
     */
    @POST("sampleStock/allocationList")
    Call<SampleStockAllocationListResponse> listAllocations(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    @POST("sampleStock/usageReport")
    Call<SampleStockUsageReportResponse> getUsageReport(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * Approves an allocation. The response is BaseApproveResponse, as with other approvals.
     */
    @POST("sampleStock/allocation/approve")
    Call<BaseApproveResponse> approveAllocation(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
