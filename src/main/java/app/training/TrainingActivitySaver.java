/*
 * Submits a training activity to the SFA service and reports the id that the server returns for
 * it. addTrainingActivity shows a progress dialog and enqueues the call, and the callback hides
 * the dialog and hands the body to handleAddResponse. handleAddResponse requires both the data
 * block and its id. The listener is notified through onResult2 with requestCode on every path:
 * with the Long id on success, or with an ErrorInfo after a transport failure or a failed check,
 * which also shows an error dialog.
 */
package app.training;

import android.content.Context;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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

public class TrainingActivitySaver extends BaseRetrofitService {

    public static Integer requestCode = TrainingActivitySaver.class.getName().hashCode();

    public TrainingActivitySaver(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void addTrainingActivity(TrainingActivityDTO activity) {
        TrainingApi api = ApiClientFactory.getSfaService(context).create(TrainingApi.class);
        // The DTO goes to the commentOnTraining endpoint method. Creating the Call only builds the
        // request, and nothing is sent until enqueue.
        Call<BaseAddResponse> ap = api.commentOnTraining(activity);
        startProgressDialog();
        setApiName(ap);
        // The call is asynchronous: the method returns at once, and the result arrives only
        // through the listener.
        ap.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleAddResponse(response.body());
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

    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A missing id counts as a failure even when data is present, and it is reported under
            // the label Details, so the listener never receives a null id.
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }
}
