package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.IxvoTixListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service that lists daily shifts matching the posted search criteria.
 */
public interface IxvoTixApi {
  @POST("ixvoTix/list")
  Call<IxvoTixListResponse> listDailyShifts(@Body SearchCriteriaDTO searchCriteriaDTO);
}
