/*
 * Retrofit endpoints for doctors and their chambers. There are two doctor lists, general and
 * survey, and both are filtered by a search-criteria body; a single doctor is fetched by id
 * through a GET path. Add, edit and survey creation all post a DoctorDTO, and chamber add and
 * update post a ChamberDTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UpdateDoctorDesignationRequestDto;
import com.dalveno.generic.dto.UpdateDoctorSpecialityRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.DoctorDetailsResponse;
import com.dalveno.generic.response.DoctorListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DoctorApi {
  @POST("doctor/list")
  Call<DoctorListResponse> listDoctors(@Body SearchCriteriaDTO request);

  @GET("doctor/{id}")
  Call<DoctorDetailsResponse> getDoctorById(@Path(value = "id", encoded = true) Long doctorId);

  /**
   * Approval returns BaseSuccessResponse, not the BaseApproveResponse that the approve endpoints
   * for deliveries, leaves and claims return.
   */
  @POST("doctor/approve")
  Call<BaseSuccessResponse> approveDoctor(@Body ApproveDisapproveDTO approveDisapproveDTO);

  @POST("doctor/listForSurvey")
  Call<DoctorListResponse> listSurveyDoctors(@Body SearchCriteriaDTO request);

  @POST("doctor/edit")
  Call<BaseAddResponse> editDoctor(@Body DoctorDTO doctorDTO);

  @POST("doctor/addChamber")
  Call<BaseAddResponse> addChamber(@Body ChamberDTO chamberDTO);

  /**
   * Designation and speciality updates each post their own request DTO but share the add-style
   * response.
   */
  @POST("doctor/updateDoctorDesignation")
  Call<BaseAddResponse> updateDoctorDesignation(
      @Body UpdateDoctorDesignationRequestDto updateDoctorDesignationRequestDto);

  @POST("doctor/updateChamber")
  Call<BaseAddResponse> updateChamber(@Body ChamberDTO chamberDTO);

  @POST("doctor/updateDoctorSpeciality")
  Call<BaseAddResponse> updateDoctorSpeciality(
      @Body UpdateDoctorSpecialityRequestDto updateDoctorSpecialityRequestDto);

  @POST("doctor/add")
  Call<BaseAddResponse> addDoctor(@Body DoctorDTO doctorDTO);

  /**
   * Posts the same DoctorDTO type as addDoctor, so the two calls differ only by URL path.
   */
  @POST("doctor/createSurveyDoctor")
  Call<BaseAddResponse> createSurveyDoctor(@Body DoctorDTO doctorDTO);
}
