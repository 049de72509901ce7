package app.tourplan.service;

import android.content.Context;

import app.api.TourPlanApi;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TourPlanListResponse;
import com.dalveno.generic.response.TourPlanListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Calendar;

import app.error.MissingDataException;

/**
 * Loads the tour plan list page by page and reports each page to the listener under requestTag.
 */
public class TourPlanListService extends BaseRetrofitService {

    public static Integer requestTag = TourPlanListService.class.getName().hashCode();

    private Calendar date;
    private boolean returnFullData;
    private int variant = 0;
    private int dateMode;
    private Long userId;

    public TourPlanListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    private void onTourPlanListResponse(TourPlanListResponse response) {
        try {
            handleBaseResponse(response);
            TourPlanListResponseData data = response.getData();
            // handle data
            if (null == data) {
                throw new MissingDataException(apiName, "Data");
            }
            // A missing content list counts as an error even when the response data itself is
            // present.
            Object tourPlanS = data.getContent();
            if (null == tourPlanS) {
                throw new MissingDataException(apiName, "Details");
            }
            Object content = tourPlanS;
            // variant 2 passes the whole response data
            if (variant == 2) {
                content = data;
            }
            // The next page is requested before this page is delivered, so the listener can get
            // one event per page and should expect several.
            requestNextPageIfNotLast(data);
            // When full data is asked for, the paging fields reach the listener too; otherwise
            // only the content is sent.
            if (returnFullData) {
                // return full data
                if (null != retrofitResponseListener) {
                    retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
                }
            } else {
                // return only mapped data
                if (null != retrofitResponseListener) {
                    retrofitResponseListener.onResult2(new ResponseEvent(content, requestTag));
                }
            }

        } catch (Exception e) {
            String message = e.getMessage();
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, message);

            if (null != retrofitResponseListener) {
                ErrorInfo info = new ErrorInfo();
                retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
            }
        }
    }

    /**
     * Paging stops only when last is false by CommonUtils.isFalse; each non-last page starts
     * another request through request().
     */
    private  void requestNextPageIfNotLast(TourPlanListResponseData data){
        // check whether to request data next page
        Boolean last = data.getLast();
        if (CommonUtils.isFalse(last)) {
            goToNextPage();
            request();
        }
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setReturnFullData(boolean returnFullData) {
        this.returnFullData = returnFullData;
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);

        //Body
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // pageNumber comes from the base class and is moved on by goToNextPage between requests.
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        // An unset userId falls back to the signed-in user from UserPrefs, so a null here means
        // "current user".
        Long userId = this.userId == null ?UserPrefs.getUserId(context): this.userId;
        searchCriteriaDTO.setUserId(userId);
        // With no date, no date filter is sent at all, whatever the mode.
        if (date != null) {
            // modes 0, 1 and 3 filter by month, 2 by a single day, 4 clears the date range
            if (dateMode == 1 || dateMode == 3
                    || dateMode == 0) {
                // Calendar months start at 0, so one is added; March gives MONTH 2 and month 3 is
                // sent.
                searchCriteriaDTO.setMonth(date.get(Calendar.MONTH) + 1);
                searchCriteriaDTO.setYear(date.get(Calendar.YEAR));
            } else if (dateMode == 2) {
                // Both ends are set to the same formatted day, which limits the range to that one
                // day.
                searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(date));
                searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(date));
            } else if (dateMode == 4) {
                searchCriteriaDTO.setFromDate(null);
                searchCriteriaDTO.setToDate(null);
            }
        }

        // Put default response field
        searchCriteriaDTO.setResponseFields("Id,TourDate,Market(Id,Name),TourType(Id,Name),Shift(Id,Name),TourPurpose(Id,Purpose),Note,IsApproved");

        Call<TourPlanListResponse> call = apiClient.create(TourPlanApi.class).listTourPlans(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        //Retrofit Call
        call.enqueue(new RetrofitCallback<TourPlanListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (null != retrofitResponseListener) {
                    ErrorInfo info = new ErrorInfo();
                    retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
                }
            }

            @Override
            public void onResponse(Response<TourPlanListResponse> response) {
                stopProgressDialog();
                onTourPlanListResponse(response.body());
            }
        });
    }
}
