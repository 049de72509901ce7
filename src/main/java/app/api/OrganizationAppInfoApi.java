/*
 * Requests Android app information for the organization given by orgCode, sent as a query
 * parameter on a GET.
 */
package app.api;

import com.dalveno.generic.response.OrganizationAndroidAppInfoResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrganizationAppInfoApi {

	@GET("organization/androidAppInfo")
	public Call<OrganizationAndroidAppInfoResponse> getOrganizationAndroidAppInfo(
			@Query("orgCode") String orgCode);
	
}
