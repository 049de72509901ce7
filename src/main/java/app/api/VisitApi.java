/*
 * Declares Retrofit calls for visits: listing by search criteria, lookup by id, approval, and add
 * or edit. Add and edit send the same VisitDTO body and return BaseAddResponse, differing only in
 * path. Each method returns a Call that sends nothing until executed or enqueued.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.VisitDetailsResponse;
import com.dalveno.generic.response.VisitListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface VisitApi {
	
	@POST("visit/list")
	public Call<VisitListResponse> listVisits(@Body SearchCriteriaDTO request);
	
	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("visit/{id}")
	public Call<VisitDetailsResponse> getVisitDetails(@Path(value = "id", encoded = true) Long id);
	
	@POST("visit/approve")
	public Call<BaseApproveResponse> approveVisits(@Body ApproveDisapproveDTO request);
	
	@POST("visit/edit")
	public Call<BaseAddResponse> editVisit(@Body VisitDTO request);
	
	@POST("visit/add")
	public Call<BaseAddResponse> addVisit(@Body VisitDTO request);
	
}
