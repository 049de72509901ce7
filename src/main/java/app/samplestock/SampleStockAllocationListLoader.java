package app.samplestock;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SampleStockAllocationListResponse;
import com.dalveno.generic.response.SampleStockAllocationListResponseData;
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
import app.criteria.DepartureDate;
import app.enums.ApprovalStatus;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.UiHelper;

/**
 * Loads the pending sample stock allocations of the user
 */
public class SampleStockAllocationListLoader extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances; listeners match events on this value.
     */
    public static Integer requestId = SampleStockAllocationListLoader.class.getName().hashCode();
    private DepartureDate date;

    /**
     * @param context context
     */
    public SampleStockAllocationListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handles server response
     *
     * @param response response
     */
    private void handleListResponse(SampleStockAllocationListResponse response) {
        try {
            this.handleBaseResponse(response);
            SampleStockAllocationListResponseData data = response.getData();
            if (data == null) {
                // Null data and a null content list are both reported as errors, but an empty list
                // passes through as a normal result.
                throw new MissingDataException(apiName, "Data");
            }
            if (data.getContent() == null) {
                throw new MissingDataException(apiName, "List");
            }
            // Runs before the listener is notified, so any state it updates is current when the
            // event is delivered.
            this.handleDownloadedUntilNow(data);

            if (this.retrofitResponseListener != null) {
                // The whole data object is delivered, not just the list, so listeners also get its
                // paging fields.
                ResponseEvent responseEvent = new ResponseEvent(data, requestId);
                this.retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception ex) {
            // Any exception from the checks above, including a null response, becomes one dialog
            // plus one ErrorInfo event.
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
    public void setDate(DepartureDate date) {
        this.date = date;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(this.context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setUserId(UserPrefs.getUserId(this.context));
        // Only allocations still awaiting approval are requested.
        searchCriteriaDTO.setApproveFilter(ApprovalStatus.PENDING.getName());
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        // Limits the server reply to these fields; anything read from an item outside this list
        // will be absent.
        searchCriteriaDTO.setResponseFields("Id,Product(Id,Name,Code,Sample,Gift,PPM),Quantity");
        // Without a date, or with a date holding no calendar, no month or year filter is sent.
        if (date != null && date.getDate() != null) {
            // Calendar.MONTH is zero-based, so one is added: March gives 2, sent as 3.
            searchCriteriaDTO.setMonth(date.getDate().get(Calendar.MONTH) + 1);
            searchCriteriaDTO.setYear(date.getDate().get(Calendar.YEAR));
        }
        SampleStockApi api = apiClient.create(SampleStockApi.class);
        Call<SampleStockAllocationListResponse> apiCall = api.listAllocations(searchCriteriaDTO);
        this.startProgressDialog();
        this.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<SampleStockAllocationListResponse>(this.context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SampleStockAllocationListResponse> response) {
                stopProgressDialog();
                // A null body is handled in handleListResponse and ends as an error event.
                handleListResponse(response.body());
            }
        });
    }
}
