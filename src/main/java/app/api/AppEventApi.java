/*
 * Retrofit endpoint that posts an app event request as the body. The returned Call sends nothing
 * until the caller executes or enqueues it.
 */
package app.api;

import com.dalveno.generic.dto.appEvent.AppEventRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceSuccessResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppEventApi {

    /**
     * Adds an app event
     *
     * @param requestDTO
     * @return
     */
    @POST("api/app-event/add-app-event")
    Call<BaseMicroServiceSuccessResponse> addAppEvent(@Body AppEventRequestDTO requestDTO);
}
