/*
 * Fetches one weekend request by id through WeekendApi.getWeekendDetails, using the service from
 * ApiClientFactory.getSfaService, and reports it to a RetrofitResponseListener. fetchDetails opens
 * the progress dialog, names the API and enqueues the call; the callback closes the dialog and
 * hands the body to handleResponse. The listener gets a ResponseEvent tagged with classId that
 * holds the WeekendRequestDTO, or an ErrorInfo if the call or the checks fail.
 */
package app.weekendrequest;

import android.content.Context;

import app.api.WeekendApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.response.WeekendDetailsResponse;
import com.dalveno.generic.response.WeekendDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class WeekendDetailsTask extends BaseRetrofitService {
    public static Integer classId = WeekendDetailsTask.class
            .getName().hashCode();
    public WeekendDetailsTask(Context context,
                              RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }
    /**
     * Uses handleBaseResponse rather than the micro-service check used by the list tasks, then
     * requires the data wrapper and its weekend request; a missing request is reported under the
     * label Details. Any Exception shows an error dialog with its message and then sends
     * ErrorInfo.
     */
    private void handleResponse(WeekendDetailsResponse response) {
        try {
            this.handleBaseResponse(response);
            WeekendDetailsResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            WeekendRequestDTO request = data.getWeekendRequest();
            if (request == null) {
                throw new MissingDataException(apiName, "Details");
            }

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(request, classId));
            }

        } catch (Exception exception) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, exception.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
    /**
     * The id is passed to the API unchanged, null included.
     */
    public void fetchDetails(Long id) {
        Retrofit service = ApiClientFactory.getSfaService(this.context);
        WeekendApi weekendApi = service.create(WeekendApi.class);
        Call<WeekendDetailsResponse> call = weekendApi.getWeekendDetails(id);
        this.startProgressDialog();
        // Set before enqueue so apiName is available to MissingDataException in handleResponse.
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<WeekendDetailsResponse>(
                context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener
                            .onResult2(new ResponseEvent(new ErrorInfo(), classId));
                }
            }

            @Override
            public void onResponse(Response<WeekendDetailsResponse> res) {
                stopProgressDialog();
                handleResponse(res.body());
            }
        });
    }
}
