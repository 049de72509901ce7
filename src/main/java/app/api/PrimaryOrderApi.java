package app.api;

import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.PrimaryOrderDetailsResponse;
import com.dalveno.generic.response.PrimaryOrderListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Primary orders (orders to the distributor). The details call posts the order it asks for.
 */
public interface PrimaryOrderApi {
    @POST("primaryOrder/list")
    Call<PrimaryOrderListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);

    @POST("primaryOrder/details")
    Call<PrimaryOrderDetailsResponse> getPrimaryOrderDetails(@Body PrimaryOrderDTO primaryOrderDTO);

    @POST("primaryOrder/add")
    Call<BaseAddResponse> submitPrimaryOrder(@Body PrimaryOrderDTO primaryOrderDTO);
}
