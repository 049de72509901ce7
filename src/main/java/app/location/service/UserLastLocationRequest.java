/*
 * Asks the location-tracking API for users' last locations that match a request object built by
 * the caller, and passes the resulting list to the listener tagged with classHash.
 * fetchUserLastLocation shows a progress dialog and enqueues the call; both callback paths hide
 * the dialog. Transport failures and bad responses both reach the listener as an ErrorInfo event.
 */
package app.location.service;

import android.content.Context;

import com.dalveno.generic.dto.UserLastLocationDTO;
import com.dalveno.generic.dto.UserLastLocationRequestDTO;
import com.dalveno.generic.response.UserLastLocationResponse;
import com.dalveno.generic.response.UserLastLocationResponseData;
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

public class UserLastLocationRequest extends BaseRetrofitService {
    /**
     * Event tag taken from the hash of the class name; listeners compare against it to tell this
     * request's events apart from others.
     */
    public static Integer classHash = UserLastLocationRequest.class.getName().hashCode();

    public UserLastLocationRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    public void fetchUserLastLocation(UserLastLocationRequestDTO searchCriteria) {
        // Unlike LastLocationRequest, this uses the getPBaseService client, and the criteria come
        // from the caller unchanged.
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);

        LocationTrackingApi locationTrackingApi = apiClient.create(LocationTrackingApi.class);
        Call<UserLastLocationResponse> apiCall = locationTrackingApi.getLastLocation(searchCriteria);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<UserLastLocationResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                UserLastLocationRequest.this.stopProgressDialog();
                if (UserLastLocationRequest.this.retrofitResponseListener != null) {
                    UserLastLocationRequest.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), UserLastLocationRequest.classHash));
                }
            }

            @Override
            public void onResponse(Response<UserLastLocationResponse> response) {
                UserLastLocationRequest.this.stopProgressDialog();
                UserLastLocationResponse body = response.body();
                UserLastLocationRequest.this.handleUserLastLocationResponse(body);
            }
        });
    }

    private void handleUserLastLocationResponse(UserLastLocationResponse response) {
        try {
            // The microservice variant of the base check runs first; anything it throws lands in
            // the catch block below.
            handleBaseMicroServiceResponse(response);
            UserLastLocationResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<UserLastLocationDTO> list = data.getContent();
            // A null content list counts as missing data, but an empty list passes through as a
            // normal result.
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, classHash));
            }
        } catch (Exception e) {
            // After the dialog shows the exception message, the listener is still told, with an
            // ErrorInfo event in place of a list.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classHash));
            }
        }
    }
}
