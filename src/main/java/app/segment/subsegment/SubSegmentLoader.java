/*
 * Fetches active sub-segments from the server and passes them to a RetrofitResponseListener as a
 * ResponseEvent tagged with requestId. request() starts a progress dialog and enqueues the call.
 * Both callbacks close the dialog. A successful reply goes to handleResponse, which checks it and
 * sends either the list or an ErrorInfo event.
 */
package app.segment.subsegment;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SubSegmentDTO;
import com.dalveno.generic.response.SubSegmentListResponse;
import com.dalveno.generic.response.SubSegmentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.SubSegmentApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

/**
 * Retrofit service to fetch a list of sub-segments from the server
 */
public class SubSegmentLoader extends BaseRetrofitService {

    /**
     * Taken from the class name's hash code, so every event from this loader carries the same tag
     * and a shared listener can tell loaders apart.
     */
    public static Integer requestId = SubSegmentLoader.class.getName().hashCode();

    public SubSegmentLoader(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    private void handleResponse(SubSegmentListResponse response) {
        try {
            handleBaseResponse(response);
            SubSegmentListResponseData data = response.getData();
            // A missing data or content level throws MissingDataException into the catch block
            // below, so the listener gets an error event rather than a null list.
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<SubSegmentDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");

            // Return the data to the caller
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception ex) {
            // Processing errors show the exception message in a dialog and still notify the
            // listener, with ErrorInfo in place of the list.
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SubSegmentApi apiService = client.create(SubSegmentApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        // Only active sub-segments are requested, and the reply fields are named as Id, Name and
        // the parent segment's Id and Name.
        criteria.setResponseFields("Id,Name,Segment(Id,Name)");
        Call<SubSegmentListResponse> apiCall = apiService.listSubSegments(criteria);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<SubSegmentListResponse>(context) {

            @Override
            public void onFailure(Throwable throwable) {
                // Network failure sends an ErrorInfo event but shows no dialog itself.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SubSegmentListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
