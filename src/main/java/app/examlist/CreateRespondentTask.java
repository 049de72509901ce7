package app.examlist;

import android.content.Context;

import app.api.ExamRespondentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ElviLioDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import if_.b0_2;
import if_.b_2;
import if_.c0_2;

import app.error.MissingDataException;

/**
 * Sends a respondent record through the edit endpoint and reports the returned id under
 * requestTag.
 */
public class CreateRespondentTask extends BaseRetrofitService {
    public static Integer requestTag = CreateRespondentTask.class.getName().hashCode();

    public CreateRespondentTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void createRespondent(ElviLioDTO dto) {
        c0_2 apiService = ApiClientFactory.getSfaService(context);
        // A null dto is replaced by an empty one so the edit call always has a body.
        if (dto == null) dto = new ElviLioDTO();
        b_2<BaseAddResponse> apiCall = apiService.b(ExamRespondentApi.class).editExamRespondent(dto);
        startProgressDialog();
        setApiName(apiCall);
        RetrofitCallback<BaseAddResponse> callback = new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(b0_2<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse response2 = response.a();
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
        apiCall.g(callback);
    }

    /**
     * A null id is reported as missing "Details", and the listener receives an ErrorInfo instead
     * of an id.
     */
    private void handleCreateResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            Long id = data.getId();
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
