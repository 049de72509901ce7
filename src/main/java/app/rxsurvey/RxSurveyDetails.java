package app.rxsurvey;

import android.content.Context;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.response.RxSurveyDetailsResponse;
import com.dalveno.generic.response.RxSurveyDetailsResponseData;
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

public class RxSurveyDetails extends BaseRetrofitService {

    /**
     * The request id is the hash of this class's name, so listeners can tell detail events apart
     * from those of the other survey services.
     */
    public static Integer requestId = RxSurveyDetails.class.getName().hashCode();

    public RxSurveyDetails(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleDetailsResponse(RxSurveyDetailsResponse response){
        try{
            handleBaseResponse(response);
            RxSurveyDetailsResponseData data = response.getData();
            // A missing data block or a missing survey both go to the catch, so the listener gets
            // one ErrorInfo event and never a null survey.
            if (data == null) throw new MissingDataException(apiName, "Data");
            RxSurveyDTO rxSurvey = data.getRxSurvey();
            if(rxSurvey == null) throw new MissingDataException(apiName, "Details");
            // return item
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(rxSurvey, requestId));
        } catch (Exception e){
            // The dialog shows the exception message before the listener is told of the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }


    public void fetch(Long id){
        // A null id sends nothing and leaves the listener with no event at all.
        if(id == null) return;

        Retrofit generator = ApiClientFactory.getSfaService(context);
        Call<RxSurveyDetailsResponse> call = generator.create(RxSurveyApi.class).getRxSurvey(id);

        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks.
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<RxSurveyDetailsResponse>(context) {
            @Override
            public void onResponse(Response<RxSurveyDetailsResponse> response) {
                stopProgressDialog();
                // The body is passed on as it is; a null body fails inside the handler and is
                // reported as an error.
                RxSurveyDetailsResponse baseResponse = response.body();
                handleDetailsResponse(baseResponse);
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
