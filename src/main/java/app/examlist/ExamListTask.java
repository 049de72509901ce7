/*
 * Requests one page of active exams, with both exam-date bounds set to the current time, and
 * delivers the returned list of SurveyDTO. request overrides the base hook: it fills a
 * SearchCriteriaDTO from the inherited pageNumber and recordPerPage and enqueues the call with the
 * progress dialog shown. On a reply, handleListResponse validates the data and its content, calls
 * requestNextPage with the page data, and only then passes the list to the listener. A transport
 * failure or any exception in that sequence produces an ErrorInfo event tagged with requestTag
 * instead.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.response.ExamListResponse;
import com.dalveno.generic.response.ExamListResponseData;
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

public class ExamListTask extends BaseRetrofitService {
    /**
     * Hash of the class name, carried by every event this task sends.
     */
    public static Integer requestTag = ExamListTask.class.getName().hashCode();

    public ExamListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        ExamApi api = apiService.create(ExamApi.class);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        // Paging comes from base-class fields, so the value pageNumber holds when request runs
        // decides which page is fetched.
        dto.setPageNumber(pageNumber);
        dto.setRecordsPerPage(recordPerPage);
        // One Calendar instance feeds both bounds, so from and to carry the identical timestamp,
        // formatted with both date and time.
        Calendar calendar = Calendar.getInstance();
        dto.setExamFromDate(DateUtils.formatIsoDateTime(calendar));
        dto.setExamToDate(DateUtils.formatIsoDateTime(calendar));
        dto.setResponseFields("Id,Name");
        Call<ExamListResponse> apiCall = api.listExams(dto);
        // The progress dialog opens before enqueue, and each callback path closes it first.
        startProgressDialog();
        setApiName(apiCall);
        RetrofitCallback<ExamListResponse> retrofitCallback = new RetrofitCallback<ExamListResponse>(context) {
            @Override
            public void onResponse(Response<ExamListResponse> response) {
                stopProgressDialog();
                ExamListResponse response2 = response.body();
                handleListResponse(response2);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        };
        apiCall.enqueue(retrofitCallback);
    }

    private void handleListResponse(ExamListResponse response) {
        try {
            handleBaseResponse(response);
            ExamListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            List<SurveyDTO> list = data.getContent();
            // An empty list passes this check; only null content is treated as missing.
            if (list == null) throw new MissingDataException(this.apiName, "List");
            // requestNextPage runs before delivery, so if it throws, the caller gets an ErrorInfo
            // event and never sees this page's list.
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }
}
