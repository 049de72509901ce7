/*
 * Requests one page of active exam respondents with sort order desc, optionally limited to a date
 * range, and delivers the list of SurveyRespondentDTO. Callers may call setDateRange before
 * request. request builds the SearchCriteriaDTO from that range and the inherited paging fields,
 * names a nested set of response fields, and enqueues the call under a progress dialog.
 * handleListResponse validates the reply, calls requestNextPage and then passes the list to the
 * listener. A failure at any step gives an ErrorInfo event tagged with requestTag instead.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamRespondentApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;
import app.criteria.Event;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.response.ExamRespondentListResponse;
import com.dalveno.generic.response.ExamRespondentListResponseData;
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

public class RespondentListTask extends BaseRetrofitService {
    // Tag derived from this task's own class name.
    public static Integer requestTag = RespondentListTask.class.getName().hashCode();

    /**
     * Optional filter. It persists between calls, so later pages reuse the same range until
     * setDateRange replaces it or sets it to null.
     */
    private Event dateRange;

    public RespondentListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setDateRange(Event dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        // Paging comes from inherited fields, so their values when request runs pick the page.
        dto.setPageNumber(this.pageNumber);
        dto.setRecordsPerPage(this.recordPerPage);
        // With no range set, neither a from nor a to date is sent, and this task applies no date
        // bound.
        if (this.dateRange != null) {
            // Only the date part is formatted here, unlike the exam list, which sends date-time
            // bounds.
            String fromDate = DateUtils.formatIsoDate(dateRange.getStart());
            String toDate = DateUtils.formatIsoDate(dateRange.getEnd());
            dto.setFromDate(fromDate);
            dto.setToDate(toDate);
        }
        dto.setSortOrder("desc");
        // Parentheses select sub-fields of a related object and can nest. For example,
        // QuestionList(...AnswerList(...Option(Id,Option)...)) names each question's answers and
        // each answer's option within the same reply.
        String responseFields = "Id,CreatedBy(Id,Name,Code),CreatedAt,Survey(Id,Name),Chemist(Id,Name),Site(Id,Name),Doctor(Id,Name),Employee(Id,Name),QuestionList(Id,QuestionType,Question,AnswerList(Id,Option(Id,Option),Selected,Answer,ImageOrFile,Caption)),AchievedScore,ExamScore,IsApproved,ApprovalList(Id),CanEdit,CanApprove";
        dto.setResponseFields(responseFields);
        Call<ExamRespondentListResponse> apiCall = apiService.create(ExamRespondentApi.class).listExamRespondents(dto);
        startProgressDialog();
        setApiName(apiCall);
        RetrofitCallback<ExamRespondentListResponse> callback = new RetrofitCallback<ExamRespondentListResponse>(context) {
            @Override
            public void onResponse(Response<ExamRespondentListResponse> response) {
                stopProgressDialog();
                ExamRespondentListResponse response2 = response.body();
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
        apiCall.enqueue(callback);
    }

    private void handleListResponse(ExamRespondentListResponse response) {
        try {
            handleBaseResponse(response);
            ExamRespondentListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(this.apiName, "Data");
            List<SurveyRespondentDTO> list = data.getContent();
            // An empty page passes; only null content is reported, under the label "Details".
            if (list == null) throw new MissingDataException(this.apiName, "Details");
            // Runs before delivery, so an exception here replaces the list with an ErrorInfo
            // event.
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
