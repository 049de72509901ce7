package app.api;

import com.dalveno.generic.dto.UserDistanceWiseTaDaRuleDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.TaDaRuleGetMyLocationResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Declares the Retrofit client that posts the user's location for the distance-wise TA/DA rule and
 * fetches it back. The methods use the "userDistanceWiseTaDaRule/" paths.
 */
public interface TaDaRuleApi {

    @POST("userDistanceWiseTaDaRule/updateMyLocation")
    Call<BaseAddResponse> updateMyLocation(
            @Body UserDistanceWiseTaDaRuleDto userDistanceWiseTaDaRuleDto
    );

    /**
     * This GET takes no parameters, so it sends no user id of its own.
     */
    @GET("userDistanceWiseTaDaRule/myLocation")
    Call<TaDaRuleGetMyLocationResponse> getMyLocation();

}
