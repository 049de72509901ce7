/*
 * Declares the Retrofit client for chemist records: listing, details, approval, add and edit,
 * location updates and balance lookups. Some paths sit under "chemist/" and others under
 * "api/v1/". All of them are relative, so they resolve against the same base URL given when the
 * Retrofit instance is built. Each method returns an unexecuted Call that must be executed or
 * enqueued once.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistLocationUpdateRequest;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.chemist.ChemistApproveRequestDTO;
import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalListRequestDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.ChemistBalanceResponse;
import com.dalveno.generic.response.ChemistBookedAmountResponse;
import com.dalveno.generic.response.ChemistDetailsResponse;
import com.dalveno.generic.response.ChemistDetailsV2Response;
import com.dalveno.generic.response.ChemistListResponse;
import com.dalveno.generic.response.ChemistReturnBalanceResponse;
import com.dalveno.generic.response.ChemistWaitingForApprovalListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChemistApi {
    @POST("chemist/list")
    Call<ChemistListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The id is placed into the path with encoded = true, so Retrofit inserts it without
     * percent-encoding; for a Long this is just digits, as in chemist/42. A null id makes Retrofit
     * throw IllegalArgumentException when it builds the request.
     */
    @GET("chemist/{id}")
    Call<ChemistDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("chemist/approve")
    Call<BaseSuccessResponse> approve(
            @Body ApproveDisapproveDTO approveDisapproveDTO
    );

    /**
     * The return balance and the plain balance use the same id-in-path pattern under
     * "chemist/v1/", and each has its own response type.
     */
    @GET("chemist/v1/return-balance/{id}")
    Call<ChemistReturnBalanceResponse> getReturnBalance(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("chemist/location/update")
    Call<BaseAddResponse> updateLocation(
            @Body ChemistLocationUpdateRequest chemistLocationUpdateRequest
    );

    @GET("chemist/v1/balance/{id}")
    Call<ChemistBalanceResponse> getBalance(
            @Path(value = "id", encoded = true) Long id
    );

    /**
     * This method posts a dedicated request DTO rather than the shared SearchCriteriaDTO that list
     * uses.
     */
    @POST("api/v1/chemist/list/waiting-for-approval")
    Call<ChemistWaitingForApprovalListResponse> listWaitingForApproval(
            @Body ChemistWaitingForApprovalListRequestDTO chemistWaitingForApprovalListRequestDTO
    );

    @GET("api/v1/bookedAmount/chemist/{id}")
    Call<ChemistBookedAmountResponse> getBookedAmount(
            @Path(value = "id", encoded = true) Long chemistId
    );

    @POST("chemist/add")
    Call<BaseAddResponse> add(
            @Body ChemistDTO chemistDTO
    );

    /**
     * This second approve method differs from approve above in path, request body and response
     * type, so callers must pick the one that matches the request object they hold.
     */
    @POST("api/v1/chemist/approve")
    Call<BaseMicroServiceApproveResponse> approveV2(
            @Body ChemistApproveRequestDTO chemistApproveRequestDTO
    );

    /**
     * Although this is a POST, the id goes in the URL query string as id=..., and no body is sent.
     * If the id is null, Retrofit leaves the parameter out.
     */
    @POST("api/v1/chemist/details")
    Call<ChemistDetailsV2Response> getDetailsV2(
            @Query("id") Long id
    );

    @POST("chemist/edit")
    Call<BaseAddResponse> edit(
            @Body ChemistDTO chemistDTO
    );
}
