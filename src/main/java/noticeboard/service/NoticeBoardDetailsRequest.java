/*
 * Loads one announcement by id and delivers it to the listener as a single NoticeBoardDTO.
 * requestDetails is used instead of an overridden request(); it opens a progress dialog and
 * enqueues the lookup. The callback closes the dialog and hands the body to handleResponse. There,
 * a missing data object or a missing notice board raises MissingDataException, which reaches the
 * listener as an ErrorInfo event under requestCode, just as a transport failure does.
 */
package noticeboard.service;

import android.content.Context;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.response.NoticeBoardDetailsResponse;
import com.dalveno.generic.response.NoticeBoardDetailsResponseData;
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

import app.api.NoticeBoardApi;

import app.util.UiHelper;

/** Get details of an announcement */
public class NoticeBoardDetailsRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, so it stays the same across runs; listeners compare
     * event codes against it.
     */
    public static Integer requestCode = NoticeBoardDetailsRequest.class.getName().hashCode();

    public NoticeBoardDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(NoticeBoardDetailsResponse response) {
        try {
            handleBaseResponse(response);
            NoticeBoardDetailsResponseData data = response.getData();
            // A null body also ends in the catch block, because getData() is called on it.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            NoticeBoardDTO noticeBoard = data.getNoticeBoard();
            if (noticeBoard == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // The payload here is a single NoticeBoardDTO, not a list.
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(noticeBoard, requestCode));
            }
        } catch (Exception ex) {
            // After the dialog the listener still receives an ErrorInfo event, so the caller hears
            // back even when a check fails.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void requestDetails(Long noticeBoardId) {
        Retrofit api = ApiClientFactory.getSfaService(context);
        NoticeBoardApi noticeBoardApi = api.create(NoticeBoardApi.class);
        // The id goes into the call unchanged; nothing here checks it.
        Call<NoticeBoardDetailsResponse> request = noticeBoardApi.getNoticeBoardById(noticeBoardId);
        // Opened before enqueue and closed first thing in each callback.
        startProgressDialog();
        setApiName(request);
        request.enqueue(new RetrofitCallback<NoticeBoardDetailsResponse>(context) {
            @Override
            public void onResponse(Response<NoticeBoardDetailsResponse> response) {
                stopProgressDialog();
                NoticeBoardDetailsResponse data = response.body();
                handleResponse(data);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no dialog; only the ErrorInfo event reports it.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
