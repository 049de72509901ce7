/*
 * Joins one exam on the exam service and delivers the join response data. The caller sets examId
 * and then calls request, which wraps the id in a JoinExamRequest, sends it with the stored access
 * token, shows the progress dialog and enqueues the call. handleJoinResponse requires both the
 * data object and its content to be present, then forwards the whole data object rather than only
 * the content. A failure at any step becomes an ErrorInfo event tagged with requestTag.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.JoinExamRequest;
import com.dalveno.generic.response.AnswerJoinResponse;
import com.dalveno.generic.response.AnswerJoinResponseData;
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

public class JoinExamTask extends BaseRetrofitService {
    public static Integer requestTag = JoinExamTask.class.getName().hashCode();

    /**
     * Public, and also settable through setExamId. It must hold the target exam before request
     * runs, or the request carries a null id.
     */
    public Long examId;

    public JoinExamTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

    @Override
    public void request() {
        // Unlike the list and details tasks, this call goes through the exam service client and
        // carries an access token.
        Retrofit apiService = ApiClientFactory.getExamService(context);
        ExamApi api = apiService.create(ExamApi.class);
        JoinExamRequest dto = new JoinExamRequest();
        dto.setExamId(examId);
        // The token is fetched when request runs and passed as the first argument of joinExam,
        // ahead of the request body.
        Call<AnswerJoinResponse> apiCall = api.joinExam(TokenStore.getAccessToken(context), dto);
        startProgressDialog();
        // Recorded before enqueue, so the handler's MissingDataException can name the call.
        setApiName(apiCall);
        RetrofitCallback<AnswerJoinResponse> retrofitCallback = new RetrofitCallback<AnswerJoinResponse>(context) {
            @Override
            public void onResponse(Response<AnswerJoinResponse> response) {
                stopProgressDialog();
                AnswerJoinResponse response2 = response.body();
                handleJoinResponse(response2);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        };
        apiCall.enqueue(retrofitCallback);
    }

    private void handleJoinResponse(AnswerJoinResponse response) {
        try {
            handleBaseResponse(response);
            AnswerJoinResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            // Content is only checked for null here; the listener receives the whole data object
            // and reads the content itself.
            if (data.getContent() == null) throw new MissingDataException(this.apiName, "List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception ex) {
            // The dialog appears before the ErrorInfo event, so a listener reacting to the error
            // finds it already shown.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
