/*
 * Lists return reasons by posting a dedicated request DTO to a versioned api/v1 path resolved
 * against the Retrofit base URL.
 */
package app.api;

import com.dalveno.generic.dto.dms.ReturnReasonListRequestDto;
import com.dalveno.generic.response.ReturnReasonListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReturnReasonApi {

    /**
     * Returns list of returnReason
     *
     * @param dto
     * @return
     */
    @POST("api/v1/returnReason/list")
    Call<ReturnReasonListResponse> listReturnReasons(@Body ReturnReasonListRequestDto dto);
}
