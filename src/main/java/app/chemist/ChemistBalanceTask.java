/*
 * Fetches the balance details of one chemist and hands them to the listener under this class's
 * requestCode. fetchBalance skips null ids, shows the progress dialog and enqueues the request.
 * The callback closes the dialog, then routes the body to handleBalanceResponse or, on a transport
 * failure, sends an empty ErrorInfo event. The handler unwraps the response down to a
 * ChemistBalanceDetailsDto and sends that object; on any missing layer it shows an error dialog
 * and sends ErrorInfo instead.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.dto.ChemistBalanceDetailsDto;
import com.dalveno.generic.response.ChemistBalanceResponse;
import com.dalveno.generic.response.ChemistBalanceResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.ChemistApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Chemist balance task
 */
public class ChemistBalanceTask extends BaseRetrofitService {

    /**
     * Identifies this task's events on a shared listener; it is computed once per class from the
     * class name.
     */
    public static Integer requestCode = ChemistBalanceTask.class.getName().hashCode();

    public ChemistBalanceTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Fetch balance of chemist
     *
     * @param chemistId id of chemist
     */
    public void fetchBalance(Long chemistId) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        // A null id ends the call silently, with no dialog and no listener event, so a caller
        // waiting on a result receives nothing.
        if (chemistId == null) {
            return;
        }
        Call<ChemistBalanceResponse> apiCall = service.create(ChemistApi.class).getBalance(chemistId);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ChemistBalanceResponse>(context) {
            @Override
            public void onResponse(Response<ChemistBalanceResponse> response) {
                stopProgressDialog();
                handleBalanceResponse(response.body());
            }

            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (ChemistBalanceTask.this.retrofitResponseListener != null) {
                    ChemistBalanceTask.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    /**
     * Handle balance response
     *
     * @param response response
     */
    private void handleBalanceResponse(ChemistBalanceResponse response) {
        try {
            handleBaseResponse(response);
            // Two layers are checked in turn: missing data reports "Data", a missing dto reports
            // "Details", and both end in the catch.
            ChemistBalanceResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            ChemistBalanceDetailsDto dto = responseData.getDto();
            if (dto == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(dto, requestCode));
            }
        } catch (Exception e) {
            // Every failure in the handler shows the exception message in a dialog and then still
            // sends an ErrorInfo event, so the listener hears exactly once for each response
            // handled.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

}
