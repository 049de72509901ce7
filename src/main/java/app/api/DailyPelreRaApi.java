package app.api;

import com.dalveno.generic.dto.DailyPelreRaDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DailyPelreRaListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Marked deprecated, so each use draws a compiler warning.
 */
@Deprecated
public interface DailyPelreRaApi {
  @POST("dailyPelreRa/list")
  Call<DailyPelreRaListResponse> listDailyTaDaClaims(@Body SearchCriteriaDTO searchCriteria);

  /**
   * One manage path takes the whole DailyPelreRaDTO; there is no separate add or edit path.
   */
  @POST("dailyPelreRa/manage")
  Call<BaseAddResponse> manageDailyPelreRa(@Body DailyPelreRaDTO dailyPelreRaDTO);
}
