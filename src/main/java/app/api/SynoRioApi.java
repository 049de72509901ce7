package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SynoRioDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.SynoRioDetailsResponse;
import com.dalveno.generic.response.SynoRioListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Seen Rx endpoints.
 */
public interface SynoRioApi {
    @POST("synoRio/list")
    Call<SynoRioListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    /**
     * The id goes unescaped into the path. A null id throws before sending.
     */
    @GET("synoRio/{id}")
    Call<SynoRioDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    /**
     * Approval shares ApproveDisapproveDTO with the other approve endpoints.
     */
    @POST("synoRio/approve")
    Call<BaseApproveResponse> approve(
            @Body ApproveDisapproveDTO approveDisapproveDTO
    );

    @POST("synoRio/add")
    Call<BaseAddResponse> add(
            @Body SynoRioDTO synoRioDTO
    );
}
