/*
 * Lists seen Rx records page by page, filtered by doctor, approval status, date range, market and
 * the caller's role. The setters store filter values on the instance. request reads them, together
 * with the base class's pageNumber and recordPerPage, to build the search criteria each time it
 * runs. processResponse checks the page, hands paging to the base class's requestNextPage, then
 * sends the page's list or an ErrorInfo to the listener under requestTag. Call the setters before
 * request so the first page already uses them.
 */
package app.seenrx;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.response.SeenRxListResponse;
import com.dalveno.generic.response.SeenRxListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.util.DateUtils;
import app.util.UiHelper;

import app.api.SeenRxApi;

import retrofit2.Call;

import app.criteria.Trip;

public class SeenRxListRequest extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name, used by the listener to recognize events from this
     * request.
     */
    public static Integer requestTag = SeenRxListRequest.class.getName().hashCode();
    /**
     * Stays 0 until setUserRole is called; it is read only to choose between subordinate and
     * own-user filtering.
     */
    private int userRole;
    /**
     * Optional; when it is null, no approval, date or market filtering is applied.
     */
    private Trip filter;
    /**
     * Passed into the criteria as is, including null.
     */
    private Long doctorId;

    public SeenRxListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Order of checks: base response, data object ("Data"), content list ("Details"). An empty
     * list is valid and is delivered. Any exception in the try ends in an error dialog and an
     * ErrorInfo event.
     */
    private void processResponse(SeenRxListResponse response) {
        try {
            handleBaseResponse(response);
            SeenRxListResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            List<SeenRxDTO> details = data.getContent();
            if (details == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            // Receives the whole page data and runs before this page's event is sent, so anything
            // it triggers happens first.
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(details, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                ResponseEvent event = new ResponseEvent(error, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setFilter(Trip filter) {
        this.filter = filter;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Request a page of seen Rx records
     */
    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        criteria.setDoctorId(doctorId);
        // The Trip getters map onto criteria fields, and the two date values pass through
        // DateUtils.formatIsoDate on the way.
        if (filter != null) {
            // Approval status
            criteria.setApproveFilter(filter.getDestination());
            //Date
            criteria.setFromDate(DateUtils.formatIsoDate(filter.getDeparture()));
            criteria.setToDate(DateUtils.formatIsoDate(filter.getArrival()));
            // Market
            if(filter.getStatus() != null) {
                criteria.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
            }
        }
        // For example, role 4 or 5 sets subOrdinatesOnly and no user id. Role 3, or the default 0,
        // sends the stored user's id from UserPrefs instead.
        if (userRole == 4 || userRole == 5) {
            criteria.setSubOrdinatesOnly(Boolean.TRUE);
        } else {
            criteria.setUserId(UserPrefs.getUserId(context));
        }
        criteria.setSortOrder("desc");
        // Restricts each returned record to the listed fields.
        criteria.setResponseFields("Id,User(Id,Name,Code),CreatedAt,RxCount,IsApproved,ApprovalList(Id)");
        SeenRxApi service = apiClient.create(SeenRxApi.class);
        final Call<SeenRxListResponse> call = service.list(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<SeenRxListResponse>(context) {
            @Override
            public void onResponse(Response<SeenRxListResponse> apiResponse) {
                // Closing first matters because processResponse may start the next page, which
                // opens its own progress dialog.
                stopProgressDialog();
                SeenRxListResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A network failure sends only an empty ErrorInfo. The throwable is not forwarded,
                // and no dialog comes from this code.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    ResponseEvent event = new ResponseEvent(error, requestTag);
                    retrofitResponseListener.onResult2(event);
                }
            }
        });

    }
}
