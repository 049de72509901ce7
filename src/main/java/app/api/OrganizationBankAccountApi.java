/*
 * Posts search criteria to the organization bank account list endpoint and returns an unsent
 * Retrofit Call for the result.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationBankAccountListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrganizationBankAccountApi {

	@POST("organizationBankAccount/list")
	public Call<OrganizationBankAccountListResponse> listOrganizationBankAccounts(@Body SearchCriteriaDTO request);
	
}
