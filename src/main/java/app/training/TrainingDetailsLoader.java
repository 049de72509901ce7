/*
 * Loads a single training by id from the SFA service and passes the TrainingDTO to the listener.
 * loadTraining shows a progress dialog and enqueues the request. The callback hides the dialog and
 * sends the body to handleDetailsResponse, which first runs the inherited base checks and then
 * requires the data block and the training inside it. Success delivers the training through
 * onResult2 with requestCode. A transport failure or any exception delivers an ErrorInfo instead,
 * and an exception also shows an error dialog.
 */
package app.training;

import android.content.Context;

import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.response.TrainingDetailsResponse;
import com.dalveno.generic.response.TrainingDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.TrainingApi;
import app.util.UiHelper;

public class TrainingDetailsLoader extends BaseRetrofitService {

    public static Integer requestCode = TrainingDetailsLoader.class.getName().hashCode();

    public TrainingDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Each call creates a fresh API proxy and its own progress dialog. Overlapping calls share one
     * requestCode, so the listener cannot tell their results apart.
     */
    public void loadTraining(Long id) {
        TrainingApi api = ApiClientFactory.getSfaService(context).create(TrainingApi.class);
        Call<TrainingDetailsResponse> ap = api.getTraining(id);
        startProgressDialog();
        setApiName(ap);
        ap.enqueue(new RetrofitCallback<TrainingDetailsResponse>(context) {
            @Override
            public void onResponse(Response<TrainingDetailsResponse> response) {
                stopProgressDialog();
                handleDetailsResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    private void handleDetailsResponse(TrainingDetailsResponse response) {
        try {
            handleBaseResponse(response);
            TrainingDetailsResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // The label Details in the exception marks a missing training, while Data marks a
            // missing wrapper, so the dialog message shows which level was absent.
            TrainingDTO training = data.getTraining();
            if (training == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(training, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }
}
