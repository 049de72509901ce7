package bankaccount;

import android.content.Context;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BankAccountListResponse;
import com.dalveno.generic.response.BankAccountListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.api.BankAccountApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Loads all active bank accounts in one request, with no paging, and passes the list to the
 * listener.
 */
public class BankAccountListApi extends BaseRetrofitService {

    /**
     * Initialise
     *
     * @param context                context
     * @param retrofitResponseListener
     */
    public BankAccountListApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(BankAccountListResponse response) {
        try {
            handleBaseResponse(response);
            BankAccountListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<BankAccountDTO> details = data.getContent();
            // A missing list is an error, while an empty list is passed on as a valid result.
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * Requests for list of bank accounts
     */
    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        Call<BankAccountListResponse> call = client.create(BankAccountApi.class).listBankAccounts(dto);
        // The progress dialog is started before the call is queued and stopped in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BankAccountListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BankAccountListResponse> response) {
                stopProgressDialog();
                onListResponse(response.body());
            }
        });
    }

    /**
     * Listeners tell results apart by this tag, which is the same for every instance of this
     * class.
     */
    public static Integer requestTag = BankAccountListApi.class.getName().hashCode();
}
