package app.api;

import com.dalveno.generic.dto.ExpenseTypesToClaimRequestDto;
import com.dalveno.generic.response.ExpenseTypesToClaimResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The expense types a user may claim.
 */
public interface ExpenseTypeService {
    @POST("api/expenseType/listToClaim")
    Call<ExpenseTypesToClaimResponse> listExpenseTypesToClaim(@Body ExpenseTypesToClaimRequestDto request);
}
