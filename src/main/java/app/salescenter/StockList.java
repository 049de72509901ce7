/*
 * Lists stock one page per request, either for one sales center or totalled over all centers, and
 * reports each page to a listener. Callers configure the instance through the setters before
 * request(). request() builds the criteria from the inherited page number and page size and picks
 * the endpoint by whether a sales center id is set. handleStockResponse checks the page, updates
 * allDataFetched from the page counters and calls requestNextPage with the page data. It then
 * delivers either the bare list or, in paginated mode, a wrapper that carries the list and the
 * completion flag.
 */
package app.salescenter;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.StockDTO;
import com.dalveno.generic.response.CustomPaginatedListResponse;
import com.dalveno.generic.response.StockListResponse;
import com.dalveno.generic.response.StockListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.StockApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.util.UiHelper;

import java.util.List;

public class StockList extends BaseRetrofitService {
    public static Integer requestId = StockList.class.getName().hashCode();
    /**
     * Default nested field list; setResponseFields replaces it for the following requests.
     */
    private String responseFields = "Id,Product(Id,Name,Code),Quantity";
    /**
     * When true, listeners receive a CustomPaginatedListResponse that carries the completion flag
     * instead of a bare list.
     */
    boolean paginated;
    /**
     * Becomes true once the last page has been handled. Nothing in this class resets it, so it
     * stays true for any later responses on the same instance.
     */
    boolean allDataFetched = false;
    private Long salesCenterId;

    public StockList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);

    }

    private void handleStockResponse(StockListResponse response) {
        try {
            handleBaseResponse(response);
            StockListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Integer pageNumber = data.getPageNumber();
            Integer totalPages = data.getTotalPages();
            // If either page counter is missing, the flag is left unchanged.
            if (pageNumber != null && totalPages != null) {
                // The check treats page numbers as counting from zero, so the last page is
                // totalPages - 1. With totalPages 3, page 2 sets the flag while pages 0 and 1
                // leave it false. With totalPages 0 the target is -1, which no page matches.
                if (pageNumber == totalPages - 1 && !allDataFetched) {
                    allDataFetched = true;
                }
            }
            List<StockDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Runs after the content check and before the listener is called, so a page without a
            // content list never reaches requestNextPage and goes to the error path instead.
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                if (paginated) {
                    CustomPaginatedListResponse customPaginatedListResponse = new CustomPaginatedListResponse();
                    customPaginatedListResponse.setList(list);
                    customPaginatedListResponse.setAllDataFetched(allDataFetched);
                    retrofitResponseListener.onResult2(new ResponseEvent(customPaginatedListResponse, requestId));
                } else {
                    retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
                }
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public void setResponseFields(String responseFields) {
        this.responseFields = responseFields;
    }

    public void setSalesCenterId(Long salesCenterId) {
        this.salesCenterId = salesCenterId;
    }

    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(Boolean.TRUE);
        // pageNumber and recordPerPage are inherited from the base class; this class only reads
        // them.
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        // Left null when setSalesCenterId was not called, which also selects the all-centers
        // endpoint below.
        searchCriteriaDTO.setSalesCenterId(salesCenterId);
        searchCriteriaDTO.setShowAll(Boolean.FALSE);
        searchCriteriaDTO.setResponseFields(responseFields);

        StockApi stockApi = service.create(StockApi.class);
        Call<StockListResponse> apiCall;
        // With a sales center the stock of that center is listed, else the total over all centers.
        if (salesCenterId != null) {
            apiCall = stockApi.listStockOfSalesCenter(searchCriteriaDTO);
        } else {
            apiCall = stockApi.listTotalStockOfAllSalesCenters(searchCriteriaDTO);
        }
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<StockListResponse>(context) {
            @Override
            public void onResponse(Response<StockListResponse> response) {
                // The dialog is closed before the body is handled, so any error dialog from the
                // handler appears on its own.
                stopProgressDialog();
                handleStockResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure no page is delivered and allDataFetched is not touched; the
                // listener receives only an ErrorInfo.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });
    }
}
