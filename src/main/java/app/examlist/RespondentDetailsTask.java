/*
 * Loads one exam respondent by id and delivers its SurveyRespondentDTO. loadRespondentDetails
 * builds the getExamRespondentDetails call, shows the progress dialog and enqueues it; the
 * callback closes the dialog and hands the body to handleDetailsResponse. That handler runs the
 * base check, requires the data wrapper and the respondent inside it, and sends the respondent to
 * the listener. A transport failure or any exception becomes an ErrorInfo event instead, and all
 * events carry requestTag.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamRespondentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.response.ExamRespondentDetailsResponse;
import com.dalveno.generic.response.ExamRespondentDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class RespondentDetailsTask extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name, used to tag every event so a shared listener can
     * route them.
     */
    public static Integer requestTag = RespondentDetailsTask.class.getName().hashCode();

    public RespondentDetailsTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadRespondentDetails(Long respondentId) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // respondentId is forwarded unchecked, with no null substitute.
        Call<ExamRespondentDetailsResponse> apiCall = apiService.create(ExamRespondentApi.class).getExamRespondentDetails(respondentId);
        startProgressDialog();
        // Set before enqueue so the handler's MissingDataException can use apiName.
        setApiName(apiCall);
        RetrofitCallback<ExamRespondentDetailsResponse> callback = new RetrofitCallback<ExamRespondentDetailsResponse>(context) {
            @Override
            public void onResponse(Response<ExamRespondentDetailsResponse> response) {
                stopProgressDialog();
                // Retrofit gives a null body for an unsuccessful status; the handler's catch turns
                // what follows into an ErrorInfo event.
                ExamRespondentDetailsResponse response2 = response.body();
                handleDetailsResponse(response2);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        };
        apiCall.enqueue(callback);
    }

    private void handleDetailsResponse(ExamRespondentDetailsResponse response) {
        try {
            handleBaseResponse(response);
            ExamRespondentDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            // The respondent comes from getSurveyRespondent. A wrapper without one is reported as
            // missing "Details" rather than delivered as null.
            SurveyRespondentDTO details = data.getSurveyRespondent();
            if (details == null) throw new MissingDataException(this.apiName, "Details");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
            }
        } catch (Exception ex) {
            // The dialog is shown first, then the ErrorInfo event; getMessage may be null for some
            // exceptions.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
