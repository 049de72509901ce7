/*
 * Loads a product-wise invoice summary through the DMS service and hands the list of product rows
 * to a listener. It wraps the list in a ResponseEvent carrying requestCode. loadSummary starts a
 * progress dialog, records the API name, and enqueues the call. The callbacks stop the dialog
 * before anything else, so it never stays open over an error dialog or the listener's handling.
 * handleResponse turns a received body into either the list or an ErrorInfo event.
 */
package app.invoice.summary;

import android.content.Context;

import app.api.InvoiceSummaryApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;
import com.dalveno.generic.response.ProductWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.ProductWiseInvoiceSummaryResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

public class ProductWiseInvoiceSummaryService extends BaseRetrofitService {
    // Tags the events this service sends to its listener
    public static Integer requestCode = ProductWiseInvoiceSummaryService.class.getName().hashCode();

    public ProductWiseInvoiceSummaryService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Validation runs first. An exception from handleBaseMicroServiceResponse, a null body
     * reaching getData, or a null data object (MissingDataException) all skip the success event
     * and go to the catch.
     */
    private void handleResponse(final ProductWiseInvoiceSummaryResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            ProductWiseInvoiceSummaryResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Forwarded as returned, with no null or empty check.
            List<ProductWiseInvoiceSummaryDto> summaryDtoList = data.getList();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(summaryDtoList, requestCode));
            }
        } catch (Exception ex) {
            // Without a listener, only this dialog reports the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSummary(final InvoiceSummaryRequest request) {
        Call<ProductWiseInvoiceSummaryResponse> service = ApiClientFactory.getDmsService(context).create(InvoiceSummaryApi.class).getProductWiseSalesSummary(request);
        startProgressDialog();
        // Must run before enqueue, because handleResponse builds MissingDataException from
        // apiName.
        setApiName(service);
        service.enqueue(new RetrofitCallback<ProductWiseInvoiceSummaryResponse>(context) {

            @Override
            public void onResponse(Response<ProductWiseInvoiceSummaryResponse> response) {
                ProductWiseInvoiceSummaryService.this.stopProgressDialog();
                ProductWiseInvoiceSummaryResponse body = response.body();
                ProductWiseInvoiceSummaryService.this.handleResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                // The dialog is stopped before notifying, which mirrors onResponse; no error
                // dialog is shown on this path.
                ProductWiseInvoiceSummaryService.this.stopProgressDialog();
                if (ProductWiseInvoiceSummaryService.this.retrofitResponseListener != null) {
                    ProductWiseInvoiceSummaryService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), ProductWiseInvoiceSummaryService.requestCode));
                }
            }
        });
    }
}
