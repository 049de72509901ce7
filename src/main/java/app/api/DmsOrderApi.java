/*
 * Declares the Retrofit client for orders under "api/v1/order/": dashboard counts and amounts for
 * the user or the team, a details lookup and a filtered list. Each method returns an unexecuted
 * Call.
 */
package app.api;

import com.dalveno.generic.dto.dms.OrderSearchCriteriaDTO;
import com.dalveno.generic.response.DmsOrderCountAndAmountResponse;
import com.dalveno.generic.response.DmsOrderDetailsResponse;
import com.dalveno.generic.response.DmsOrderListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DmsOrderApi {

    /**
     * The date is sent unchanged as a query string, so the caller sets its format. A null date is
     * left out of the URL. The team and self variants take the same argument and return the same
     * response type.
     */
    @GET("api/v1/order/mobile/dashboard/team/countAndAmount")
    Call<DmsOrderCountAndAmountResponse> getTeamCountAndAmount(
            @Query("date") String date
    );

    @GET("api/v1/order/{id}")
    Call<DmsOrderDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("api/v1/order/list")
    Call<DmsOrderListResponse> list(
            @Body OrderSearchCriteriaDTO orderSearchCriteriaDTO
    );

    @GET("api/v1/order/mobile/dashboard/self/countAndAmount")
    Call<DmsOrderCountAndAmountResponse> getSelfCountAndAmount(
            @Query("date") String date
    );
}
