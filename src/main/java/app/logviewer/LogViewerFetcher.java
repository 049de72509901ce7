/*
 * Loads client app log entries for a user, a tag filter and an optional date range, and delivers
 * them to the listener as a ResponseEvent tagged with requestCode. The three setters store filter
 * state on the instance, and request() reads it to build a LogViewerRequest. The setters must
 * therefore be called first, and their values stay in place for later requests on the same object.
 * The callback closes the progress dialog, then either reports an ErrorInfo when the call fails or
 * passes the body to onLogsResponse for checking.
 */
package app.logviewer;

import android.content.Context;

import com.dalveno.generic.dto.logViewer.LogViewerDto;
import com.dalveno.generic.dto.logViewer.LogViewerRequest;
import com.dalveno.generic.response.LogApiResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import logviewer.FilterItem;
import app.api.ClientAppLogApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;
import app.error.MissingDataException;

public class LogViewerFetcher extends BaseRetrofitService {

    public static Integer requestCode = LogViewerFetcher.class.getName().hashCode();
    /**
     * Filter fields; any field left null is sent as null in the request.
     */
    private String userCode;
    private String logTagFilter;
    private FilterItem dateRange;

    public LogViewerFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Only a null list counts as missing data. An empty list is not an error and reaches the
     * listener as an empty result. Any exception shows a dialog with its message and sends an
     * ErrorInfo event.
     */
    private void onLogsResponse(LogApiResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            List<LogViewerDto> data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void setDateRange(FilterItem dateRange) {
        this.dateRange = dateRange;
    }

    public void setLogTagFilter(String logFilter) {
        this.logTagFilter = logFilter;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        LogViewerRequest request = new LogViewerRequest();
        request.setUserCode(userCode);
        request.setLogTagFilter(logTagFilter);
        // With no range set, neither date is sent. With a range, both ends are formatted through
        // DateUtils.formatIsoDate.
        if (dateRange != null) {
            request.setFromDate(DateUtils.formatIsoDate(dateRange.getFromDate()));
            request.setToDate(DateUtils.formatIsoDate(dateRange.getToDate()));
        }
        Call<LogApiResponse> call = apiClient.create(ClientAppLogApi.class).getLogs(request);
        startProgressDialog();
        // Set before enqueue so that apiName is ready if MissingDataException is thrown in
        // onLogsResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<LogApiResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<LogApiResponse> response) {
                stopProgressDialog();
                onLogsResponse(response.body());
            }
        });

    }
}
