/*
 * Declares a single Retrofit POST that sends a LogViewerRequest as the body and returns an
 * unexecuted Call for a LogApiResponse.
 */
package app.api;

import com.dalveno.generic.dto.logViewer.LogViewerRequest;
import com.dalveno.generic.response.LogApiResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClientAppLogApi {
    @POST("api/client-app-log/get-logs")
    Call<LogApiResponse> getLogs(@Body LogViewerRequest logViewerRequest);


}
