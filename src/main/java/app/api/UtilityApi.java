/*
 * Retrofit endpoints that upload a file as a multipart request, with or without a type path
 * segment, plus a GET of the actuator info endpoint.
 */
package app.api;

import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.CheckResponse;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UtilityApi {
  @Multipart
  @POST("utility/upload")
  Call<BaseAddResponse> uploadUtilityFile(@Part MultipartBody.Part utilityFile);

  @Multipart
  @POST("utility/upload/{type}")
  Call<BaseAddResponse> uploadUtilityFileByType(
      @Path(value = "type") String type, @Part MultipartBody.Part utilityFile);

  @GET("actuator/info")
  Call<CheckResponse> getActuatorInfo();
}
