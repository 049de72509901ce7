/*
 * Fetches an invoice summary total through the DMS product-wise total endpoint and passes the
 * resulting totals object to a listener, tagged with requestCode. loadSummary shows a progress
 * dialog, sets the API name, and enqueues the call. The callbacks close the dialog and route the
 * body to handleResponse, or send ErrorInfo on failure. It uses the same response type as
 * TotalInvoiceSummaryService, which calls the chemist-wise total endpoint instead.
 */
package app.invoice.summary;

import android.content.Context;

import app.api.InvoiceSummaryApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;
import com.dalveno.generic.response.TotalOfInvoiceSummaryResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

public class TotalInvoiceSummaryAltService extends BaseRetrofitService {
    // Tags the events this service sends to its listener
    public static Integer requestCode = TotalInvoiceSummaryAltService.class.getName().hashCode();

    public TotalInvoiceSummaryAltService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Unlike the list services, this sends the TotalCountOfInvoiceSummaryDto itself as the
     * payload. A null data object raises MissingDataException, which the catch turns into an error
     * dialog and an ErrorInfo event.
     */
    private void handleResponse(final TotalOfInvoiceSummaryResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            TotalCountOfInvoiceSummaryDto data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
            }
        } catch (Exception ex) {
            // The user sees the exception message, but the listener's ErrorInfo does not include
            // it.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSummary(final InvoiceSummaryRequest request) {
        // Product-wise total endpoint; the request object is passed through as given.
        Call<TotalOfInvoiceSummaryResponse> service = ApiClientFactory.getDmsService(context).create(InvoiceSummaryApi.class).getProductWiseSalesTotal(request);
        startProgressDialog();
        setApiName(service);
        service.enqueue(new RetrofitCallback<TotalOfInvoiceSummaryResponse>(context) {

            @Override
            public void onResponse(Response<TotalOfInvoiceSummaryResponse> response) {
                TotalInvoiceSummaryAltService.this.stopProgressDialog();
                TotalOfInvoiceSummaryResponse body = response.body();
                TotalInvoiceSummaryAltService.this.handleResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure sends an ErrorInfo without showing any message.
                TotalInvoiceSummaryAltService.this.stopProgressDialog();
                if (TotalInvoiceSummaryAltService.this.retrofitResponseListener != null) {
                    TotalInvoiceSummaryAltService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), TotalInvoiceSummaryAltService.requestCode));
                }
            }
        });
    }
}
