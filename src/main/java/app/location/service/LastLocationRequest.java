/*
 * Fetches the last-location records of the past seven days from the location-tracking API and
 * reports them to a listener as a ResponseEvent tagged with classHash. request() builds the search
 * criteria, shows a progress dialog and enqueues the call; the callback hides the dialog and
 * passes the body to handleLastLocationResponse. Failures, whether from the network or from a
 * missing part of the response, reach the listener as an ErrorInfo event, so the listener is told
 * of failures as well as successes.
 */
package app.location.service;

import android.content.Context;

import com.dalveno.generic.dto.LastLocationDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.LocationLastLocationListResponse;
import com.dalveno.generic.response.LocationLastLocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import app.api.LocationTrackingApi;

public class LastLocationRequest extends BaseRetrofitService {
    /**
     * The hash of the class name, set on every event so that a listener shared by several requests
     * can tell which one answered.
     */
    public static Integer classHash = LastLocationRequest.class.getName().hashCode();

    public LastLocationRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // Only active records are requested, and only these four fields.
        searchCriteria.setActive(true);
        searchCriteria.setResponseFields("Id,LocationTime,Latitude,Longitude");

        // Last seven days up to now
        Calendar cal = Calendar.getInstance();
        // The date is moved back with calendar arithmetic, so month ends roll over: starting from
        // the 3rd of March, the start date is the 24th of February in a non-leap year.
        cal.add(Calendar.DATE, -7);
        Calendar toDate = Calendar.getInstance();
        String fromDateIso = DateUtils.formatIsoDate(cal);
        String toDateIso = DateUtils.formatIsoDate(toDate);
        searchCriteria.setFromDate(fromDateIso);
        searchCriteria.setToDate(toDateIso);

        LocationTrackingApi locationTrackingApi = apiClient.create(LocationTrackingApi.class);
        Call<LocationLastLocationListResponse> apiCall = locationTrackingApi.listLastLocations(searchCriteria);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<LocationLastLocationListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                LastLocationRequest.this.stopProgressDialog();
                if (LastLocationRequest.this.retrofitResponseListener != null) {
                    LastLocationRequest.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), LastLocationRequest.classHash));
                }
            }

            @Override
            public void onResponse(Response<LocationLastLocationListResponse> response) {
                LastLocationRequest.this.stopProgressDialog();
                LocationLastLocationListResponse body = response.body();
                LastLocationRequest.this.handleLastLocationResponse(body);
            }
        });
    }

    private void handleLastLocationResponse(LocationLastLocationListResponse response) {
        try {
            handleBaseResponse(response);
            LocationLastLocationListResponseData data = response.getData();
            // Missing data or a null content list becomes an exception, so the catch block shows
            // its message and sends an ErrorInfo event; a null body ends in the same place, at the
            // latest when getData is called on it.
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<LastLocationDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, classHash));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classHash));
            }
        }
    }
}
