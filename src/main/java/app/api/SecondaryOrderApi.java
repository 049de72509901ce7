/*
 * Declares the Retrofit client for secondary orders: list, details, approve, add, edit, preview,
 * reorder and close. The add, edit, preview and reOrder methods all post the same
 * SecondaryOrderDTO, so one object can be previewed and then submitted. Each method returns an
 * unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.OrderApproveResponse;
import com.dalveno.generic.response.SecondaryOrderDetailsResponse;
import com.dalveno.generic.response.SecondaryOrderListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Deprecated
public interface SecondaryOrderApi {

    @POST("secondaryOrder/list")
    Call<SecondaryOrderListResponse> list(
            @Body SearchCriteriaDTO searchCriteria
    );

    @GET("secondaryOrder/{id}")
    Call<SecondaryOrderDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("secondaryOrder/approve")
    Call<OrderApproveResponse> approve(
            @Body ApproveDisapproveDTO approveDisapproveDTO
    );

    @POST("secondaryOrder/add")
    Call<BaseAddResponse> add(
            @Body SecondaryOrderDTO secondaryOrderDTO
    );

    @POST("secondaryOrder/edit")
    Call<BaseAddResponse> edit(
            @Body SecondaryOrderDTO secondaryOrderDTO
    );

    /**
     * The preview method posts the same DTO as add but returns a details response instead of an
     * add response.
     */
    @POST("secondaryOrder/preview")
    Call<SecondaryOrderDetailsResponse> preview(
            @Body SecondaryOrderDTO secondaryOrderDTO
    );

    @POST("secondaryOrder/reOrder")
    Call<BaseAddResponse> reOrder(
            @Body SecondaryOrderDTO secondaryOrderDTO
    );

    /**
     * The close method is a GET with the id in the path, inserted without percent-encoding. A null
     * id makes Retrofit throw IllegalArgumentException when it builds the request.
     */
    @GET("secondaryOrder/close/{id}")
    Call<BaseAddResponse> close(
            @Path(value = "id", encoded = true) Long id
    );
}
