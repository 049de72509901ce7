package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.ExpenseClaimDetailsResponse;
import com.dalveno.generic.response.ExpenseClaimListResponse;
import com.dalveno.generic.response.ExpenseClaimSummaryResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Expense claims: list, monthly summary, details, add, edit and approval.
 */
public interface ExpenseClaimService {
    @POST("expenseClaim/list")
    Call<ExpenseClaimListResponse> listExpenseClaims(@Body SearchCriteriaDTO searchCriteriaDTO);

    @POST("expenseClaim/summary")
    Call<ExpenseClaimSummaryResponse> getExpenseClaimSummary(@Body SearchCriteriaDTO searchCriteriaDTO);

    @GET("expenseClaim/{id}")
    Call<ExpenseClaimDetailsResponse> getExpenseClaimDetails(@Path(value = "id", encoded = true) Long id);

    @POST("expenseClaim/add")
    Call<BaseAddResponse> addExpenseClaim(@Body ExpenseClaimDTO expenseClaimDTO);

    @POST("expenseClaim/edit")
    Call<BaseAddResponse> updateExpenseClaim(@Body ExpenseClaimDTO expenseClaimDTO);

    @POST("expenseClaim/approve")
    Call<BaseApproveResponse> approveExpenseClaim(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
