/*
 * Fetches the active expense types from the service given by getSfaService and delivers them as a
 * list to a RetrofitResponseListener, tagged with tag. request builds a fixed search filter, shows
 * a progress dialog, records the API name and enqueues the call. Both callbacks close the dialog
 * first; a received body then goes through handleResponse, which checks it with handleBaseResponse
 * and for data and content, while any exception or transport failure produces an ErrorInfo event
 * instead.
 */
package expense;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.ExpenseTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ExpenseTypeListResponse;
import com.dalveno.generic.response.ExpenseTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.ExpenseTypeApi;

public class ExpenseTypeLoader extends BaseRetrofitService {
    // Identifies this loader's results to the listener
    public static Integer tag = ExpenseTypeLoader.class.getName().hashCode();

    public ExpenseTypeLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Validation runs through handleBaseResponse, not the microservice variant the DA claim and
     * target classes use.
     */
    private void handleResponse(ExpenseTypeListResponse response) {
        try {
            // Anything this throws is caught below, so the list is sent only when the base check
            // passes.
            handleBaseResponse(response);
            ExpenseTypeListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<ExpenseTypeDTO> expenseTypeList = data.getContent();
            // Missing content is labelled "List" here; an empty list is still a valid result and
            // goes to the listener.
            if (expenseTypeList == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(expenseTypeList, tag));
            }
        } catch (Exception ex) {
            // Shows the error in a dialog and still sends an ErrorInfo event, so the listener
            // hears of every failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        ExpenseTypeApi api = client.create(ExpenseTypeApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // Restricts the search to active expense types.
        searchCriteriaDTO.setActive(true);
        // Each type asks for Id, Name and ImageRequired, plus Id, FieldName and Required for each
        // entry in its FieldList.
        searchCriteriaDTO.setResponseFields("Id,Name,FieldList(Id,FieldName,Required),ImageRequired");
        Call<ExpenseTypeListResponse> call = api.listExpenseTypes(searchCriteriaDTO);
        startProgressDialog();
        // apiName is set before enqueue, so it is ready when handleResponse needs it for
        // MissingDataException.
        setApiName(call);
        call.enqueue(new RetrofitCallback<ExpenseTypeListResponse>(context) {

            @Override
            public void onResponse(Response<ExpenseTypeListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Hides the progress dialog and sends ErrorInfo without the error dialog that
                // handleResponse would show.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
                }
            }
        });
    }
}
