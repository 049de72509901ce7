package app.tourplan.service;

import android.content.Context;

import app.api.TourPlanApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.BaseSuccessResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

/**
 * Sends an approve request without a separate decision flag and reports the server's success
 * value.
 */
public class ApproveTourPlanSimpleService extends BaseRetrofitService {

    public static Integer requestTag = ApproveTourPlanSimpleService.class.getName().hashCode();

    public ApproveTourPlanSimpleService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    /**
     * Any exception here shows one error dialog and sends one ErrorInfo event.
     */
    private void onApproveSimpleResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            // handle data
            if (null == data) {
                throw new MissingDataException(apiName, "Data");
            }
            // A false success flag is turned into an error, so the event below only ever carries
            // true.
            if(!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (null != retrofitResponseListener) {
                // Unlike ApproveTourPlanService, this passes the server's success value, not a
                // caller-supplied flag.
                retrofitResponseListener.onResult2(new ResponseEvent(data.getSuccess(), requestTag));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, message);

            if (null != retrofitResponseListener) {
                ErrorInfo info = new ErrorInfo();
                retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
            }
        }
    }

    /**
     * The DTO goes out as given; no null check is made here.
     */
    public void approveTourPlanSimple(ApprovePlanDTO approvePlanDTO) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        Call<BaseSuccessResponse> call = apiClient.create(TourPlanApi.class).resetTourPlanStatus(approvePlanDTO);
        startProgressDialog();
        setApiName(call);
                //Retrofit Call
                call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (null != retrofitResponseListener) {
                            ErrorInfo info = new ErrorInfo();
                            retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<BaseSuccessResponse> response) {
                        stopProgressDialog();
                        // A null body reaches the handler and fails inside its try, taking the
                        // error path.
                        onApproveSimpleResponse(response.body());
                    }
                });
    }
}
