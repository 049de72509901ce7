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

public class CreateRxSurvey extends BaseRetrofitService {

    /**
     * The request id is the hash of this class's name, so listeners can tell this call's events
     * apart from those of the other survey services.
     */
    public static Integer requestId = CreateRxSurvey.class.getName().hashCode();

    public CreateRxSurvey(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    private void handleCreateResponse(BaseAddResponse response){
        try{
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            // Each failed check throws into the catch below, so the listener gets exactly one
            // event: the id on success or an ErrorInfo on failure.
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            if(id == null) throw new MissingDataException(apiName, "Details");
            // return id
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));
        } catch (Exception e){
            // The dialog shows the exception message before the listener is told of the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * create rxSurvey
     * @param item item
     */
    public void create3(RxSurveyDTO item){
        // A null item sends nothing and leaves the listener with no event at all.
        if(item == null) return;

        Retrofit generator = ApiClientFactory.getSfaService(context);
        Call<BaseAddResponse> call = generator.create(RxSurveyApi.class).addRxSurvey(item);

        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks.
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                // The body is passed on as it is; a null body fails inside the handler and is
                // reported as an error.
                BaseAddResponse baseResponse = response.body();
                handleCreateResponse(baseResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // On a transport failure only the listener is told; no dialog is shown, unlike a
                // bad response.
                if(retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }


}
