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
 * Submits a new expense claim and reports the created id, or an ErrorInfo, to the listener under
 * classId.
 */
public class ExpenseClaimAdder extends BaseRetrofitService {

    public static Integer classId = ExpenseClaimAdder.class.getName().hashCode();


    public ExpenseClaimAdder(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void add(ExpenseClaimDTO expenseClaim) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ExpenseClaimService expenseClaimService =
                apiClient.create(ExpenseClaimService.class);

        Call<BaseAddResponse> apiCall =
                expenseClaimService.addExpenseClaim(expenseClaim);

        startProgressDialog();
        // Records the API name used in MissingDataException messages; it must be set before the
        // response is handled.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onResponse(Response<BaseAddResponse> response) {
                        stopProgressDialog();
                        // A null body reaches handleAddResponse, where it fails and is reported as
                        // an error.
                        handleAddResponse(response.body());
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
     * Every outcome sends exactly one ResponseEvent: the id on success, ErrorInfo otherwise.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);

            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            Long id = data.getId();
            if (id == null) throw new MissingDataException(apiName, "Details");

            if(retrofitResponseListener != null){
                retrofitResponseListener.onResult2(new ResponseEvent(id, classId));
            }
        } catch (Exception ex) {
            // The dialog is shown before the listener is told about the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
