/*
 * Declares one Retrofit POST that uploads a single app log as the request body and returns its add
 * response.
 */
package app.api;

import com.dalveno.generic.dto.AppLogDTO;
import com.dalveno.generic.response.AppLogAddSuccessResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppLogApi {

    /**
     * Add App Log
     *
     * @param appLog
     */
    @POST("api/appLog/add")
    Call<AppLogAddSuccessResponse> addAppLog(@Body AppLogDTO appLog);
}
