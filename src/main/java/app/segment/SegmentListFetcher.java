/*
 * Fetches the active segments from the server and reports them to a listener. request builds the
 * search criteria, shows a progress dialog and enqueues the call, and each callback closes the
 * dialog first. A response is checked by handleBaseResponse and unwrapped to its content list. The
 * listener gets either that list or an empty ErrorInfo, tagged with requestCode. A failed check
 * also shows an error dialog, while a transport failure does not.
 */
package app.segment;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.response.SegmentListResponse;
import com.dalveno.generic.response.SegmentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.api.SegmentApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class SegmentListFetcher extends BaseRetrofitService {
    /**
     * Derived from the hash of the fully qualified class name, which gives the same value on every
     * run. A listener can compare an event's code with it.
     */
    public static Integer requestCode = SegmentListFetcher.class.getName().hashCode();

    public SegmentListFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setResponseFields("Id,Name,ForDoctor,ForChemist,ForProduct");

        SegmentApi api = apiClient.create(SegmentApi.class);
        Call<SegmentListResponse> call = api.listSegments(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<SegmentListResponse>(context) {
            @Override
            public void onResponse(Response<SegmentListResponse> response) {
                stopProgressDialog();
                // Retrofit's body() can be null. Any Exception that follows from that, like any
                // failed check, ends in the catch below.
                SegmentListResponse segmentListResponse = response.body();
                onSegmentListResponse(segmentListResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // Network or conversion failures reach the listener only as an empty ErrorInfo,
                // with no dialog. Without a listener they are dropped.
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    retrofitResponseListener.onResult2(new ResponseEvent(error, requestCode));
                }
            }
        });
    }

    /*
     * handle response from the server
     * */
    private void onSegmentListResponse(SegmentListResponse segmentListResponse) {
        try {
            handleBaseResponse(segmentListResponse);

            SegmentListResponseData data = segmentListResponse.getData();
            // A reply without data or without a content list becomes a MissingDataException, so
            // the listener is never handed a null list.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SegmentDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(
                    context, R.string.dialog_title_error, e.getMessage()
            );
            // The listener still gets an empty ErrorInfo after the dialog is shown.
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                retrofitResponseListener.onResult2(new ResponseEvent(error, requestCode));
            }
        }
    }
}
