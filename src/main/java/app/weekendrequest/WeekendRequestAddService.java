package app.weekendrequest;

import android.content.Context;

import app.api.WeekendApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeekendRequestAddService extends BaseRetrofitService {

    /**
     * Hash of the class name, sent with every ResponseEvent so a shared listener can tell this
     * service's results apart from other services'.
     */
    public static Integer requestId = WeekendRequestAddService.class.getName().hashCode();

    public WeekendRequestAddService(
            Context context,
            RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Every path reports to the listener exactly once: the new id on success, an ErrorInfo event
     * on any failure.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            // Runs first so base-level error statuses throw before the payload is read.
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            // A body without data or without an id is treated as a failure, not as a save with no
            // result.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));
            }
        } catch (Exception e) {
            // The error dialog is shown in addition to the error event, so listeners need not show
            // their own.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void save(WeekendRequestDTO weekendRequestDTO) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // A null argument still sends a request, with an empty DTO.
        WeekendRequestDTO dto = weekendRequestDTO == null ? new WeekendRequestDTO() : weekendRequestDTO;
        Call<BaseAddResponse> call = apiClient.create(WeekendApi.class).editWeekendRequest(dto);
        // The progress dialog is started before enqueue, and both callbacks stop it before
        // anything else runs.
        startProgressDialog();
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<BaseAddResponse>(context) {

                    @Override
                    public void onResponse(
                            Response<BaseAddResponse> response) {
                        stopProgressDialog();
                        // The body can be null here; the resulting exception is caught inside
                        // handleAddResponse and reported as an error.
                        handleAddResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                        }
                    }

                });
    }

}
