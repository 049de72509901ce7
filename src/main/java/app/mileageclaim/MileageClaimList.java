/*
 * Fetches one page of mileage claims that match a filter and hands the list to a listener. Callers
 * set the filter and filter mode first, then call request(), which reads both at that moment to
 * build a SearchCriteriaDTO. The DTO holds paging, an approval filter, a date range, an optional
 * market, and either the current user or subordinates as the scope. The reply passes through
 * onListResponse, which checks it, hands the page data to requestNextPage and then raises an event
 * with the claims. Each failure path ends in an ErrorInfo event instead.
 */
package app.mileageclaim;

import android.content.Context;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MileageClaimListResponse;
import com.dalveno.generic.response.MileageClaimListResponseData;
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
import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.api.MileageClaimApi;
import app.criteria.OrderCriteria;
import app.util.DateUtils;
import app.util.UiHelper;

public class MileageClaimList extends BaseRetrofitService {
    public static Integer requestId = MileageClaimList.class.getName().hashCode();
    /**
     * Null means no approval, date or market constraint is sent; only paging, the active flag and
     * the user scope apply.
     */
    private OrderCriteria filter;
    /**
     * Defaults to 0, which gives a whole-month range and the current user's own claims.
     */
    private int filterMode;

    public MileageClaimList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(MileageClaimListResponse mileageClaimListResponse) {
        try {
            // Basic error checking
            handleBaseResponse(mileageClaimListResponse);
            // check if data is available
            MileageClaimListResponseData data = mileageClaimListResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<MileageClaimDTO> mileageClaimList = data.getContent();
            if (mileageClaimList == null) throw new MissingDataException(apiName, "Details");

            // Called with the page data before the listener is notified, so the listener is told
            // only after this call returns.
            requestNextPage(data);

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(mileageClaimList, requestId));

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void setFilter(OrderCriteria filter) {
        this.filter = filter;
    }

    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setPageNumber(pageNumber);
        // pageNumber and recordPerPage are inherited from the base service and are read as they
        // stand when request() runs.
        dto.setRecordsPerPage(recordPerPage);

        if (filter != null) {
            dto.setApproveFilter(filter.getName());

            Calendar fromDate = filter.getDate();
            // Both ends start from the same filter date. In mode 1 they stay equal, so from and to
            // are that single day.
            Calendar toDate = filter.getDate();
            // every mode except 1 covers the whole month of the date
            if (filterMode != 1) {
                fromDate = DateUtils.startOfMonth(fromDate);
                toDate = DateUtils.endOfMonth(toDate);
            }
            dto.setFromDate(DateUtils.formatIsoDate(fromDate));
            dto.setToDate(DateUtils.formatIsoDate(toDate));

            // market
            if (filter.getMarket() != null)
                dto.setMarketIdList(Collections.singletonList(filter.getMarket().getCarrierId()));
        }


        // modes 4 and 5 ask for subordinates' claims, the others for the current user's
        if (filterMode == 4 || filterMode == 5) {
            dto.setSubOrdinatesOnly(true);
        } else {
            // Every other mode, including the default 0, limits the request to the user id kept in
            // UserPrefs.
            dto.setUserId(UserPrefs.getUserId(context));
        }

        // Names the fields the server is asked to return, with nested fields in parentheses. For
        // example, each ApprovalList entry asks for its id, its creation time and the approver's
        // id, name, code and designation.
        dto.setResponseFields("Id," +
                "User(Id,Name,Code)," +
                "Market(Id,Name)," +
                "ClaimDate," +
                "Mileage," +
                "Expense," +
                "MeterReading," +
                "MeterImage," +
                "Note," +
                "Transport(Id,Name)," +
                "IsApproved," +
                "CanApprove," +
                "ApprovalList(Id,ApprovedBy(Id,Name,Code,Designation),CreatedAt)");

        MileageClaimApi apiService = apiClient.create(MileageClaimApi.class);
        Call<MileageClaimListResponse> call = apiService.listMileageClaims(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MileageClaimListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<MileageClaimListResponse> response) {
                stopProgressDialog();
                MileageClaimListResponse mileageClaimListResponse = response.body();
                onListResponse(mileageClaimListResponse);
            }
        });
    }
}
