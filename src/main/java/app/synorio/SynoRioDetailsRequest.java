package app.synorio;

import android.content.Context;

import com.dalveno.generic.dto.SynoRioDTO;
import com.dalveno.generic.response.SynoRioDetailsResponse;
import com.dalveno.generic.response.SynoRioDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.util.UiHelper;

import app.api.SynoRioApi;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Wraps the seen Rx details call and passes the SynoRioDTO, or an ErrorInfo, to the listener.
 */
public class SynoRioDetailsRequest extends BaseRetrofitService {
    /**
     * Event tag derived from the class name.
     */
    public static Integer requestTag = SynoRioDetailsRequest.class.getName().hashCode();

    public SynoRioDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body, null data or null record all lead to an error dialog and an ErrorInfo event.
     */
    private void processResponse(SynoRioDetailsResponse response) {
        try {
            handleBaseResponse(response);
            SynoRioDetailsResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            SynoRioDTO details = data.getSynoRio();
            // "Details" names the missing record in the exception message.
            if (details == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(details, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                ResponseEvent event = new ResponseEvent(error, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    /*
      Fetch seen Rx details
   */
    public void fetchSynoRio(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SynoRioApi service = apiClient.create(SynoRioApi.class);
        // The id is not checked here; null is sent as it stands.
        final Call<SynoRioDetailsResponse> call = service.getDetails(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<SynoRioDetailsResponse>(context) {
            @Override
            public void onResponse(Response<SynoRioDetailsResponse> apiResponse) {
                stopProgressDialog();
                SynoRioDetailsResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    ResponseEvent event = new ResponseEvent(error, requestTag);
                    retrofitResponseListener.onResult2(event);
                }
            }
        });
    }

}
