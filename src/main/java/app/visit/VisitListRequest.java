/*
 * Loads one page of visits matching the configured filters and delivers it to a listener. Callers
 * use the setters they need and then call request. request turns those fields, plus the inherited
 * page number and page size, into a SearchCriteriaDTO, shows a progress dialog and enqueues the
 * call. handleListResponse checks the result, calls requestNextPage with the page data, and then
 * sends either the bare list or a VisitBundle, depending on paginated. Errors bring up an error
 * dialog and an ErrorInfo event, and every event carries the class tag.
 */
package app.visit;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.response.VisitListResponse;
import com.dalveno.generic.response.VisitListResponseData;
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

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.api.VisitApi;
import app.criteria.Period;
import app.model3.VisitBundle;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * ভিজিটের তালিকা সম্পর্কিত {@linkplain BaseRetrofitService}
 *
 */
public class VisitListRequest extends BaseRetrofitService {
    /**
     * Events from this class carry this hash of the class name, so a shared listener can tell them
     * apart.
     */
    public static Integer tag = VisitListRequest.class.getName().hashCode();
    /**
     * When true, the listener gets a VisitBundle wrapping the list together with mode and
     * requiredType; when false, it gets the List itself.
     */
    private boolean paginated;
    private Period filter;
    /**
     * A value of 4 or 5 asks for subordinates' visits only; any other value, including the default
     * 0, limits the results to the signed-in user.
     */
    private int mode;
    /**
     * A value of 1, 2 or 3 marks customer, site or doctor as required in the criteria; any other
     * value adds none of these.
     */
    private int requiredType;
    /**
     * Passed into the criteria as they are; both are null until set.
     */
    private Long chemistId;
    private Long siteId;

    public VisitListRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * ভিজিটের তালিকাটি প্রক্রিয়া করার কাজ করে
     *
     * @param response {@linkplain VisitListResponse}
     */
    private void handleListResponse(VisitListResponse response) {
        try {
            handleBaseResponse(response);
            VisitListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A missing content list is an error, but an empty list is not and is delivered as
            // usual.
            List<VisitDTO> visits = data.getContent();
            if (visits == null) {
                throw new MissingDataException(apiName, "List");
            }
            // পরবর্তী পাতার বিষয়ে নির্দেশ করার কাজ...
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                if (paginated) {
                    VisitBundle visitBundle = new VisitBundle();
                    // The bundle keeps mode in its attendance count and requiredType in its visit
                    // count, so receivers read those two values back from there.
                    visitBundle.setAttendanceCount(mode);
                    visitBundle.setVisitCount(requiredType);
                    visitBundle.setVisits(visits);
                    retrofitResponseListener.onResult2(new ResponseEvent(visitBundle, tag));
                } else {
                    retrofitResponseListener.onResult2(new ResponseEvent(visits, tag));
                }
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    /**
     * Each setter only stores a field; nothing is sent until request, and the values stay in place
     * for later requests on the same instance.
     */
    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    /** @param filter {@linkplain Period} */
    public void setFilter(Period filter) {
        this.filter = filter;
    }

    /** @param paginated {@linkplain #paginated} */
    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRequiredType(int requiredType) {
        this.requiredType = requiredType;
    }

    /**
     * ভিজিটের তালিকাটি পাওয়াপূর্বক প্রক্রিয়া করার কাজ করে
     */
    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // Every request asks for active records at the inherited page number and page size.
        criteria.setActive(true);
        criteria.setPageNumber(this.pageNumber);
        criteria.setRecordsPerPage(this.recordPerPage);
        criteria.setChemistId(chemistId);
        criteria.setSiteId(siteId);
        // Without a filter, no approval label or date range is sent; with one, its start and end
        // are sent as ISO-formatted dates together with its label.
        if (filter != null) {
            criteria.setApproveFilter(filter.getLabel());
            criteria.setFromDate(DateUtils.formatIsoDate(filter.getStart()));
            criteria.setToDate(DateUtils.formatIsoDate(filter.getEnd()));
        }
        // মোড ৪ ও ৫ এ শুধু অধীনস্থদের ভিজিট
        if (mode == 4 || mode == 5) {
            criteria.setSubOrdinatesOnly(true);
        } else {
            criteria.setUserId(UserPrefs.getUserId(context));
        }
        // Example: requiredType 2 sets only the site-required flag, and 0 sets none of the three
        // flags.
        if (requiredType == 1) {
            criteria.setCustomerRequired(true);
        } else if (requiredType == 2) {
            criteria.setSiteRequired(true);
        } else if (requiredType == 3) {
            criteria.setDoctorRequired(true);
        }
        // Only the sort direction is set here; no sort field is given.
        criteria.setSortOrder("desc");
        // Only the fields and nested fields named in this string are requested, so any field a
        // screen needs has to appear here.
        criteria.setResponseFields(
                "Id,VisitType(Id,Name),Chemist(Id,Name),Site(Id,Name),User(Id,Name,Code),"
                        + "CreatedAt,CheckInTime,CheckOutTime,Duration,CheckInLatitude,CheckInLongitude,CheckOutLatitude,"
                        + "CheckOutLongitude,Note,FieldList(Field(Id,Name,DataType),Value),IsApproved,CanEdit,CanApprove,"
                        + "ApprovalList(Id,ApprovedBy(Id,Name,Code,Designation),CreatedAt)");
        VisitApi api = apiClient.create(VisitApi.class);
        Call<VisitListResponse> call = api.listVisits(criteria);
        // The dialog opens before enqueuing and is closed first in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<VisitListResponse>(context) {

                    @Override
                    public void onResponse(Response<VisitListResponse> response) {
                        stopProgressDialog();
                        handleListResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure shows no dialog and only sends the ErrorInfo event.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), tag));
                        }
                    }
                });
    }
}
