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
 * Sends an approve decision for a tour plan and reports back to the listener under requestTag;
 * every failure path also reports, carrying an ErrorInfo instead of a result.
 */
public class ApproveTourPlanService extends BaseRetrofitService {

    /**
     * The tag is the hash of this class name, so listeners shared by several services can tell
     * this service's events apart.
     */
    public static Integer requestTag = ApproveTourPlanService.class.getName().hashCode();
    /**
     * Kept from the call so the success event can echo the decision, since the server reply only
     * carries a success flag.
     */
    private Boolean approved;

    public ApproveTourPlanService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    /**
     * Any exception here, including the checks below, ends in one error dialog plus one ErrorInfo
     * event, so the listener gets exactly one event per reply.
     */
    private void onApproveResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            // handle data
            if (null == data) {
                throw new MissingDataException(apiName, "Data");
            }
            // A reply with success false is treated like missing data and reported as an error,
            // not passed on as a result.
            if(!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (null != retrofitResponseListener) {
                // The event carries the approved flag given to approveTourPlan, not the server's
                // success value.
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestTag));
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

    public void approveTourPlan(ApprovePlanDTO approvePlanDTO, Boolean approved) {
        // Stored before the call is enqueued because the reply reads it later; a second call
        // before the first reply overwrites it.
        this.approved = approved;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        Call<BaseSuccessResponse> call = apiClient.create(TourPlanApi.class).approveTourPlan(approvePlanDTO);
        startProgressDialog();
        setApiName(call);
                //Retrofit Call
                call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // The progress dialog is closed on both paths so it never stays open after
                        // a network failure.
                        stopProgressDialog();
                        if (null != retrofitResponseListener) {
                            ErrorInfo info = new ErrorInfo();
                            retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<BaseSuccessResponse> response) {
                        stopProgressDialog();
                        // A null body is passed on as is; the call on it inside the try turns that
                        // into the error path.
                        onApproveResponse(response.body());
                    }
                });
            }
}
