/*
 * Builds a paged doctor-by-brand prescription report query from an optional Itinerary filter and
 * sends it through PrescriptionApi. Callers set the filter with setFilter, then call request(),
 * which fills a SearchCriteriaDTO, opens a progress dialog and enqueues the call. The callback
 * closes the dialog and passes the body to onReportResponse, which validates it, hands the data to
 * requestNextPage and then delivers the data object itself as a ResponseEvent. Network failures
 * and failed checks both end in a ResponseEvent carrying an ErrorInfo under the same requestCode.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.criteria.Itinerary;
import app.helper.ApiClientFactory;
import app.model.CategoryItem;
import app.model.ProductPrice;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorBrandRxReportListResponse;
import com.dalveno.generic.response.DoctorBrandRxReportListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Collections;

import app.error.MissingDataException;

public class DoctorBrandRxReportService extends BaseRetrofitService {
    /**
     * Derived from the class name so a listener shared by several services can tell whose events
     * these are; success and error events both carry it, and only the payload type (data versus
     * ErrorInfo) separates them.
     */
    public static Integer requestCode = DoctorBrandRxReportService.class.getName().hashCode();
    private Itinerary filter;

    public DoctorBrandRxReportService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * handleBaseResponse runs inside the try, so any exception it or the null checks raise becomes
     * an error dialog plus an ErrorInfo event. A null body from Retrofit also lands there, because
     * response.getData() cannot be called on it. An empty content list passes; only a null one
     * fails.
     */
    private void onReportResponse(DoctorBrandRxReportListResponse response) {
        try {
            super.handleBaseResponse(response);
            DoctorBrandRxReportListResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            if(data.getContent() == null)throw new MissingDataException(apiName, "Details");
            // Called with the already validated data, before the listener is notified.
            requestNextPage(data);
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void setFilter(Itinerary filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setShowAll(false);
        searchCriteria.setPageNumber(pageNumber);
        searchCriteria.setRecordsPerPage(recordPerPage);
        // With no filter only the paging fields and showAll=false are sent. Each present filter
        // part becomes a one-element list: the status id as the market list, the vehicle's owner
        // id as the degree list, and the driver's product id as the brand list. A part that is
        // null, or whose id is null, is left off the criteria.
        if(filter != null) {
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getStartDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getEndDate()));
            if (filter.getStatus() != null)
                searchCriteria.setMarketIdList(Collections.singletonList(filter.getStatus().getId()));
            CategoryItem productCategory = filter.getVehicle();
            if (productCategory != null && productCategory.getOwnerId() != null)
                searchCriteria.setDegreeIdList(Collections.singletonList(productCategory.getOwnerId()));
            ProductPrice productPrice = filter.getDriver();
            if (productPrice != null && productPrice.getProductId() != null)
                searchCriteria.setBrandIdList(Collections.singletonList(productPrice.getProductId()));
        }
        Call<DoctorBrandRxReportListResponse> call = apiClient.create(PrescriptionApi.class).getDoctorWiseRxCountByBrandCompact(searchCriteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorBrandRxReportListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<DoctorBrandRxReportListResponse> apiResponse) {
                stopProgressDialog();
                onReportResponse(apiResponse.body());
            }
        });
    }
}
