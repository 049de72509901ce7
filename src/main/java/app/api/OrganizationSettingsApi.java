/*
 * Posts search criteria to the organization settings list endpoint; the Call runs only when
 * executed or enqueued.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrganizationSettingsApi {

	@POST("organizationSettings/list")
	public Call<OrganizationSettingsListResponse> listOrganizationSettings(@Body SearchCriteriaDTO request);

}
