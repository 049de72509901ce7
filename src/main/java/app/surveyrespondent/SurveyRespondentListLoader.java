/*
 * Queries a page of active survey respondent entries, filtered by chemist, site, doctor, employee,
 * date range, role and filter type, and hands them to the listener. Callers set filters through
 * the setters and then call request. request builds a SearchCriteriaDTO from those fields and the
 * inherited pageNumber and recordPerPage, enqueues the call and routes the body to handleList.
 * Setter values stay on the instance, so a later request reuses any filter not set again.
 * handleList checks data and content, calls requestNextPage, and sends either the bare list or a
 * VisitBundle depending on paginated. Failures show a dialog and send ErrorInfo.
 */
package app.surveyrespondent;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.response.SurveyRespondentListResponse;
import com.dalveno.generic.response.SurveyRespondentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.SurveyRespondentApi;

import app.model3.VisitBundle;

import app.criteria.Event;

import app.util.DateUtils;
import app.util.UiHelper;

public class SurveyRespondentListLoader extends BaseRetrofitService {

    public static Integer requestCode = SurveyRespondentListLoader.class.getName().hashCode();

    /**
     * The id filters are copied to the criteria as they are, so an unset id passes null on.
     */
    private Long chemistId;
    private Long doctorId;
    private Long employeeId;
    /**
     * When null, none of the approve-filter, date or survey type criteria are set.
     */
    private Event dateFilter;
    /**
     * When true, handleList wraps the list in a VisitBundle with role and filterType. When false,
     * the bare list is sent.
     */
    private boolean paginated;
    private Long siteId;
    /**
     * The int fields default to 0, which adds no required-entity flag and takes the own-user
     * branch in request.
     */
    private int filterType;
    private int role;

    public SurveyRespondentListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setDateFilter(Event dateFilter) {
        this.dateFilter = dateFilter;
    }

    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public void request() {
        // Creating Api
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SurveyRespondentApi surveyRespondentApi = apiClient.create(SurveyRespondentApi.class);

        // Setting search criteria parameters
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        searchCriteria.setPageNumber(pageNumber);
        searchCriteria.setRecordsPerPage(recordPerPage);
        searchCriteria.setChemistId(chemistId);
        searchCriteria.setSiteId(siteId);
        searchCriteria.setDoctorId(doctorId);
        searchCriteria.setEmployeeId(employeeId);
        if (dateFilter != null) {
            // The title becomes the approve filter, and start and end are formatted by
            // DateUtils.formatIsoDate. The venue's user id, when a venue exists, is used as the
            // survey type id.
            searchCriteria.setApproveFilter(dateFilter.getTitle());
            searchCriteria.setFromDate(DateUtils.formatIsoDate(dateFilter.getStart()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(dateFilter.getEnd()));
            if (dateFilter.getVenue() != null)
                searchCriteria.setSurveyTypeId(dateFilter.getVenue().getUserId());
        }

        // Roles 4 and 5 request subordinates only, all others their own user's entries
        if (role == 4 || role == 5) {
            // The two branches are exclusive: a subordinates-only query sends no user id, and any
            // other role sends the stored user id from UserPrefs.
            searchCriteria.setSubOrdinatesOnly(true);
        } else {
            searchCriteria.setUserId(UserPrefs.getUserId(context));
        }
        // Filter type selects which related entity the entries must have
        if (filterType == 1) {
            // At most one flag is set, for example filterType 3 sets only doctorRequired. Values
            // outside 1 to 4, including the default 0, add no requirement.
            searchCriteria.setCustomerRequired(true);
        } else if (filterType == 2) {
            searchCriteria.setSiteRequired(true);
        } else if (filterType == 3) {
            searchCriteria.setDoctorRequired(true);
        } else if (filterType == 4) {
            searchCriteria.setEmployeeRequired(true);
        }
        searchCriteria.setSortOrder("desc");
        // Sent as the responseFields criterion. It names the fields asked for on each entry,
        // including the nested question and answer lists.
        searchCriteria.setResponseFields("Id,CreatedBy(Id,Name,Code),CreatedAt,Survey(Id,Name),Chemist(Id,Name),Site(Id,Name),Doctor(Id,Name),Employee(Id,Name),QuestionList(Id,QuestionType,Question,AnswerList(Id,Option(Id,Option),Selected,Answer,ImageOrFile,Caption)),AchievedScore,IsApproved,ApprovalList(Id),CanEdit,CanApprove");

        Call<SurveyRespondentListResponse> listApiCall = surveyRespondentApi.getSurveyRespondentList(searchCriteria);

        startProgressDialog(); // Starting Progress Dialog
        setApiName(listApiCall); // Setting Api Name
        listApiCall.enqueue(new RetrofitCallback<SurveyRespondentListResponse>(context) {
            @Override
            public void onResponse(Response<SurveyRespondentListResponse> response) {
                stopProgressDialog();
                handleList(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleList(SurveyRespondentListResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            SurveyRespondentListResponseData data = response.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Getting List
            List<SurveyRespondentDTO> surveyList = data.getContent();
            // A null list throws, while an empty list is passed on as a valid result.
            if (surveyList == null)
                throw new MissingDataException(apiName, "Details");

            // Handling Next Page
            requestNextPage(data);

            // Initiate Callback
            if (retrofitResponseListener != null) {
                if (paginated) {
                    VisitBundle visitBundle = new VisitBundle();
                    // role is stored in attendanceCount and filterType in surveyCount, so they
                    // travel with the list in one event.
                    visitBundle.setAttendanceCount(role);
                    visitBundle.setSurveyCount(filterType);
                    visitBundle.setSurveys(surveyList);
                    retrofitResponseListener.onResult2(new ResponseEvent(visitBundle, requestCode));

                } else {
                    retrofitResponseListener.onResult2(new ResponseEvent(surveyList, requestCode));
                }
            }

        } catch (Exception e) {
            // Both a dialog and an ErrorInfo event are produced for every failure caught here.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }
}
