package app.rxsurvey;

import android.content.Context;

import com.dalveno.generic.dto.RxSurveyDTO;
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

import app.helper.ApiClientFactory;

import app.api.RxSurveyApi;

import app.util.UiHelper;

public class UpdateRxSurvey extends BaseRetrofitService {

    /**
     * The request id is the hash of this class's name, so update events stay apart from create
     * events even though both use the same response type.
     */
    public static Integer requestId = UpdateRxSurvey.class.getName().hashCode();

    public UpdateRxSurvey(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    private void handleUpdateResponse(BaseAddResponse response){
        try{
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A null id counts as a failed update, so the listener gets an ErrorInfo event instead
            // of a null id.
            if(id == null) throw new MissingDataException(apiName, "Details");
            // return id
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data.getId(), requestId));
        } catch (Exception e){
            // The dialog shows the exception message before the listener is told of the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * update rx survey
     * @param item item
     */
    public void update(RxSurveyDTO item){
        // A null item sends nothing and leaves the listener with no event at all.
        if(item == null) return;

        Retrofit generator = ApiClientFactory.getSfaService(context);
        Call<BaseAddResponse> call = generator.create(RxSurveyApi.class).editRxSurvey(item);

        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks.
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse baseResponse = response.body();
                handleUpdateResponse(baseResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure only the listener is told; no dialog is shown.
                stopProgressDialog();
                if(retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }

}
