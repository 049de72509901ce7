package api;

import com.dalveno.generic.dto.TrackingLocationListDTO;
import com.dalveno.generic.response.DataResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Uploads the tracked location points of the user.
 */
public interface LocationApi {

    @POST("location/add")
    Call<DataResponse> addLocations(@Header("Authorization") String authorization, @Body TrackingLocationListDTO trackingLocationList);
}
