/*
 * Fetches one page of active user leaves from the SFA service, optionally narrowed by a date
 * filter, and reports each page's list to a RetrofitResponseListener. Callers set the filter and
 * user type before request, which reads them together with the inherited pageNumber and
 * recordPerPage to build the SearchCriteriaDTO. handleResponse validates the reply, hands its data
 * to requestNextPage and then delivers the UserLeaveDTO list. Any failure gives an error dialog
 * and an ErrorInfo event under the same requestId.
 */
package app.leave.service;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.response.UserLeaveListResponse;
import com.dalveno.generic.response.UserLeaveListResponseData;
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

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.UserLeaveApi;

import app.criteria.DateFilterCriteria;

import app.util.DateUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

public class UserLeaveListService extends BaseRetrofitService {
    /**
     * Static tag from the class name hash, shared by all instances and used for every page and
     * error event.
     */
    public static Integer requestId = UserLeaveListService.class.getName().hashCode();
    /**
     * Defaults to 0 until setUserType is called, which puts the request in the own-leaves branch.
     */
    private int userType;
    /**
     * Null means no approval, date or role criteria are added to the search.
     */
    private DateFilterCriteria filter;

    public UserLeaveListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        UserLeaveApi service = apiService.create(UserLeaveApi.class);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        // Paging values are inherited, so the page sent is whatever the base class holds when
        // request runs.
        searchCriteria.setPageNumber(pageNumber);
        searchCriteria.setRecordsPerPage(recordPerPage);
        if (filter != null) {
            searchCriteria.setApproveFilter(filter.getName());
            // Both dates are sent as ISO strings formatted by DateUtils.
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            // The role criterion is optional even when a filter is set; without a type no role id
            // is sent.
            if (filter.getType() != null) {
                searchCriteria.setUserRoleId(filter.getType().getCustomerId());
            }
        }
        // user types 4 and 5 list their subordinates' leaves, all others their own
        if (userType != 4 && userType != 5) {
            searchCriteria.setUserId(UserPrefs.getUserId(context));
        } else {
            // In this branch no user id is set, only the subordinates flag.
            searchCriteria.setSubOrdinatesOnly(true);
        }
        searchCriteria.setSortOrder("desc");
        // Descending order plus an explicit field list that limits the reply to those fields,
        // including the nested User, UserRole, MarketLevel and LeaveType parts.
        searchCriteria.setResponseFields("Id,CreatedAt,IsApproved,ApprovalList(Id),User(Id,Name,Code,UserType,UserRole(Id,MarketLevel(Id,Rank))),LeaveType(Id,Name),FromDate,ToDate,Note");
        Call<UserLeaveListResponse> call = service.listUserLeaves(searchCriteria);
        // start progress dialog
        startProgressDialog();
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<UserLeaveListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // stop progress dialog
                stopProgressDialog();
                // This override shows no dialog itself; the listener only receives an ErrorInfo.
                if (retrofitResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(responseEvent);
                }
            }

            @Override
            public void onResponse(Response<UserLeaveListResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

    private void handleResponse(UserLeaveListResponse body) {
        try {
            // Base checks run first; a null body from an unsuccessful HTTP status ends in the
            // catch block here or at getData.
            handleBaseResponse(body);
            UserLeaveListResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<UserLeaveDTO> dtoList = data.getContent();
            if (dtoList == null) throw new MissingDataException(apiName, "Details");
            // Called before the listener is notified, so requestNextPage sees this page's data
            // before the listener receives the list.
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(dtoList, requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception e) {
            // Any exception, including one from requestNextPage, shows its message and still sends
            // an ErrorInfo to the listener.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }

    public void setFilter(DateFilterCriteria filter) {
        this.filter = filter;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
