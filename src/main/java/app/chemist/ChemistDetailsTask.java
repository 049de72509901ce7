/*
 * Loads one chemist's full record by id and delivers it as a ChemistDTO to the listener under this
 * class's requestCode. fetchDetails returns early on a null id; otherwise it shows the progress
 * dialog and enqueues the request. The callback closes the dialog, then hands the body to
 * handleDetailsResponse or, on a transport failure, sends an empty ErrorInfo event. The handler
 * unwraps the data and chemist layers and reports any missing one through an error dialog plus
 * ErrorInfo.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.response.ChemistDetailsResponse;
import com.dalveno.generic.response.ChemistDetailsResponseData;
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
 * Chemist details task
 */
public class ChemistDetailsTask extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances; listeners compare against it to recognise details
     * results.
     */
    public static Integer requestCode = ChemistDetailsTask.class.getName().hashCode();

    public ChemistDetailsTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Fetch details of chemist
     *
     * @param chemistId id of chemist
     */
    public void fetchDetails(Long chemistId) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        // A null id returns with no dialog and no event to the listener.
        if (chemistId == null) {
            return;
        }
        Call<ChemistDetailsResponse> apiCall = service.create(ChemistApi.class).getDetails(chemistId);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ChemistDetailsResponse>(context) {
            @Override
            public void onResponse(Response<ChemistDetailsResponse> response) {
                // The dialog is closed before the body is checked, so it is gone even when
                // handling then fails.
                stopProgressDialog();
                handleDetailsResponse(response.body());
            }

            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (ChemistDetailsTask.this.retrofitResponseListener != null) {
                    ChemistDetailsTask.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    /**
     * Handle details response
     *
     * @param response response
     */
    private void handleDetailsResponse(ChemistDetailsResponse response) {
        try {
            handleBaseResponse(response);
            ChemistDetailsResponseData responseData = response.getData();
            if (responseData == null) {
                // "Data" marks an absent data wrapper and "Details" below marks an absent chemist,
                // e.g. a body whose data holds no chemist gives the "Details" message.
                throw new MissingDataException(apiName, "Data");
            }
            ChemistDTO chemistDTO = responseData.getChemist();
            if (chemistDTO == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(chemistDTO, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

}
