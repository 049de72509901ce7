package app.lanterix;

import android.content.Context;

import com.dalveno.generic.dto.LanteRixDTO;
import com.dalveno.generic.response.LanteRixDetailsResponse;
import com.dalveno.generic.response.LanteRixDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.LanteRixService;

import app.util.UiHelper;

/**
 * Fetches one expense claim and hands its DTO, or an ErrorInfo, to the listener.
 */
public class LanteRixDetailsLoader extends BaseRetrofitService {

    public static Integer classId = LanteRixDetailsLoader.class.getName().hashCode();

    public LanteRixDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadDetails(Long lanteRixId) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        LanteRixService lanteRixService =
                apiClient.create(LanteRixService.class);

        Call<LanteRixDetailsResponse> apiCall =
                lanteRixService.getLanteRixDetails(lanteRixId);

        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<LanteRixDetailsResponse>(context) {
                    @Override
                    public void onResponse(Response<LanteRixDetailsResponse> response) {
                        stopProgressDialog();
                        // The body may be null, for example on an error status;
                        // handleDetailsResponse then reports the failure.
                        handleDetailsResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), classId));
                        }
                    }
                });
    }

    /**
     * Needs both the data wrapper and the claim inside it; if either is missing, the error path
     * runs.
     */
    private void handleDetailsResponse(LanteRixDetailsResponse response) {
        try {
            handleBaseResponse(response);

            LanteRixDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            LanteRixDTO lanteRixDTO = data.getLanteRix();
            if (lanteRixDTO == null) throw new MissingDataException(apiName, "Details");

            if(retrofitResponseListener != null){
                retrofitResponseListener.onResult2(new ResponseEvent(lanteRixDTO, classId));
            }
        } catch (Exception ex) {
            // The user sees a dialog and the listener still gets ErrorInfo, so waiting screens can
            // finish.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
}
