/*
 * Asks for the optional special campaigns available to one chemist for one invoice type; both ids
 * go as query parameters on a GET.
 */
package app.api;

import com.dalveno.generic.response.AvailableOptionalSpecialCampaignResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpecialCampaignApi {

	@GET("api/special-campaign/get-available-optional-special-campaigns")
	public Call<AvailableOptionalSpecialCampaignResponse> getAvailableOptionalSpecialCampaigns(@Query("chemistId") Long chemistId, 
			@Query("invoiceTypeId") Long invoiceTypeId);
	
}
