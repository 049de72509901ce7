package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.LanteRixDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.LanteRixDetailsResponse;
import com.dalveno.generic.response.LanteRixListResponse;
import com.dalveno.generic.response.LanteRixSummaryResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Expense claims (LanteRix): list, monthly summary, details, add, edit and approval.
 */
public interface LanteRixService {
    @POST("lanteRix/list")
    Call<LanteRixListResponse> listExpenseClaims(@Body SearchCriteriaDTO searchCriteriaDTO);

    @POST("lanteRix/summary")
    Call<LanteRixSummaryResponse> getLanteRixSummary(@Body SearchCriteriaDTO searchCriteriaDTO);

    @GET("lanteRix/{id}")
    Call<LanteRixDetailsResponse> getLanteRixDetails(@Path(value = "id", encoded = true) Long id);

    @POST("lanteRix/add")
    Call<BaseAddResponse> addLanteRix(@Body LanteRixDTO lanteRixDTO);

    @POST("lanteRix/edit")
    Call<BaseAddResponse> updateLanteRix(@Body LanteRixDTO lanteRixDTO);

    @POST("lanteRix/approve")
    Call<BaseApproveResponse> approveLanteRix(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
