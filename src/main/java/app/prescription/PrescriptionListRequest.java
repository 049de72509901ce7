/*
 * Fetches one page of prescriptions, sorted descending and narrowed by an optional doctor, an
 * optional PrescriptionFilter and the user's level. It delivers either the response data or an
 * ErrorInfo to the listener under requestId. Callers set doctorId, filter and userLevel, then call
 * request() for the current page or requestNextPage() to load more. Each call reads those fields
 * as they are at that moment, and reuses the pageNumber and recordPerPage inherited from the base
 * class.
 */
package app.prescription;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PrescriptionListResponse;
import com.dalveno.generic.response.PrescriptionListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.PrescriptionApi;
import app.criteria.PrescriptionFilter;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;

public class PrescriptionListRequest extends BaseRetrofitService {

    /**
     * Hash of the class name; the listener compares it against events to recognise replies from
     * this request.
     */
    public static Integer requestId = PrescriptionListRequest.class.getName().hashCode();
    /**
     * Sent as it is, even when null.
     */
    private Long doctorId;
    /**
     * Defaults to 0, which falls into the branch that restricts the list to the logged-in user.
     */
    private int userLevel = 0;
    private PrescriptionFilter filter;

    public PrescriptionListRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * Accepts the body only if the base checks pass and both data and its content are non-null.
     * Otherwise, or if any step throws, it shows the exception message in a dialog and sends an
     * ErrorInfo event.
     */
    private void handleListResponse(PrescriptionListResponse res) {
        try {
            handleBaseResponse(res);
            PrescriptionListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(data, requestId);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setFilter(PrescriptionFilter filter) {
        this.filter = filter;
    }

    /**
     * Asks for the page that follows the currentCount records already loaded, while fewer than
     * total are loaded.
     */
    public void requestNextPage(int currentCount, Integer total) {
        // A null total, or a count that has already reached total, sends nothing, so repeated
        // calls stop once everything is loaded.
        if (total != null && currentCount < total) {
            // Integer division turns the loaded count into a page index. With recordPerPage 20 and
            // 40 records loaded, this sets page 2; 45 loaded also gives page 2.
            setPageNumber(currentCount / recordPerPage);
            request();
        }
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        // The page number and page size are inherited state, set by requestNextPage or by callers
        // before request().
        dto.setPageNumber(pageNumber);
        dto.setRecordsPerPage(recordPerPage);
        dto.setDoctorId(doctorId);
        if (filter != null) {
            dto.setApproveFilter(filter.getStatus());
            dto.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            dto.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            // Each optional part of the filter adds one criterion. The shipment record's id goes
            // into a one-element market id list, the order summary's customerId into the
            // prescription type id, and the visit note's customerId into the user role id.
            if (filter.getShipmentRecord() != null) {
                dto.setMarketIdList(Collections.singletonList(filter.getShipmentRecord().getId()));
            }
            if (filter.getOrderSummary() != null) {
                dto.setPrescriptionTypeId(filter.getOrderSummary().getCustomerId());
            }
            if (filter.getVisitNote() != null) {
                dto.setUserRoleId(filter.getVisitNote().getCustomerId());
            }
        }
        // levels 3 and 4 list subordinates only; level 1 gets no user restriction
        if (userLevel == 3 || userLevel == 4) {
            dto.setSubOrdinatesOnly(Boolean.TRUE);
        } else if (userLevel != 1) {
            // Any level outside 1, 3 and 4, including the default 0, sends the user id stored in
            // UserPrefs.
            dto.setUserId(UserPrefs.getUserId(context));
        } else {
            // Level 1 clears both fields explicitly, so nothing left over on the DTO restricts the
            // list.
            dto.setUserId(null);
            dto.setSubOrdinatesOnly(null);
        }
        dto.setSortOrder("desc");
        // The request asks for exactly these fields, with sub-objects such as User, Doctor and
        // ForwardList nested in parentheses.
        String fields = "Id,CapturedAt,Image,Market,PrescriptionType,User(Id,Name,Code,UserType,UserRole(Id,MarketLevel(Id,Rank))),Doctor(Id,Code,Name,DoctorDesignation,DoctorDegreeList(Id,Degree(Id,Name))),Institute(Id,Name),Chamber(Id,Name),PrescriptionType(Id,Name),DetailList(Product(Name)),ForwardList(Id,Index,ForwardedBy(Id,Index)),Institute(Id,Name),RejectReason,ForwardedBy(Id,Name,Code),CanEdit,Forwarded,CanApprove,IsApproved";
        dto.setResponseFields(fields);
        Call<PrescriptionListResponse> apiCall = client.create(PrescriptionApi.class).listPrescriptions(dto);
        // The progress dialog opens before enqueue, and each callback closes it first.
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<PrescriptionListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(Response<PrescriptionListResponse> response) {
                stopProgressDialog();
                // A null body, as Retrofit returns for an unsuccessful HTTP status, is reported as
                // an error by handleListResponse.
                handleListResponse(response.body());
            }
        });
    }
}
