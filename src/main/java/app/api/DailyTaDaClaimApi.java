package app.api;

import com.dalveno.generic.dto.DailyTaDaClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DailyTaDaClaimListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Marked deprecated, so each use draws a compiler warning.
 */
@Deprecated
public interface DailyTaDaClaimApi {
  @POST("dailyTaDaClaim/list")
  Call<DailyTaDaClaimListResponse> listDailyTaDaClaims(@Body SearchCriteriaDTO searchCriteria);

  /**
   * One manage path takes the whole DailyTaDaClaimDTO; there is no separate add or edit path.
   */
  @POST("dailyTaDaClaim/manage")
  Call<BaseAddResponse> manageDailyTaDaClaim(@Body DailyTaDaClaimDTO dailyTaDaClaimDTO);
}
