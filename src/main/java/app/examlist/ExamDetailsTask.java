/*
 * Fetches one exam's details by id and delivers the SurveyDTO found under the response data.
 * loadExamDetails builds the call from the given examId, shows the progress dialog and enqueues
 * it; the callback closes the dialog and passes the body to handleDetailsResponse. Success yields
 * an event holding the SurveyDTO. A transport failure, a throwing base check, or a missing data or
 * details object yields an ErrorInfo event instead. All events are tagged with requestTag and sent
 * only if a listener is set.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.response.ExamDetailsResponse;
import com.dalveno.generic.response.ExamDetailsResponseData;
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

public class ExamDetailsTask extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name, attached to each event so that a shared listener can
     * tell this task's results apart.
     */
    public static Integer requestTag = ExamDetailsTask.class.getName().hashCode();

    public ExamDetailsTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadExamDetails(Long examId) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        ExamApi api = apiService.create(ExamApi.class);
        // examId is passed through unchecked; a null id goes to the API call as it is.
        Call<ExamDetailsResponse> apiCall = api.getExamDetails(examId);
        // Here setApiName comes before startProgressDialog, but both run before enqueue, so
        // apiName is ready for the handler's MissingDataException.
        setApiName(apiCall);
        startProgressDialog();
        RetrofitCallback<ExamDetailsResponse> callback = new RetrofitCallback<ExamDetailsResponse>(context) {
            @Override
            public void onResponse(Response<ExamDetailsResponse> response) {
                stopProgressDialog();
                // For an unsuccessful status Retrofit gives a null body, and any exception that
                // follows is caught in the handler.
                ExamDetailsResponse response2 = response.body();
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

    private void handleDetailsResponse(ExamDetailsResponse response) {
        try {
            handleBaseResponse(response);
            ExamDetailsResponseData data = response.getData();
            // The two checks report different gaps: "Data" means the wrapper is absent, and
            // "Details" means the wrapper arrived without an exam.
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            SurveyDTO details = data.getExamDetails();
            if (details == null) throw new MissingDataException(this.apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
            }
        } catch (Exception ex) {
            // ex.getMessage() can be null for some exceptions; the dialog is still shown before
            // the ErrorInfo event is sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
