/*
 * Fetches one page of active sales centers, asking only for the Id, Name and Code fields, and
 * delivers the list to the registered listener. request builds the search criteria from the
 * inherited page number and page size, shows a progress dialog and enqueues the call. The callback
 * hides the dialog and passes the body to handleSalesCenters. Each outcome reaches the listener
 * through onResult2, tagged with requestCode: the center list on success, or an ErrorInfo after a
 * transport failure or any exception while the body is checked.
 */
package app.salescenter;

import android.content.Context;

import com.dalveno.generic.dto.SalesCenterDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SalesCenterListResponse;
import com.dalveno.generic.response.SalesCenterListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

import app.api.SalesCenterApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import app.error.MissingDataException;

public class SalesCenterListLoader extends BaseRetrofitService {

    /**
     * Tags this loader's events for a shared listener. It is the hash of the class name, so it
     * stays fixed for this class but is not guaranteed to differ from other loaders' codes.
     */
    public static Integer requestCode = SalesCenterListLoader.class.getName().hashCode();

    public SalesCenterListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        SalesCenterApi api = ApiClientFactory.getSfaService(context).create(SalesCenterApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        String responseFields = "Id,Name,Code";
        criteria.setResponseFields(responseFields);
        Call<SalesCenterListResponse> ap = api.listSalesCenters(criteria);
        startProgressDialog();
        setApiName(ap);
        ap.enqueue(new RetrofitCallback<SalesCenterListResponse>(context) {
            @Override
            public void onResponse(Response<SalesCenterListResponse> response) {
                stopProgressDialog();
                // A null body throws inside the try block, either in handleBaseResponse or at
                // getData, so it still ends as an error dialog and an ErrorInfo event.
                handleSalesCenters(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    private void handleSalesCenters(SalesCenterListResponse response) {
        try {
            // Runs before the data checks, so a response rejected by the base checks never reaches
            // them, and anything it throws lands in the catch.
            handleBaseResponse(response);
            SalesCenterListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SalesCenterDTO> centers = data.getContent();
            if (centers == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Paging bookkeeping runs only for pages that passed both null checks, and it runs
            // before the listener is notified.
            handleDownloadedUntilNow(data);
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(centers, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }
}
