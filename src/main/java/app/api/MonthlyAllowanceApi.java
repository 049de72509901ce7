package app.api;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceApproveRequestDTO;
import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateListRequestDto;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.MonthlyAllowanceDetailsResponse;
import com.dalveno.generic.response.SubordinateListMonthlyClaimExpenseResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Monthly Allowance Api Interface */
public interface MonthlyAllowanceApi {

  /**
   * Paths here begin with "api/", unlike most interfaces. year and month go as query parameters,
   * and Retrofit leaves out a query parameter whose value is null.
   */
  @GET("api/maClaim/getSelfDetails")
  Call<MonthlyAllowanceDetailsResponse> getSelfMonthlyAllowance(
      @Query("year") Integer year, @Query("month") Integer month);

  /**
   * The approve call returns the micro-service response type, not the BaseApproveResponse used by
   * the other approval calls.
   */
  @POST("api/maClaim/approve")
  Call<BaseMicroServiceApproveResponse> approveMonthlyAllowance(
      @Body MonthlyAllowanceApproveRequestDTO monthlyAllowanceApproveRequestDTO);

  /**
   * Both list calls post the same request DTO and get the same response type; only the path
   * decides which set is returned.
   */
  @POST("api/maClaim/list/subordinates")
  Call<SubordinateListMonthlyClaimExpenseResponse> listSubordinateMonthlyAllowances(
      @Body MonthlyAllowanceSubordinateListRequestDto requestDto);

  @POST("api/maClaim/list/waiting-for-approval")
  Call<SubordinateListMonthlyClaimExpenseResponse> listMonthlyAllowancesWaitingForApproval(
      @Body MonthlyAllowanceSubordinateListRequestDto requestDto);

  /**
   * The id here is a query parameter, not a path segment.
   */
  @GET("api/maClaim/getDetails")
  Call<MonthlyAllowanceDetailsResponse> getMonthlyAllowanceById(@Query("id") Long id);
}
