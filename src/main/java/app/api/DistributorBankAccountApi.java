package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorBankAccountListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Bank accounts of distributors API */
@Deprecated
public interface DistributorBankAccountApi {

    /**
     * Returns list of Distributors bank Accounts
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorBankAccount/list")
    Call<DistributorBankAccountListResponse> listDistributorBankAccounts(
            @Body SearchCriteriaDTO searchCriteriaDTO);
}
