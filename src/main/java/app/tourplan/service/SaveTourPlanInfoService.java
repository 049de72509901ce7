package app.tourplan.service;

import android.content.Context;

import app.api.TourPlanApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.TourPlanInfoDTO;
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
 * Saves a tour plan info object and reports true or an ErrorInfo to the listener under requestTag.
 */
public class SaveTourPlanInfoService extends BaseRetrofitService {

    public static Integer requestTag = SaveTourPlanInfoService.class.getName().hashCode();

    public SaveTourPlanInfoService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception, including a null body, ends in an error dialog plus one ErrorInfo event.
     */
    private void onSaveResponse(BaseSuccessResponse response) {
        try {
            handleBaseResponse(response);
            BaseSuccessResponseData data = response.getData();
            if (null == data) {
                throw new MissingDataException(apiName, "Data");
            }
            // Unboxed into a primitive, so a null success flag throws here and takes the error
            // path.
            boolean success = data.getSuccess();
            // A false flag is reported as an error, so a result event always carries true.
            if(!success) {
                throw new MissingDataException(apiName, "Details");
            }
            if (null != retrofitResponseListener) {
                retrofitResponseListener.onResult2(new ResponseEvent(success, requestTag));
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

    public void saveTourPlanInfo(TourPlanInfoDTO tourPlanInfoDTO) {
        Retrofit apiClient = ApiClientFactory.getSfaService(this.context);
        // A null argument is swapped for an empty TourPlanInfoDTO, so the request is always sent
        // with a body.
        if (null == tourPlanInfoDTO) tourPlanInfoDTO = new TourPlanInfoDTO();
        Call<BaseSuccessResponse> call = apiClient.create(TourPlanApi.class).manageTourPlanV2(tourPlanInfoDTO);
        this.startProgressDialog();
        this.setApiName(call);
                //Retrofit Call
                call.enqueue(new RetrofitCallback<BaseSuccessResponse>(this.context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // The outer instance is named in full because these calls run inside the
                        // anonymous callback.
                        SaveTourPlanInfoService.this.stopProgressDialog();
                        if (null != SaveTourPlanInfoService.this.retrofitResponseListener) {
                            ErrorInfo info = new ErrorInfo();
                            SaveTourPlanInfoService.this.retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<BaseSuccessResponse> response) {
                        SaveTourPlanInfoService.this.stopProgressDialog();
                        SaveTourPlanInfoService.this.onSaveResponse(response.body());
                    }
                });
    }
}
