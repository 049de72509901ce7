/*
 * Requests one page of doctor visits from the service given by ApiClientFactory.getSfaService and
 * delivers the list to a RetrofitResponseListener. Callers set a doctor id, an Invoice filter, and
 * a scope through setters, then call request. request turns that state plus the inherited
 * pageNumber and recordPerPage into a SearchCriteriaDTO and enqueues the call behind a progress
 * dialog. handleListResponse validates the reply and calls requestNextPage with the data before
 * passing the list on; every outcome is tagged with requestId.
 */
package app.doctorvisit;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitListResponse;
import com.dalveno.generic.response.DoctorVisitListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.DoctorVisitApi;

import app.criteria.Invoice;

import app.error.MissingDataException;

import app.util.DateUtils;
import app.util.UiHelper;

public class DoctorVisitListService extends BaseRetrofitService {

    /**
     * Derived from the class name via String.hashCode so a shared listener can recognise this
     * service's events.
     */
    public static Integer requestId = DoctorVisitListService.class.getName().hashCode();

    /**
     * Sent as is in every request; when never set it stays null and the criteria carry a null
     * doctor id.
     */
    private Long doctorId;
    /**
     * Optional. When null, request sends no approve filter, dates, market, role, or accompany
     * criteria.
     */
    private Invoice filter;
    /**
     * Defaults to 0, which request treats like any scope other than 1, 4, or 5: the signed-in
     * user's id is sent.
     */
    private int scope = 0;

    public DoctorVisitListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Data and list are checked for null in turn, and an empty list still passes. requestNextPage
     * runs before the listener is notified, so if it throws, the listener gets ErrorInfo instead
     * of the list. Every exception, including one raised on a null body, also shows an error
     * dialog.
     */
    private void handleListResponse(DoctorVisitListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorVisitListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<DoctorVisitDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "List");
            }
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setFilter(Invoice filter) {
        this.filter = filter;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * Reads the fields as they are at call time, so the setters must be called before it; values
     * set afterwards apply only to the next request.
     */
    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        // Active is always true, and the page position comes from the inherited pageNumber and
        // recordPerPage.
        SearchCriteriaDTO data = new SearchCriteriaDTO();
        data.setActive(true);
        data.setPageNumber(pageNumber);
        data.setRecordsPerPage(recordPerPage);
        data.setDoctorId(this.doctorId);
        if (this.filter != null) {
            // The filter's number becomes the approve filter, and its issued and due values become
            // the ISO-formatted from and to dates.
            data.setApproveFilter(this.filter.getNumber());
            data.setFromDate(DateUtils.formatIsoDate(this.filter.getIssued()));
            data.setToDate(DateUtils.formatIsoDate(this.filter.getDue()));
            if (this.filter.getStatus() != null) {
                // Only a single market is sent: the status's carrier id wrapped in a one-element
                // list.
                data.setMarketIdList(Collections.singletonList(this.filter.getStatus().getCarrierId()));
            }
            if (this.filter.getPayer() != null) {
                data.setUserRoleId(this.filter.getPayer().getCustomerId());
            }
            if (this.filter.getAccount() != null) {
                data.setWithAccompany(this.filter.getAccount().getValue());
            }
        }
        // Scopes 4 and 5 ask for subordinates only; scope 1 leaves both user and subordinate filters unset
        if (scope != 4 && scope != 5) {
            // For example, scope 0 (the default), 2, or 3 all reach this branch and filter by the
            // user id from UserPrefs. The subordinate flag is left as the DTO built it.
            if (scope != 1) {
                data.setUserId(UserPrefs.getUserId(context));
            } else {
                data.setSubOrdinatesOnly(null);
                data.setUserId(null);
            }
        } else {
            data.setSubOrdinatesOnly(true);
        }

        // Results are always requested in descending order, and the field list below is sent with
        // every request. Nested parentheses name the sub-fields wanted for each related entity,
        // such as Doctor(Id,Name,...).
        data.setSortOrder("desc");
        data.setResponseFields("Id,Doctor(Id,Name,DoctorBrandList(Id,ProductBrand(Id,Name))),Institute(Id,Name),User(Id,Name,Code,UserType,UserRole(Id,MarketLevel(Id,Rank))),VisitedAt,ScheduledOn,Shift(Id,Name),Market(Id,Name),Chamber(Id,Name),IsApproved,Remarks,AccompanyWithList(Id,User(Id,Name)),DetailList(Id,PromotionType,Brand(Id,Name),Product(Id,Name),Quantity,DoctorVisitType(Id,Name)),PromisedBrandList(Id,Brand(Id,Name))");
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<DoctorVisitListResponse> call = api.listDoctorVisits(data);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitListResponse>(context) {
            // A transport failure sends ErrorInfo only. requestNextPage is not called on this
            // path.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<DoctorVisitListResponse> response) {
                stopProgressDialog();
                DoctorVisitListResponse data = response.body();
                handleListResponse(data);
            }
        });
    }

}
