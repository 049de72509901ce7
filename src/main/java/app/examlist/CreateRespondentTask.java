/*
 * Sends one respondent record to the respondent API's editExamRespondent endpoint and reports the
 * id the server returns. createRespondent builds the call, shows the progress dialog and enqueues
 * it, and the anonymous callback closes the dialog and hands the body to handleCreateResponse.
 * Each outcome ends in an onResult2 event tagged with requestTag, sent only when a listener is
 * set: a Long id on success, an ErrorInfo after a transport failure or a rejected or incomplete
 * reply.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamRespondentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SurveyRespondentDTO;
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

public class CreateRespondentTask extends BaseRetrofitService {
    /**
     * Every event this task emits carries this value, so a listener shared by several tasks can
     * tell them apart. It is the hash of the fully qualified class name.
     */
    public static Integer requestTag = CreateRespondentTask.class.getName().hashCode();

    public CreateRespondentTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void createRespondent(SurveyRespondentDTO dto) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // A null argument is replaced by an empty DTO, so a request is still sent rather than
        // failing here.
        if (dto == null) dto = new SurveyRespondentDTO();
        Call<BaseAddResponse> apiCall = apiService.create(ExamRespondentApi.class).editExamRespondent(dto);
        startProgressDialog();
        // Runs before enqueue, so whatever it records is in place before the handler can build a
        // MissingDataException from apiName.
        setApiName(apiCall);
        RetrofitCallback<BaseAddResponse> callback = new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                // The dialog is closed on both callback paths before any result is delivered.
                stopProgressDialog();
                // Retrofit gives a null body for an unsuccessful status. That null still goes to
                // the handler, whose catch absorbs any exception it causes.
                BaseAddResponse response2 = response.body();
                handleCreateResponse(response2);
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

    private void handleCreateResponse(BaseAddResponse response) {
        // Any exception below, including one thrown by handleBaseResponse, shows an error dialog
        // with its message and sends an ErrorInfo event instead of the id.
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            Long id = data.getId();
            // Only a non-null id counts as success; a reply with data but no id is reported as
            // missing "Details".
            if (id == null) throw new MissingDataException(this.apiName, "Details");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
