/*
 * Loads a page of doctor visit plans that match criteria set beforehand and hands them to the
 * listener. Callers configure the instance through the setters and then call request. request
 * reads those fields, together with the inherited pageNumber and recordPerPage, to build the
 * search criteria. The callback hides the progress dialog and passes the body to onListResponse,
 * which checks it, calls requestNextPage with the page data and notifies the listener. Depending
 * on wholeResponse, the listener receives the whole data object or only its content list, or a new
 * ErrorInfo on failure.
 */
package visitplan;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitPlanListResponse;
import com.dalveno.generic.response.DoctorVisitPlanListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.api.DoctorVisitPlanApi;
import app.enums.ApprovalStatus;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

public class DoctorVisitPlanListApi extends BaseRetrofitService {
    private Calendar selectedDate;
    private Long doctorId;
    /**
     * When true, the listener gets the DoctorVisitPlanListResponseData itself instead of the list
     * of DoctorVisitPlanDTO, so the receiver must cast the payload according to this flag.
     */
    private boolean wholeResponse;
    /**
     * Chooses how request turns selectedDate into criteria: 0 or 1 send month and year, and 2
     * sends one day limited to approved plans. Any other value adds no date criteria.
     */
    private int filterMode;
    /**
     * When null, request falls back to the user id stored in UserPrefs.
     */
    private Long userId;

    /**
     * Initialise
     *
     * @param context                context
     * @param retrofitResponseListener
     */
    public DoctorVisitPlanListApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(DoctorVisitPlanListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorVisitPlanListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<DoctorVisitPlanDTO> details = data.getContent();
            // Only a null list is rejected; an empty page is delivered as a normal result.
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // requestNextPage runs inside the try before the listener is notified, so if it
            // throws, the listener gets an ErrorInfo instead of this page.
            requestNextPage(data);
            if (wholeResponse) {
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
                }
            } else {
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
                }
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * @param selectedDate the selectedDate to set
     */
    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * @param doctorId the doctorId to set
     */
    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Sets if whole response to be return evan for paged data
     *
     * @param wholeResponse boolean
     */
    public void setWholeResponse(boolean wholeResponse) {
        this.wholeResponse = wholeResponse;
    }

    /**
     * sets filter mode
     * @param filterMode value
     */
    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    /**
     * Sets user id
     * @param userId value
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Requests for list of doctor visit plan details
     */
    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setPageNumber(pageNumber);
        dto.setRecordsPerPage(recordPerPage);
        dto.setUserId((userId != null) ? userId : UserPrefs.getUserId(context));
        dto.setDoctorId(doctorId);
        // With no selected date, no date criteria are sent, whatever filterMode is.
        if (selectedDate != null) {
            if (filterMode == 0 || filterMode == 1) {
                // Calendar.MONTH is zero-based, hence the +1: a date in March gives MONTH 2 and
                // sends month 3.
                dto.setMonth(selectedDate.get(Calendar.MONTH) + 1);
                dto.setYear(selectedDate.get(Calendar.YEAR));
            } else if (filterMode == 2) {
                // From and to are the same formatted date, which limits the search to that one
                // day, and only plans with the APPROVED status name are requested.
                dto.setFromDate(DateUtils.formatIsoDate(selectedDate));
                dto.setToDate(DateUtils.formatIsoDate(selectedDate));
                dto.setApproveFilter(ApprovalStatus.APPROVED.getName());
            }
        }
        // Related objects are requested with their own field lists in parentheses. IsVisited,
        // VisitId and IsApproved come back with each plan's schedule date.
        dto.setResponseFields("Id,ScheduleDate,IsVisited,VisitId,Doctor(Id,Name,Code),DoctorDegreeList(Id,Degree(Id,Name)),VisitPlanBrandList(Id,Brand(Id,Name)),VisitPlanProductList(Id,Product(Id,Name,Code,Gift,Sample,PPM),Quantity),IsApproved");
        Call<DoctorVisitPlanListResponse> call = client.create(DoctorVisitPlanApi.class).listDoctorVisitPlans(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitPlanListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<DoctorVisitPlanListResponse> response) {
                stopProgressDialog();
                onListResponse(response.body());
            }
        });
    }

    /**
     * Class-name hash that marks every event this API sends to the listener.
     */
    public static Integer requestTag = DoctorVisitPlanListApi.class.getName().hashCode();
}
