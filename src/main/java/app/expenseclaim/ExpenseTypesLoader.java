/*
 * Fetches the expense types the current user may claim and reports either the list or an error to
 * the listener, tagged with classId. request() builds a request from the stored user id, starts a
 * progress dialog, records the API name and enqueues the call. A response body goes to
 * handleExpenseTypesResponse, which validates it and passes on the data list. Network failures and
 * failed checks both send a ResponseEvent holding a new ErrorInfo built without the cause, so the
 * listener tells outcomes apart only by the payload type.
 */
package app.expenseclaim;

import android.content.Context;

import com.dalveno.generic.dto.ExpenseTypeToClaimDto;
import com.dalveno.generic.dto.ExpenseTypesToClaimRequestDto;
import com.dalveno.generic.response.ExpenseTypesToClaimResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.ExpenseTypeService;

public class ExpenseTypesLoader extends BaseRetrofitService {

    /**
     * Derived from the fully qualified class name's hashCode, so every event from this loader
     * carries the same tag.
     */
    public static Integer classId = ExpenseTypesLoader.class.getName().hashCode();


    public ExpenseTypesLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        ExpenseTypeService expenseTypeService =
          apiClient.create(ExpenseTypeService.class);

        ExpenseTypesToClaimRequestDto expenseTypesToClaimRequest = new ExpenseTypesToClaimRequestDto();
        expenseTypesToClaimRequest.setUserId(UserPrefs.getUserId(context));

        Call<ExpenseTypesToClaimResponse> apiCall =
            expenseTypeService.listExpenseTypesToClaim(expenseTypesToClaimRequest);

        startProgressDialog();
        // Must run before enqueue because handleExpenseTypesResponse uses apiName when it reports
        // missing data.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<ExpenseTypesToClaimResponse>(context) {
                    @Override
                    public void onResponse(Response<ExpenseTypesToClaimResponse> response) {
                        stopProgressDialog();
                        // The body may be null on a non-2xx response; any exception this causes is
                        // caught in the handler and turned into an error event.
                        handleExpenseTypesResponse(response.body());
                    }

                    // Skips the default failure handling and reports the error only to the listener
                    @Override
                    public void onFailure(Call<ExpenseTypesToClaimResponse> call, Throwable throwable) {
                        onFailure(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The progress dialog is stopped here as well, so it closes on failure as
                        // it does on a response.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), classId));
                        }
                    }
                });
    }

    private void handleExpenseTypesResponse(ExpenseTypesToClaimResponse response) {
        try {
            handleBaseMicroServiceResponse(response);

            List<ExpenseTypeToClaimDto> data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            // With no listener attached, the result is dropped silently.
            if(retrofitResponseListener != null){
                retrofitResponseListener.onResult2(new ResponseEvent(data, classId));
            }
        } catch (Exception ex) {
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
