/*
 * Submits an answer request to the exam service and reports whether the server marked it saved.
 * submitAnswer sends the given SubmitAnswerRequest with the stored access token, shows the
 * progress dialog and enqueues the call; the callback closes the dialog and passes the body to
 * handleSubmitResponse. That handler needs only the data wrapper and forwards its boolean value,
 * so a false flag still arrives as a normal result, not as an ErrorInfo. A transport failure or a
 * thrown exception gives an ErrorInfo event tagged with requestTag.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.SubmitAnswerRequest;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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

public class SubmitAnswerTask extends BaseRetrofitService {
    /**
     * Hash of the class name, carried by every event from this task.
     */
    public static Integer requestTag = SubmitAnswerTask.class.getName().hashCode();

    public SubmitAnswerTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void submitAnswer(SubmitAnswerRequest dto) {
        Retrofit apiService = ApiClientFactory.getExamService(context);
        ExamApi api = apiService.create(ExamApi.class);
        // dto goes through as given, with no empty substitute for null as the respondent tasks
        // make. The token is read when the call is built.
        Call<BaseAddResponse> apiCall = api.submitAnswer(TokenStore.getAccessToken(context), dto);
        startProgressDialog();
        // Runs before enqueue, so apiName is set before the handler can need it.
        setApiName(apiCall);
        RetrofitCallback<BaseAddResponse> callback = new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                // A null body from an unsuccessful status reaches the handler, whose catch reports
                // the result as an error.
                BaseAddResponse response2 = response.body();
                handleSubmitResponse(response2);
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

    private void handleSubmitResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            // No id is checked here, unlike the add and edit respondent tasks; the listener
            // receives only the flag from isValue.
            boolean isSaved = data.isValue();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(isSaved, requestTag));
            }
        } catch (Exception ex) {
            // The dialog is shown before the ErrorInfo event is sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
