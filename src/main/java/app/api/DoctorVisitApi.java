/*
 * Declares Retrofit calls for doctor visits: listing, lookup by id, adding, single and bulk
 * approval, and three report endpoints. Every list, calendar and summary method posts the same
 * SearchCriteriaDTO body, and each returns its own response type. Both approval methods take
 * ApproveDisapproveDTO and return BaseApproveResponse.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.DoctorVisitDetailsResponse;
import com.dalveno.generic.response.DoctorVisitListResponse;
import com.dalveno.generic.response.DoctorVisitSummaryByDoctorResponse;
import com.dalveno.generic.response.DoctorVisitSummaryByProductResponse;
import com.dalveno.generic.response.ProductBrandDcrCalendarListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface DoctorVisitApi {

	@POST("doctorVisit/list")
	public Call<DoctorVisitListResponse> listDoctorVisits(@Body SearchCriteriaDTO request);

	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("doctorVisit/{id}")
	public Call<DoctorVisitDetailsResponse> getDoctorVisitDetails(@Path(value = "id", encoded = true) Long id);

	@POST("doctorVisit/approve")
	public Call<BaseApproveResponse> approveDoctorVisits(@Body ApproveDisapproveDTO request);

	/**
	 * Same body and response type as approveDoctorVisits; only the endpoint path differs.
	 */
	@POST("doctorVisit/bulkApprove")
	public Call<BaseApproveResponse> bulkApproveDoctorVisits(@Body ApproveDisapproveDTO request);

	@POST("doctorVisit/add")
	public Call<BaseAddResponse> addDoctorVisit(@Body DoctorVisitDTO doctorVisit);

	@POST("doctorVisit/productBrandDcrCalendar")
	public Call<ProductBrandDcrCalendarListResponse> listProductBrandDcrCalendar(@Body SearchCriteriaDTO request);
	
	/**
	 * This summary and the by-doctor one below take the same criteria type and differ in path and
	 * response type.
	 */
	@POST("doctorVisit/summaryByProduct")
	public Call<DoctorVisitSummaryByProductResponse> summarizeDoctorVisitsByProduct(@Body SearchCriteriaDTO request);
	
	@POST("doctorVisit/summaryByDoctor")
	public Call<DoctorVisitSummaryByDoctorResponse> summarizeDoctorVisitsByDoctor(@Body SearchCriteriaDTO request);
}
