package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.ElviLioDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.ElviLioDetailsResponse;
import com.dalveno.generic.response.ElviLioListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * ElviLio list, details, add, edit and approval.
 */
public interface ElviLioApi {
    @POST("elviLio/list")
    Call<ElviLioListResponse> getElviLioList(@Body SearchCriteriaDTO searchCriteriaDTO);

    @GET("elviLio/{id}")
    Call<ElviLioDetailsResponse> getElviLioDetails(@Path(value = "id", encoded = true) Long id);

    @POST("elviLio/add")
    Call<BaseAddResponse> addElviLio(@Body ElviLioDTO elviLioDTO);

    @POST("elviLio/edit")
    Call<BaseAddResponse> updateElviLio(@Body ElviLioDTO elviLioDTO);

    @POST("elviLio/approve")
    Call<BaseApproveResponse> approveElviLio(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
