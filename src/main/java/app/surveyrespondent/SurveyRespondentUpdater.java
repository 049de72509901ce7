/*
 * Updates an existing survey respondent entry and passes the returned id to the listener. update
 * replaces a null argument with an empty SurveyRespondentDTO and builds the update call through
 * the getSfaService client. It then shows a progress dialog, sets apiName and enqueues the call.
 * handleUpdate needs both data and a non-null id; otherwise it shows an error dialog and sends
 * ErrorInfo. A transport failure sends only ErrorInfo, and every event carries requestCode.
 */
package app.surveyrespondent;

import android.content.Context;

import com.dalveno.generic.dto.SurveyRespondentDTO;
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

import app.api.SurveyRespondentApi;

import app.util.UiHelper;

public class SurveyRespondentUpdater extends BaseRetrofitService {

    public static Integer requestCode = SurveyRespondentUpdater.class.getName().hashCode();

    public SurveyRespondentUpdater(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void update(SurveyRespondentDTO surveyRespondent) {
        // A null argument still results in a request with an empty DTO, so the outcome always
        // comes back through the callbacks.
        if (surveyRespondent == null) surveyRespondent = new SurveyRespondentDTO();

        // Creating Api
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SurveyRespondentApi surveyRespondentApi = apiClient.create(SurveyRespondentApi.class);
        // The update reply is read as BaseAddResponse, the same type the creator uses, so
        // handleUpdate checks the same id field.
        Call<BaseAddResponse> addApiCall = surveyRespondentApi.updateSurveyRespondent(surveyRespondent);

        startProgressDialog(); // Starting Progress Dialog
        setApiName(addApiCall); // Setting Api name for error identification
        addApiCall.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleUpdate(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure reaches the listener only as ErrorInfo, with no dialog from
                // this class.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleUpdate(BaseAddResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            BaseAddResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Getting Details
            Long id = data.getId();
            // On success the listener receives the returned id, not the submitted DTO.
            if (id == null)
                throw new MissingDataException(apiName, "Details");

            // Initiate Callback
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));

        } catch (Exception e) {
            // The exception message is shown first, and then the listener is told with an
            // ErrorInfo tagged by requestCode.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }
}
