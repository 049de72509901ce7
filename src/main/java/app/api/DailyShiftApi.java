/*
 * Retrofit interface with one call that posts search criteria and returns a list of daily shifts.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DailyShiftListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailyShiftApi {
  @POST("dailyShift/list")
  Call<DailyShiftListResponse> listDailyShifts(@Body SearchCriteriaDTO searchCriteriaDTO);
}
