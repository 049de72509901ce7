package app.weekendrequest;

import android.content.Context;

import com.dalveno.generic.response.WeekendRequestDetailsResponse;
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
import app.api.WeekendRequestApi;
import app.util.UiHelper;

/**
 * Loads one weekend request by id and passes the response data as is to the listener, or an
 * ErrorInfo on failure.
 */
public class WeekendRequestDetails extends BaseRetrofitService {
    public static Integer requestId = WeekendRequestDetails.class.getName().hashCode();

    public WeekendRequestDetails(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onDetailsResponse(WeekendRequestDetailsResponse detailsResponse) {
        try {
            // Basic error checking
            handleBaseMicroServiceResponse(detailsResponse);
            // check if data is available
            if (detailsResponse.getData() == null) throw new MissingDataException(apiName, "Data");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(detailsResponse.getData(), requestId));

        } catch (Exception ex) {
            // Any failure shows a dialog and sends one ErrorInfo event, so the caller always gets
            // a reply.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    /**
     * A null id is passed to the API unchecked; any resulting failure reaches the listener through
     * onFailure or the error path.
     */
    public void loadDetails(Long id) {
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        WeekendRequestApi apiService = apiClient.create(WeekendRequestApi.class);
        Call<WeekendRequestDetailsResponse> call = apiService.getWeekendRequestDetailsById(id);
        // Started before queueing; both callbacks stop it before any event is raised.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<WeekendRequestDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<WeekendRequestDetailsResponse> response) {
                stopProgressDialog();
                WeekendRequestDetailsResponse detailsResponse = response.body();
                onDetailsResponse(detailsResponse);
            }
        });
    }
}
