package app.samplestock;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SampleStockUsageReportResponse;
import com.dalveno.generic.response.SampleStockUsageReportResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import app.api.SampleStockApi;
import app.criteria.ArrivalDate;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.UiHelper;

/**
 * Loads the sample stock usage report of the user
 */
public class SampleStockUsageReportLoader extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances; identifies this loader's events.
     */
    public static Integer requestId = SampleStockUsageReportLoader.class.getName().hashCode();
    private ArrivalDate date;

    /**
     * @param context context
     */
    public SampleStockUsageReportLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handles server response
     *
     * @param response response
     */
    private void handleReportResponse(SampleStockUsageReportResponse response) {
        try {
            this.handleBaseResponse(response);
            SampleStockUsageReportResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // Null content is an error; empty content is a valid report and is delivered.
            if (data.getContent() == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (this.retrofitResponseListener != null) {
                // The full data object is passed to the listener, not only the content.
                ResponseEvent responseEvent = new ResponseEvent(data, requestId);
                this.retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception ex) {
            // Failures, including a null response body, give one dialog and one ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                this.retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }

    /**
     * @param date the date to set
     */
    public void setDate(ArrivalDate date) {
        this.date = date;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(this.context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        searchCriteriaDTO.setUserId(UserPrefs.getUserId(this.context));
        // Requests the allocated, used and remaining figures per product; other fields are not
        // returned.
        searchCriteriaDTO.setResponseFields("Id,Product(Id,Name,Code,Sample,Gift,PPM),Allocated,Used,Remaining");
        // With no date set, the request carries no month or year filter.
        if (date != null && date.getDate() != null) {
            // Calendar.MONTH is zero-based; adding one turns December's 11 into 12.
            searchCriteriaDTO.setMonth(date.getDate().get(Calendar.MONTH) + 1);
            searchCriteriaDTO.setYear(date.getDate().get(Calendar.YEAR));
        }
        SampleStockApi api = apiClient.create(SampleStockApi.class);
        Call<SampleStockUsageReportResponse> apiCall = api.getUsageReport(searchCriteriaDTO);
        this.startProgressDialog();
        this.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<SampleStockUsageReportResponse>(this.context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SampleStockUsageReportResponse> response) {
                stopProgressDialog();
                // A null body fails inside handleReportResponse and becomes an error event.
                handleReportResponse(response.body());
            }
        });
    }
}
