/*
 * Loads user location timeline entries for criteria supplied by the caller and delivers them to
 * the listener as a ResponseEvent tagged with classHash. fetchUserTimeline shows a progress dialog
 * and enqueues the call; the callback hides the dialog on both paths and passes the body to
 * handleTimelineResponse. Network failures and rejected or incomplete responses give the listener
 * an ErrorInfo event instead of a list.
 */
package app.location.service;

import android.content.Context;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;
import com.dalveno.generic.dto.microservice.UserTimeLineRequestDto;
import com.dalveno.generic.response.UserLocationTimelineListResponse;
import com.dalveno.generic.response.UserLocationTimelineListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.api.LocationTrackingApi;

public class UserTimelineRequest extends BaseRetrofitService {
    /**
     * The hash of the fully qualified class name, attached to each event so that a shared listener
     * can match the event to this request.
     */
    public static Integer classHash = UserTimelineRequest.class.getName().hashCode();

    public UserTimelineRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    public void fetchUserTimeline(UserTimeLineRequestDto searchCriteria) {
        // The criteria object goes to the API as given; nothing is checked or added here.
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        LocationTrackingApi locationTrackingApi = apiClient.create(LocationTrackingApi.class);
        Call<UserLocationTimelineListResponse> apiCall = locationTrackingApi.listUserTimeline(searchCriteria);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<UserLocationTimelineListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                UserTimelineRequest.this.stopProgressDialog();
                if (UserTimelineRequest.this.retrofitResponseListener != null) {
                    UserTimelineRequest.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), UserTimelineRequest.classHash));
                }
            }

            @Override
            public void onResponse(Response<UserLocationTimelineListResponse> response) {
                UserTimelineRequest.this.stopProgressDialog();
                // The body may be null; in that case the handler's catch block reports the
                // resulting exception.
                UserTimelineRequest.this.handleTimelineResponse(response.body());
            }
        });
    }

    private void handleTimelineResponse(UserLocationTimelineListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            UserLocationTimelineListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Only the data wrapper is checked, so a null content list reaches the listener as the
            // event payload.
            List<UserLocationTimeLineDTO> list = data.getContent();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, classHash));
            }
        } catch (Exception e) {
            // Every exception from the checks above is shown in an error dialog before the
            // listener is told.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classHash));
            }
        }
    }
}
