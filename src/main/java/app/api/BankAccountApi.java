/*
 * Posts search criteria as the body to list bank accounts. The path lacks a leading slash, so it
 * resolves under the Retrofit base URL.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BankAccountListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BankAccountApi {

    /**
     * Returns list of Bank Accounts
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("bankAccount/list")
    Call<BankAccountListResponse> listBankAccounts(@Body SearchCriteriaDTO searchCriteriaDTO);
}
