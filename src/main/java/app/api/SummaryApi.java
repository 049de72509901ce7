/*
 * Retrofit interface with one call that posts search criteria and gets back a summary of a user's
 * visit, prescription and order counts.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.VisitPrescriptionAndOrderCountOfUserSummaryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SummaryApi {
    @POST("summary/visitPrescriptionAndOrderCountOfUser")
    Call<VisitPrescriptionAndOrderCountOfUserSummaryResponse> getVisitPrescriptionAndOrderCountOfUser(@Body SearchCriteriaDTO searchCriteriaDTO);

}
