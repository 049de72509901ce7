/*
 * Declares a single parameterless Retrofit GET that returns an unexecuted Call for the server
 * time.
 */
package app.api;

import com.dalveno.generic.response.ServerTimeResponse;
import retrofit2.Call;
import retrofit2.http.GET;

public interface ServerTimeApi {

    @GET("api/common/server-time")
    Call<ServerTimeResponse> getServerTime();
}
