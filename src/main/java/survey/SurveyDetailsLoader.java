/*
 * Fetches one survey by id and passes it to the RetrofitResponseListener as a ResponseEvent tagged
 * with requestId. A missing response, data or survey shows an error dialog and sends an ErrorInfo
 * event. A network failure sends only the ErrorInfo event. loadSurvey, not request(), starts the
 * call, and it shows a progress dialog until a callback arrives.
 */
package survey;

import android.content.Context;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.response.SurveyDetailsResponse;
import com.dalveno.generic.response.SurveyDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import app.api.SurveyService;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Server call for loading survey details
 *
 */
public class SurveyDetailsLoader extends BaseRetrofitService {
    /**
     * A stable tag taken from the class name's hash; every event this loader sends carries it.
     */
    public static Integer requestId = SurveyDetailsLoader.class.getName().hashCode();

    public SurveyDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Loads the details of survey
     *
     * @param surveyId survey id
     */
    public void loadSurvey(Long surveyId) {
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        SurveyService surveyService = sfaService.create(SurveyService.class);

        Call<SurveyDetailsResponse> ApiCall = surveyService.getDetails(surveyId);
        // Both callbacks stop this dialog before doing anything else, so it closes on success and
        // on failure alike.
        startProgressDialog();
        setApiName(ApiCall);
        ApiCall.enqueue(new RetrofitCallback<SurveyDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // No error dialog is shown here, only the event for the listener.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(
                            new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SurveyDetailsResponse> response) {
                stopProgressDialog();
                // A null body, as in a non-successful HTTP reply, ends in the catch below and
                // becomes an error event.
                SurveyDetailsResponse apiResponse = response.body();
                processResponse(apiResponse);
            }
        });
    }

    /**
     * Processes response from server
     *
     * @param apiResponse server response
     */
    private void processResponse(SurveyDetailsResponse apiResponse) {
        try {
            handleBaseResponse(apiResponse);
            SurveyDetailsResponseData responseData = apiResponse.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            SurveyDTO survey = responseData.getSurvey();
            if (survey == null) {
                // Reported under the label "Details", which tells it apart from a missing data
                // block ("Data").
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The payload is a single SurveyDTO, not a list.
                retrofitResponseListener.onResult2(new ResponseEvent(survey, requestId));
            }

        } catch (Exception e) {
            // show error message
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // notify caller
            if (retrofitResponseListener != null) {
                // Sent even after the dialog, so listeners waiting for this requestId always
                // receive a reply.
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
