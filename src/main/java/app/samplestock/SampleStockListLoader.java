package app.samplestock;

import android.content.Context;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CustomPaginatedListResponse;
import com.dalveno.generic.response.SampleStockListResponse;
import com.dalveno.generic.response.SampleStockListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

import app.api.SampleStockApi;
import app.criteria.Label;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.UiHelper;

/**
 * Loads the sample stock list of the user
 */
public class SampleStockListLoader extends BaseRetrofitService {

    /**
     * Same value for every instance; listeners use it to route this loader's events.
     */
    public static Integer requestId = SampleStockListLoader.class.getName().hashCode();
    private Label typeFilter;
    // if true the list is returned wrapped in a CustomPaginatedListResponse
    boolean paginated;
    private String requestFrom;
    // denotes whether all data has been fetched from the server
    boolean allDataFetched;

    /**
     * @param context context
     */
    public SampleStockListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handles server response
     *
     * @param response response
     */
    private void handleListResponse(SampleStockListResponse response) {
        try {
            this.handleBaseResponse(response);
            SampleStockListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Integer pageNo = data.getPageNumber();
            Integer totalPages = data.getTotalPages();
            // Page numbers are zero-based here: with 5 total pages the last page is number 4, and
            // only then is allDataFetched set.
            if (pageNo != null && totalPages != null && pageNo == (totalPages - 1)) {
                // Once set, allDataFetched is never cleared in this class, so it stays true for
                // later requests on the same instance.
                if (!allDataFetched) {
                    allDataFetched = true;
                }
            }
            List<SampleStockDTO> list = data.getContent();
            // Only a null list is an error; an empty list is delivered normally.
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Called before the listener is notified, so paging state moves on before the list
            // reaches the caller.
            this.requestNextPage(data);
            if (this.retrofitResponseListener != null) {
                // Paginated callers receive a CustomPaginatedListResponse carrying the list and
                // fetch status; others receive the bare list.
                if (paginated) {
                    CustomPaginatedListResponse<SampleStockDTO> myResponse = new CustomPaginatedListResponse<>();
                    myResponse.setList(list);
                    myResponse.setAllDataFetched(allDataFetched);
                    // requestFrom is copied into the response only when CommonUtils accepts it;
                    // otherwise the field is left unset.
                    if (CommonUtils.toStringOrSpace(this.requestFrom)) {
                        myResponse.setRequestFrom(this.requestFrom);
                    }
                    this.retrofitResponseListener.onResult2(new ResponseEvent(myResponse, requestId));
                } else {
                    ResponseEvent responseEvent = new ResponseEvent(list, requestId);
                    this.retrofitResponseListener.onResult2(responseEvent);
                }
            }
        } catch (Exception ex) {
            // Any failure above yields one error dialog and one ErrorInfo event for the listener.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                this.retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }

    /**
     * whether to return the list wrapped in a CustomPaginatedListResponse
     *
     * @param paginated
     */
    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    /**
     * Filter label for type of stock
     *
     * @param typeFilter
     */
    public void setTypeFilter(Label typeFilter) {
        this.typeFilter = typeFilter;
    }

    /**
     * request from value to be returned in the response
     *
     * @param requestFrom
     */
    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    // true if the type filter's text equals the given type name
    private boolean matchesType(String typeName) {
        // A null filter or a filter text that CommonUtils rejects never matches, so no type flag
        // is set.
        if (this.typeFilter == null || !CommonUtils.toStringOrSpace(typeFilter.getText())) return false;
        // Exact, case-sensitive comparison against the string resource text.
        return this.typeFilter.getText().equals(typeName);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(this.context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        searchCriteriaDTO.setUserId(UserPrefs.getUserId(this.context));
        // At most one of sample, gift or PPM is set, checked in that order; a label matching none
        // adds no type filter.
        if (this.typeFilter != null) {
            if (matchesType(this.context.getResources().getString(R.string.sample))) {
                searchCriteriaDTO.setSample(true);
            } else if (matchesType(this.context.getResources().getString(R.string.gift))) {
                searchCriteriaDTO.setGift(true);
            } else if (matchesType(this.context.getResources().getString(R.string.ppm))) {
                searchCriteriaDTO.setPPM(true);
            }
        }
        // Restricts the server reply to these fields.
        searchCriteriaDTO.setResponseFields("Id,Product(Id,Name,Code,Sample,Gift,PPM),Quantity");
        SampleStockApi api = apiClient.create(SampleStockApi.class);
        Call<SampleStockListResponse> apiCall = api.list(searchCriteriaDTO);
        this.startProgressDialog();
        this.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<SampleStockListResponse>(this.context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SampleStockListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }
        });
    }
}
