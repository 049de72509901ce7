/*
 * Fetches one exam answer paper by id and reports the outcome to the listener through onResult2,
 * tagged with requestCode. A progress dialog is started before the call is enqueued. Both
 * callbacks stop it before doing anything else. A successful response yields the ExamAnswerDto,
 * which may be null. A failed call, or any exception while reading the response, yields an
 * ErrorInfo, and the reading path also shows an error dialog.
 */
package exam.answer;

import android.content.Context;

import app.api.ExamResultApi;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import app.util.UiHelper;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.dalveno.generic.response.ExamResultMyAnswerPaperResponse;
import com.dalveno.generic.response.ExamResultMyAnswerPaperResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

public class ExamAnswerPaperFetcher extends BaseRetrofitService {

    /**
     * Derived from the class name, so every instance shares it and a listener can tell this
     * fetcher's events from others by comparing the code.
     */
    public static Integer requestCode = ExamAnswerPaperFetcher.class.getName().hashCode();

    private void handleExamAnswerResponse(ExamResultMyAnswerPaperResponse response) {
        try {
            // Any exception raised here or below, including one from a null response at getData,
            // lands in the catch block.
            handleBaseResponse(response);

            ExamResultMyAnswerPaperResponseData data = response.getData();
            // Missing data is not treated as an error here; the listener simply receives a null
            // payload.
            ExamAnswerDto examAnswerDto = null;
            if (data != null) {
                examAnswerDto = data.getExamAnswer();
            }

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(examAnswerDto, requestCode));
            }
        } catch (Exception e) {
            // The dialog shows the exception message, and the listener still gets an ErrorInfo so
            // the caller can stop waiting.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());

            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public ExamAnswerPaperFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchMyAnswerPaper(Long id) {
        // A null id returns without a request, dialog or listener call, so the caller gets no
        // event at all.
        if (id == null) {
            return;
        }

        Retrofit examService = ApiClientFactory.getExamService(context);
        ExamResultApi examResultApi = examService.create(ExamResultApi.class);
        // The access token is read from TokenStore at call time and sent with this request.
        Call<ExamResultMyAnswerPaperResponse> apiCall = examResultApi.getMyAnswerPaper(TokenStore.getAccessToken(context), id);

        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ExamResultMyAnswerPaperResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<ExamResultMyAnswerPaperResponse> response) {
                stopProgressDialog();
                // Retrofit gives a null body for unsuccessful HTTP responses, which the handler
                // then reports through its catch branch.
                handleExamAnswerResponse(response.body());
            }
        });
    }
}
