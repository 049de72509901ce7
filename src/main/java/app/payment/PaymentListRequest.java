/*
 * Lists active payments page by page, shaped by a chemist id, an optional FilterState and a role
 * type, and forwards each page to a RetrofitResponseListener. The setters must run before
 * request(), which reads all three fields while building SearchCriteriaDTO. Responses go through
 * handleListResponse. It requires data, content and stat, may start the request for the next page,
 * and then sends the current page under requestTag. Exceptions and network failures send ErrorInfo
 * with the same tag.
 */
package app.payment;

import android.content.Context;

import app.api.PaymentApi;
import app.criteria.FilterState;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PaymentListResponse;
import com.dalveno.generic.response.PaymentListResponseData;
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

/**
 * Used for getting list of payment
 */
public class PaymentListRequest extends BaseRetrofitService {
    /**
     * Class-name hash that marks each event, so every page and every error from this request type
     * can be recognised.
     */
    public static Integer requestTag = PaymentListRequest.class.getName().hashCode();
    private FilterState filter;
    private Long chemistId;
    /**
     * Unset, it is 0, which takes the default branch in request() and limits the query to the
     * current user.
     */
    private int roleType;

    public PaymentListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleListResponse(PaymentListResponse res) {
        try {
            super.handleBaseResponse(res);
            PaymentListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "Details");
            // The stat block is required in addition to content; if it is missing, the page is not
            // delivered.
            if (data.getStat() == null) throw new MissingDataException(apiName, "Stat");
            // Runs before the listener is notified. A follow-up request may therefore already be
            // enqueued when the current page arrives.
            fetchNextPageIfNeeded(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception e) {
            // The message is shown to the user, and then ErrorInfo is sent instead of the page.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    private void fetchNextPageIfNeeded(PaymentListResponseData data) {
        // The helper's result decides whether another page is requested; a true value triggers it.
        Boolean isLast = CommonUtils.toStringOrEmpty(data.getLast());
        if (isLast) {
            // Advances the inherited page number first, so the request() that follows asks for the
            // next page with the same filters.
            goToNextPage();
            request();
        }
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setFilter(FilterState filter) {
        this.filter = filter;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();

        Boolean active = true;
        // Every query asks for active records only.
        criteria.setActive(active);

        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);

        // Always set, even when null, because no check guards it.
        criteria.setChemistId(chemistId);
        if (filter != null) {
            criteria.setApproveFilter(filter.getStatus());
            criteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            criteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
        }
        // Roles 4 and 5 ask for subordinates only, using the same true value. For example,
        // roleType 2 falls to the default branch and sends the stored user id instead.
        switch (roleType) {
            case 4:
            case 5:
                criteria.setSubOrdinatesOnly(active);
                break;
            default:
                criteria.setUserId(UserPrefs.getUserId(context));
                break;
        }

        // Results are always requested in descending order.
        criteria.setSortOrder("desc");

        // Selects the payment's id, chemist, creator, user, collection time, amount, approval flag
        // and approval ids.
        String responseFields = "Id,"+
                "Chemist(Id,Name),"+
                "CreatedBy(Id,Name,Code)," +
                "User(Id,Name,Code),"+
                "CollectionTime," +
                "Amount," +
                "IsApproved," +
                "ApprovalList(Id)"
                ;

        criteria.setResponseFields(responseFields);

        Call<PaymentListResponse> call = apiClient.create(PaymentApi.class).listPayments(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<PaymentListResponse>(context) {
            @Override
            public void onResponse(Response<PaymentListResponse> response) {
                stopProgressDialog();
                PaymentListResponse res = response.body();
                handleListResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure closes the dialog and sends ErrorInfo; no follow-up page is
                // requested.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
