package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.ExpenseClaimService;

import app.util.UiHelper;

/**
 * Approves or disapproves an expense claim by id and echoes the decision back to the listener.
 */
public class ExpenseClaimApprover extends BaseRetrofitService {

    public static Integer classId = ExpenseClaimApprover.class.getName().hashCode();

    /**
     * Kept for the response, because the server only returns a success flag, not the decision
     * itself.
     */
    private Boolean isApproved;

    public ExpenseClaimApprover(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null id or flag is sent as is; only the server validates it.
     */
    public void approve(Long expenseClaimId, Boolean isApproved) {
        this.isApproved = isApproved;

        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ExpenseClaimService expenseClaimService =
                apiClient.create(ExpenseClaimService.class);

        ApproveDisapproveDTO approveDisapproveDTO = new ApproveDisapproveDTO();
        approveDisapproveDTO.setId(expenseClaimId);
        approveDisapproveDTO.setIsApproved(isApproved);

        Call<BaseApproveResponse> apiCall =
                expenseClaimService.approveExpenseClaim(approveDisapproveDTO);

        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<BaseApproveResponse>(context) {
                    @Override
                    public void onResponse(Response<BaseApproveResponse> response) {
                        stopProgressDialog();
                        handleApproveResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), classId));
                        }
                    }
                });
    }

    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);

            BaseApproveResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            Boolean success = data.getSuccess();
            // A null success value throws on unboxing and is reported through the catch, like
            // false.
            if (!success) throw new MissingDataException(apiName, "Details");

            if(retrofitResponseListener != null){
                // The listener receives the requested decision, not a value read from the
                // response.
                retrofitResponseListener.onResult2(new ResponseEvent(isApproved, classId));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
