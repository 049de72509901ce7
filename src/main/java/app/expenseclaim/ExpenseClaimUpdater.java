package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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
 * Saves edits to an existing claim; the response has the same shape as an add, so the id is the
 * result.
 */
public class ExpenseClaimUpdater extends BaseRetrofitService {

    public static Integer classId = ExpenseClaimUpdater.class.getName().hashCode();


    public ExpenseClaimUpdater(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void update(ExpenseClaimDTO expenseClaim) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ExpenseClaimService expenseClaimService =
                apiClient.create(ExpenseClaimService.class);

        Call<BaseAddResponse> apiCall =
                expenseClaimService.updateExpenseClaim(expenseClaim);

        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onResponse(Response<BaseAddResponse> response) {
                        stopProgressDialog();
                        // A null body ends up in the catch and is reported as an error.
                        handleUpdateResponse(response.body());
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
     * Same checks as the add flow: both data and id must be present, otherwise ErrorInfo is sent.
     */
    private void handleUpdateResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);

            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            Long id = data.getId();
            // "Details" is the label used when the id is missing.
            if (id == null) throw new MissingDataException(apiName, "Details");

            if(retrofitResponseListener != null){
                retrofitResponseListener.onResult2(new ResponseEvent(id, classId));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
