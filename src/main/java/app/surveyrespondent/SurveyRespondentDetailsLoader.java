/*
 * Fetches one survey respondent entry by id and hands its SurveyRespondentDTO to the listener.
 * load builds the call through the getSfaService client, shows a progress dialog and enqueues the
 * call. The response callback closes the dialog and passes the body, possibly null, to
 * handleDetails. handleDetails unwraps the data and then the respondent, and treats either one
 * being null as an error: the user sees a dialog with the exception message and the listener gets
 * an ErrorInfo. Network failures send ErrorInfo with no dialog from this class.
 */
package app.surveyrespondent;

import android.content.Context;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.response.SurveyRespondentDetailsResponse;
import com.dalveno.generic.response.SurveyRespondentDetailsResponseData;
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

public class SurveyRespondentDetailsLoader extends BaseRetrofitService {

    public static Integer requestCode = SurveyRespondentDetailsLoader.class.getName().hashCode();

    public SurveyRespondentDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The id goes to the API unchanged; a null id is not checked here.
     */
    public void load(Long id) {
        // Creating Api
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SurveyRespondentApi surveyRespondentApi = apiClient.create(SurveyRespondentApi.class);
        Call<SurveyRespondentDetailsResponse> detailsApiCall = surveyRespondentApi.getSurveyRespondentDetails(id);

        startProgressDialog(); // Starting Progress Dialog
        // Set before enqueue, so it is in place before either callback can run.
        setApiName(detailsApiCall); // Setting Api Name
        detailsApiCall.enqueue(new RetrofitCallback<SurveyRespondentDetailsResponse>(context) {
            @Override
            public void onResponse(Response<SurveyRespondentDetailsResponse> response) {
                stopProgressDialog();
                handleDetails(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleDetails(SurveyRespondentDetailsResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            SurveyRespondentDetailsResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Getting Details
            SurveyRespondentDTO surveyRespondent = data.getSurveyRespondent();
            // A missing data block and a missing respondent both end in the catch, so the listener
            // gets ErrorInfo instead of a null payload.
            if (surveyRespondent == null)
                throw new MissingDataException(apiName, "Details");

            // Initiate Callback
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(surveyRespondent, requestCode));

        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }
}
