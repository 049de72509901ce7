/*
 * Declares the Retrofit client for seen Rx records: a criteria list, details by id in the path,
 * approval with an ApproveDisapproveDTO body, and add with a SeenRxDTO body. Each method returns
 * an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.SeenRxDetailsResponse;
import com.dalveno.generic.response.SeenRxListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SeenRxApi {
    @POST("seenRx/list")
    Call<SeenRxListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );

    @GET("seenRx/{id}")
    Call<SeenRxDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("seenRx/approve")
    Call<BaseApproveResponse> approve(
            @Body ApproveDisapproveDTO approveDisapproveDTO
    );

    @POST("seenRx/add")
    Call<BaseAddResponse> add(
            @Body SeenRxDTO seenRxDTO
    );
}
