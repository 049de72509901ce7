/*
 * Loads a page of TA DA claims from the SFA service, either for the logged-in user or for
 * subordinates, optionally narrowed by a Shipment filter. The list goes to the listener tagged
 * with requestTag. setFilter and setListType take effect only if called before request(), which
 * reads both while building the search criteria from the inherited paging fields. The callback
 * closes the progress dialog and hands the body to handleListResponse, which checks it, passes the
 * page data to requestNextPage and delivers the list. Network and validation failures both show an
 * error dialog and send the listener an ErrorInfo event.
 */
package tadaclaim;

import android.content.Context;

import app.api.TaDaClaimApi;
import app.criteria.Shipment;
import app.enums.ApprovalStatus;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.response.TaDaClaimListResponse;
import com.dalveno.generic.response.TaDaClaimListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

public class TaDaClaimListLoader extends BaseRetrofitService {

    public static Integer requestTag = TaDaClaimListLoader.class.getName().hashCode();
    /**
     * Optional. When it is null, no approval, date, market or role criteria are added, although
     * listType 5 still sets the approval filter.
     */
    private Shipment filter;
    /**
     * Selects the query shape in request(). Value 1 asks for claim ids only, 4 and 5 ask for
     * subordinates' claims instead of the user's, and 5 also forces the waiting-for-approval
     * filter. Zero and any other value fetch the user's own claims with all fields.
     */
    private int listType = 0;

    public TaDaClaimListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        // create api
        final Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // fill search criteria
        SearchCriteriaDTO searchParameter = new SearchCriteriaDTO();

        searchParameter.setActive(true);
        searchParameter.setPageNumber(pageNumber);
        searchParameter.setRecordsPerPage(recordPerPage);
        if(filter != null) {
            searchParameter.setApproveFilter(filter.getTracking());
            // Both bounds come from the one getShipped() date, so the range covers the whole
            // calendar month containing it, sent as ISO-formatted dates.
            searchParameter.setFromDate(DateUtils.formatIsoDate(DateUtils.startOfMonth(filter.getShipped())));
            searchParameter.setToDate(DateUtils.formatIsoDate(DateUtils.endOfMonth(filter.getShipped())));

            if(filter.getStatus() != null) {
                // The status's carrier id becomes a one-element market id list.
                searchParameter.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
            }
            if(filter.getCarrier()!=null) {
                searchParameter.setUserRoleId(filter.getCarrier().getCustomerId());
            }
        }
        // Checked after the filter block, so for listType 5 it overwrites any approval filter
        // taken from getTracking().
        if(listType == 5) {
            searchParameter.setApproveFilter(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
        }
        if(listType == 4 || listType == 5) {
            searchParameter.setSubOrdinatesOnly(true);
        } else {
            // Without the subordinates-only flag, the query is pinned to the logged-in user's id
            // read from UserPrefs.
            searchParameter.setUserId(UserPrefs.getUserId(context));
        }
        searchParameter.setSortOrder("desc");
        String responseFields = "Id,User(Id,Name,Code),Market(Id,Name),TourType(Id,Name),ClaimDate,Ta,Da,Note,IsApproved,ApprovalList(Id,ApprovedBy(Id,Name,Code,Designation),CreatedAt),CanApprove";
        // Type 1 keeps every other criterion but trims the reply to claim ids.
        if (listType == 1) {
            responseFields = "Id";
        }
        searchParameter.setResponseFields(responseFields);

        Call<TaDaClaimListResponse> apiCall = apiClient.create(TaDaClaimApi.class).listTaDaClaims(searchParameter);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<TaDaClaimListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<TaDaClaimListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }
        });
    }

    private void handleListResponse(TaDaClaimListResponse response) {
        try {
            handleBaseResponse(response);
            TaDaClaimListResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException(this.apiName, "Data");
            }
            List<TaDaClaimDTO> list = responseData.getContent();
            if (list == null) {
                throw new MissingDataException(this.apiName, "List");
            }
            // requestNextPage runs before the listener receives this page, and only after both
            // null checks pass.
            requestNextPage(responseData);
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

    public void setFilter(Shipment filter) {
        this.filter = filter;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
