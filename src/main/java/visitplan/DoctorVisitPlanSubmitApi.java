/*
 * Submits a doctor visit plan to the server and reports whether the submission succeeded.
 * submitPlan shows a progress dialog and enqueues the call, and the callback hides the dialog and
 * passes the body to onSubmitResponse. A missing data object or a false success flag is turned
 * into a MissingDataException. The listener therefore receives either true or a new ErrorInfo. An
 * error dialog is shown for invalid replies but not for network failures.
 */
package visitplan;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.BaseSuccessResponseData;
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

import app.api.DoctorVisitPlanApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class DoctorVisitPlanSubmitApi extends BaseRetrofitService {
    /**
     * Initialise
     *
     * @param context        context
     * @param retrofitResponseListener
     */
    public DoctorVisitPlanSubmitApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onSubmitResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // Read into a primitive boolean. Because false throws just below, the value later sent
            // to the listener is always true.
            boolean success = data.getSuccess();
            if (!success) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(success, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * Posts a request to submit doctor visit plan to the server
     *
     * @param dto visit plan
     */
    public void submitPlan(DoctorVisitPlanDTO dto) {
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        // The DTO is posted as given; nothing here checks or changes it before sending.
        Call<BaseSuccessResponse> call = sfaService.create(DoctorVisitPlanApi.class).manageDoctorVisitPlan(dto);
        startProgressDialog();
        // Called before enqueue, so apiName is ready for the MissingDataException messages built
        // in onSubmitResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseSuccessResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BaseSuccessResponse> response) {
                stopProgressDialog();
                onSubmitResponse(response.body());
            }
        });

    }

    /**
     * Listeners compare an event's tag with this class-name hash to tell submission results apart
     * from other APIs' events.
     */
    public static Integer requestTag = DoctorVisitPlanSubmitApi.class.getName().hashCode();
}
