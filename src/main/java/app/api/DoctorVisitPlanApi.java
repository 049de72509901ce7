/*
 * Retrofit endpoints for doctor visit plans. They list plans by search criteria, approve plans
 * through an ApprovePlanDTO, and post a whole DoctorVisitPlanDTO to manage a plan.
 */
package app.api;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.DoctorVisitPlanListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DoctorVisitPlanApi {
  @POST("doctorVisitPlan/list")
  Call<DoctorVisitPlanListResponse> listDoctorVisitPlans(@Body SearchCriteriaDTO request);

  @POST("doctorVisitPlan/approve")
  Call<BaseApproveResponse> approveDoctorVisitPlan(@Body ApprovePlanDTO approvePlanDTO);

  /**
   * One POST carries the full plan DTO. It returns a plain success response, not an add response
   * with a new id.
   */
  @POST("doctorVisitPlan/manage")
  Call<BaseSuccessResponse> manageDoctorVisitPlan(@Body DoctorVisitPlanDTO doctorVisitPlanDTO);
}
