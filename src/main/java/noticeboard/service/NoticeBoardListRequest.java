/*
 * Loads today's active notice boards in a single call and hands the list to the listener.
 * request() sets the criteria's from and to dates to the same current date, opens a progress
 * dialog and enqueues the call. The callback closes the dialog and passes the body to
 * handleResponse. That method requires both the data object and its content list, so an empty list
 * goes through but a null one raises MissingDataException. Each failure, whether thrown or from
 * the transport, reaches the listener as an ErrorInfo event under requestCode.
 */
package noticeboard.service;

import android.content.Context;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.NoticeBoardListResponse;
import com.dalveno.generic.response.NoticeBoardListResponseData;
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

import app.api.NoticeBoardApi;

import app.util.DateUtils;
import app.util.UiHelper;

/** Get list of notice boards */
public class NoticeBoardListRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, so it stays the same across runs; listeners use it
     * to tell this request's events apart.
     */
    public static Integer requestCode = NoticeBoardListRequest.class.getName().hashCode();

    public NoticeBoardListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle the response on successful return of a request
     * @param response response object
     */
    private void handleResponse(NoticeBoardListResponse response) {
        try {
            // A null body also ends in the catch block, since getData() is called on it right
            // after.
            handleBaseResponse(response);
            NoticeBoardListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // No paging helpers run here, and no page number is sent, so the whole list goes out
            // in one event.
            List<NoticeBoardDTO> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestCode));
            }
        } catch (Exception ex) {
            // The listener still receives an ErrorInfo event after the dialog, so a caller waiting
            // on requestCode is told of the failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit api = ApiClientFactory.getSfaService(context);
        NoticeBoardApi noticeBoardApi = api.create(NoticeBoardApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        // set today's date as from/to date
        Calendar today = Calendar.getInstance();
        // One Calendar feeds both dates, so the range is a single day in the device's default time
        // zone; reading the clock twice could straddle midnight and give two different days.
        criteria.setFromDate(DateUtils.formatIsoDate(today));
        criteria.setToDate(DateUtils.formatIsoDate(today));
        // Asks only for these five fields of each notice board.
        criteria.setResponseFields("Id,Title,Announcement,Image,Seen");
        Call<NoticeBoardListResponse> request = noticeBoardApi.listNoticeBoards(criteria);
        // Opened before enqueue and closed first thing in both callbacks, so either outcome
        // dismisses it.
        startProgressDialog();
        setApiName(request);
        request.enqueue(new RetrofitCallback<NoticeBoardListResponse>(context) {
            @Override
            public void onResponse(Response<NoticeBoardListResponse> response) {
                stopProgressDialog();
                NoticeBoardListResponse data = response.body();
                handleResponse(data);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no dialog; the ErrorInfo event is the only report.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
