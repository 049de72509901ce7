/*
 * Adds one respondent record through addExamRespondent and reports the new id. saveRespondent
 * replaces a null DTO with an empty one and enqueues the call under a progress dialog; the
 * callback hands the body to handleSaveResponse. That handler requires a data wrapper with a
 * non-null id and sends the Long id to the listener. It mirrors CreateRespondentTask, which
 * differs by calling editExamRespondent. A failure at any stage gives an ErrorInfo event tagged
 * with requestTag.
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

public class SaveRespondentTask extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to each event this task sends.
     */
    public static Integer requestTag = SaveRespondentTask.class.getName().hashCode();

    public SaveRespondentTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void saveRespondent(SurveyRespondentDTO dto) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // An empty DTO stands in for null, so a call is made either way.
        if (dto == null) dto = new SurveyRespondentDTO();
        Call<BaseAddResponse> apiCall = apiService.create(ExamRespondentApi.class).addExamRespondent(dto);
        // Recorded before enqueue so apiName is available to the handler's MissingDataException.
        setApiName(apiCall);
        startProgressDialog();
        RetrofitCallback<BaseAddResponse> callback = new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                // Retrofit gives a null body for an unsuccessful status, and the handler's catch
                // reports whatever exception follows.
                BaseAddResponse response2 = response.body();
                handleSaveResponse(response2);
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

    private void handleSaveResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            Long id = data.getId();
            // A missing id is labelled "Details", the same label CreateRespondentTask uses.
            if (id == null) throw new MissingDataException(this.apiName, "Details");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception ex) {
            // The dialog comes before the ErrorInfo event, and ex.getMessage() may be null.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
