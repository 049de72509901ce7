package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.FenroBexDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.OrderApproveResponse;
import com.dalveno.generic.response.FenroBexDetailsResponse;
import com.dalveno.generic.response.FenroBexListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Marked deprecated. Callers should not add new uses.
 */
@Deprecated
public interface FenroBexApi {

    @POST("fenroBex/list")
    Call<FenroBexListResponse> list(
            @Body SearchCriteriaDTO searchCriteria
    );

    /**
     * The id goes unescaped into the path. Null throws before sending.
     */
    @GET("fenroBex/{id}")
    Call<FenroBexDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    /**
     * Approve returns OrderApproveResponse, not the shared approve response.
     */
    @POST("fenroBex/approve")
    Call<OrderApproveResponse> approve(
            @Body ApproveDisapproveDTO approveDisapproveDTO
    );

    @POST("fenroBex/add")
    Call<BaseAddResponse> add(
            @Body FenroBexDTO fenroBexDTO
    );

    @POST("fenroBex/edit")
    Call<BaseAddResponse> edit(
            @Body FenroBexDTO fenroBexDTO
    );

    /**
     * Returns details for an order that has not been saved, so the body can be checked before
     * add().
     */
    @POST("fenroBex/preview")
    Call<FenroBexDetailsResponse> preview(
            @Body FenroBexDTO fenroBexDTO
    );

    /**
     * Uses the add response type.
     */
    @POST("fenroBex/reOrder")
    Call<BaseAddResponse> reOrder(
            @Body FenroBexDTO fenroBexDTO
    );

    /**
     * Closing is a GET that changes state. It is keyed by the order id in the path.
     */
    @GET("fenroBex/close/{id}")
    Call<BaseAddResponse> close(
            @Path(value = "id", encoded = true) Long id
    );
}
