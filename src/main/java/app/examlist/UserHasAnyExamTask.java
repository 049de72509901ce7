/*
 * Queries getUserHasAnyExam for an exam type id and delivers the Boolean flag found in the reply.
 * checkUserHasAnyExam builds the call and enqueues it under a progress dialog, and the callback
 * hands the body to handleUserHasAnyExamResponse. That handler runs the base check, requires the
 * data wrapper and forwards the flag. A transport failure or any exception becomes an ErrorInfo
 * event instead, and every event carries requestTag.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.response.UserHasAnyExamResponse;
import com.dalveno.generic.response.UserHasAnyExamResponseData;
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

public class UserHasAnyExamTask extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name, used to tag this task's events.
     */
    public static Integer requestTag = UserHasAnyExamTask.class.getName().hashCode();

    public UserHasAnyExamTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void checkUserHasAnyExam(Long examTypeId) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        ExamApi api = apiService.create(ExamApi.class);
        // examTypeId is passed through unchecked.
        Call<UserHasAnyExamResponse> apiCall = api.getUserHasAnyExam(examTypeId);
        // Recorded before enqueue so the handler's MissingDataException can use apiName.
        setApiName(apiCall);
        startProgressDialog();
        RetrofitCallback<UserHasAnyExamResponse> callback = new RetrofitCallback<UserHasAnyExamResponse>(context) {
            @Override
            public void onResponse(Response<UserHasAnyExamResponse> response) {
                stopProgressDialog();
                // Retrofit returns a null body for an unsuccessful status, and the handler's catch
                // absorbs the result.
                UserHasAnyExamResponse response2 = response.body();
                handleUserHasAnyExamResponse(response2);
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

    private void handleUserHasAnyExamResponse(UserHasAnyExamResponse response) {
        try {
            handleBaseResponse(response);
            UserHasAnyExamResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");

            // Only the wrapper is checked; the flag is forwarded as read, with no separate
            // missing-data check on it.
            Boolean userHasAnyExam = data.isUserHasAnyExam();

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(userHasAnyExam, requestTag));
            }
        } catch (Exception ex) {
            // The dialog is shown first, then the ErrorInfo event; getMessage may be null.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
