package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.response.ExpenseClaimDetailsResponse;
import com.dalveno.generic.response.ExpenseClaimDetailsResponseData;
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
 * Fetches one expense claim and hands its DTO, or an ErrorInfo, to the listener.
 */
public class ExpenseClaimDetailsLoader extends BaseRetrofitService {

    public static Integer classId = ExpenseClaimDetailsLoader.class.getName().hashCode();

    public ExpenseClaimDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadDetails(Long expenseClaimId) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ExpenseClaimService expenseClaimService =
                apiClient.create(ExpenseClaimService.class);

        Call<ExpenseClaimDetailsResponse> apiCall =
                expenseClaimService.getExpenseClaimDetails(expenseClaimId);

        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<ExpenseClaimDetailsResponse>(context) {
                    @Override
                    public void onResponse(Response<ExpenseClaimDetailsResponse> response) {
                        stopProgressDialog();
                        // The body may be null, for example on an error status;
                        // handleDetailsResponse then reports the failure.
                        handleDetailsResponse(response.body());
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

    /**
     * Needs both the data wrapper and the claim inside it; if either is missing, the error path
     * runs.
     */
    private void handleDetailsResponse(ExpenseClaimDetailsResponse response) {
        try {
            handleBaseResponse(response);

            ExpenseClaimDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            ExpenseClaimDTO expenseClaimDTO = data.getExpenseClaim();
            if (expenseClaimDTO == null) throw new MissingDataException(apiName, "Details");

            if(retrofitResponseListener != null){
                retrofitResponseListener.onResult2(new ResponseEvent(expenseClaimDTO, classId));
            }
        } catch (Exception ex) {
            // The user sees a dialog and the listener still gets ErrorInfo, so waiting screens can
            // finish.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
