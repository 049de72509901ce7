/*
 * Retrofit interface for prescription endpoints: list, details, add, edit, multi-add and approve,
 * plus reports and calendars. The report and calendar methods post the same SearchCriteriaDTO body
 * as listPrescriptions and differ only in path and response type. The criteria fields therefore
 * decide what each report covers.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDTO;
import com.dalveno.generic.dto.MultipleRxSubmitDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.DoctorBrandRxReportListResponse;
import com.dalveno.generic.response.MarketChamberRxCountListResponse;
import com.dalveno.generic.response.MarketRxReportByRxFromListResponse;
import com.dalveno.generic.response.PrescriptionDetailsResponse;
import com.dalveno.generic.response.PrescriptionListResponse;
import com.dalveno.generic.response.PrescriptionMarketRxCalendarListResponse;
import com.dalveno.generic.response.PrescriptionProductRxCalendarListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PrescriptionApi {
  @POST("prescription/list")
  Call<PrescriptionListResponse> listPrescriptions(@Body SearchCriteriaDTO searchCriteriaDTO);

  /**
   * With encoded = true the id goes into the path without URL-encoding.
   */
  @GET("prescription/{id}")
  Call<PrescriptionDetailsResponse> getPrescriptionDetails(
      @Path(value = "id", encoded = true) Long prescriptionId);

  /**
   * Approval here takes ApproveDTO, not the ApproveDisapproveDTO that payment approval uses.
   */
  @POST("prescription/approve")
  Call<BaseApproveResponse> approvePrescription(@Body ApproveDTO approveDTO);

  @POST("prescription/marketRxReportByRxFrom")
  Call<MarketRxReportByRxFromListResponse> getMarketRxReportByRxFrom(
      @Body SearchCriteriaDTO searchCriteriaDTO);

  /**
   * Sends several prescriptions in one MultipleRxSubmitDTO body and gets a single BaseAddResponse
   * back, where addPrescription sends one PrescriptionDTO.
   */
  @POST("prescription/add-multi-rx")
  Call<BaseAddResponse> addMultipleRx(@Body MultipleRxSubmitDTO multipleRxSubmitDTO);

  /**
   * editPrescription and addPrescription take the same PrescriptionDTO, and the path alone selects
   * update or create.
   */
  @POST("prescription/edit")
  Call<BaseAddResponse> editPrescription(@Body PrescriptionDTO prescriptionDTO);

  @POST("prescription/add")
  Call<BaseAddResponse> addPrescription(@Body PrescriptionDTO prescriptionDTO);

  @POST("prescription/productRxCalendar")
  Call<PrescriptionProductRxCalendarListResponse> getProductRxCalendar(
      @Body SearchCriteriaDTO searchCriteriaDTO);

  @POST("prescription/marketChamberRxCount")
  Call<MarketChamberRxCountListResponse> getMarketChamberRxCount(
      @Body SearchCriteriaDTO searchCriteriaDTO);

  @POST("prescription/doctorWiseRxCountByBrandCompact")
  Call<DoctorBrandRxReportListResponse>
  getDoctorWiseRxCountByBrandCompact(@Body SearchCriteriaDTO searchCriteriaDTO);

  @POST("prescription/marketRxCalendar")
  Call<PrescriptionMarketRxCalendarListResponse> getMarketRxCalendar(
      @Body SearchCriteriaDTO searchCriteriaDTO);
}
