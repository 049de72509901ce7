/*
 * Declares the Retrofit client for a user's Firebase info. Both methods post a UserFirebaseInfoDTO
 * body.
 */
package app.api;

import com.dalveno.generic.dto.UserFirebaseInfoDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFirebaseInfoApi {

    @POST("userFirebaseInfo/add")
    Call<BaseAddResponse> add(
            @Body UserFirebaseInfoDTO userFirebaseInfoDTO
    );

    /**
     * The deleteToken method posts the same DTO type as add to a different path and returns the
     * approve response type.
     */
    @POST("userFirebaseInfo/deleteToken")
    Call<BaseApproveResponse> deleteToken(
            @Body UserFirebaseInfoDTO userFirebaseInfoDTO
    );
}
