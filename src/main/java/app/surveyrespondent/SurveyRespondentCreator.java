/*
 * Creates a survey respondent entry through the getSfaService client and passes the new record's
 * id to the listener. create replaces a null argument with an empty SurveyRespondentDTO, then
 * enqueues the add call behind a progress dialog with apiName set. handleCreate requires both data
 * and a non-null id. Otherwise the user gets an error dialog and the listener an ErrorInfo event.
 * Transport failures skip the dialog and send only ErrorInfo, and every event carries requestCode.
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

public class SurveyRespondentCreator extends BaseRetrofitService {

    public static Integer requestCode = SurveyRespondentCreator.class.getName().hashCode();

    public SurveyRespondentCreator(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void create(SurveyRespondentDTO surveyRespondent) {
        // A null argument still produces a request, and its outcome arrives through the normal
        // callbacks.
        if (surveyRespondent == null) surveyRespondent = new SurveyRespondentDTO();

        // Creating Api
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SurveyRespondentApi surveyRespondentApi = apiClient.create(SurveyRespondentApi.class);
        Call<BaseAddResponse> addApiCall = surveyRespondentApi.addSurveyRespondent(surveyRespondent);

        startProgressDialog(); // Starting Progress Dialog
        setApiName(addApiCall); // Setting Api name for error identification
        addApiCall.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleCreate(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure reaches the listener only as ErrorInfo.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleCreate(BaseAddResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            BaseAddResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Getting details
            Long id = data.getId();
            // The id is the only payload the listener gets on success; a missing id uses the
            // "Details" label in the exception.
            if (id == null)
                throw new MissingDataException(apiName, "Details");

            // Initiate Callback
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));

        } catch (Exception e) {
            // The exception message goes straight into the dialog, and then the listener is told
            // with an ErrorInfo tagged by requestCode.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }
}
