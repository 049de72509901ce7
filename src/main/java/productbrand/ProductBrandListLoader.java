/*
 * Fetches one page of active product brands from the SFA service and passes the brand list to the
 * listener as a ResponseEvent tagged with requestTag. request() builds the search criteria from
 * the inherited pageNumber and recordPerPage, shows a progress dialog and enqueues the call, and
 * the callback closes the dialog and hands the body to handleProductBrandList. That method checks
 * the body, feeds the page data to the base class's paging helpers and then delivers the list. A
 * network failure or a failed check instead sends the listener a ResponseEvent holding an
 * ErrorInfo.
 */
package productbrand;

import android.content.Context;

import api.PrescriptionTypeBaseDao;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductBrandListResponse;
import com.dalveno.generic.response.ProductBrandListResponseData;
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

public class ProductBrandListLoader extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name. Every ResponseEvent this loader sends carries it, so
     * a listener shared by several requests can tell these results apart.
     */
    public static Integer requestTag = ProductBrandListLoader.class.getName().hashCode();

    public ProductBrandListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        // create api
        final Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // fill search criteria
        SearchCriteriaDTO searchParameter = new SearchCriteriaDTO();

        searchParameter.setActive(true);
        searchParameter.setPageNumber(pageNumber);
        searchParameter.setRecordsPerPage(recordPerPage);
        // Limits the reply to each brand's Id, Name and Commercial fields, plus the Id and Name of
        // the product line in each BrandProductLineList entry.
        searchParameter.setResponseFields("Id,Name,Commercial,BrandProductLineList(Id,ProductLine(Id,Name))");

        Call<ProductBrandListResponse> apiCall = apiClient.create(PrescriptionTypeBaseDao.class).list(searchParameter);
        startProgressDialog();
        // Runs before enqueue, so whatever it records from the call is in place before either
        // callback can fire.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ProductBrandListResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<ProductBrandListResponse> response) {
                stopProgressDialog();
                handleProductBrandList(response.body());
            }
        });
    }

    private void handleProductBrandList(ProductBrandListResponse response) {
        try {
            handleBaseResponse(response);
            ProductBrandListResponseData responseData = response.getData();
            // A null body also ends in the catch branch through the exception that getData()
            // raises on it, so the listener still receives an ErrorInfo event.
            if(responseData == null) {
                throw new MissingDataException(this.apiName, "Data");
            }
            List<ProductBrandDTO> list = responseData.getContent();
            if(list == null) {
                throw new MissingDataException(this.apiName,"List");
            }
            // Both paging helpers run before the listener is called, and only after both null
            // checks pass, so a page that fails validation is never handed to them.
            handleDownloadedUntilNow(responseData);
            requestNextPage(responseData);
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
