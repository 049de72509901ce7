/*
 * Fetches an invoice summary total from the DMS chemist-wise total endpoint and gives the totals
 * object to a listener as a ResponseEvent tagged with requestCode. loadSummary starts a progress
 * dialog, sets the API name, and enqueues the call. The callback closes the dialog and either
 * hands the body to handleResponse or sends ErrorInfo on a transport failure. handleResponse sends
 * the data object or reports an error.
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

public class TotalInvoiceSummaryService extends BaseRetrofitService {
    // Tags the events this service sends to its listener
    public static Integer requestCode = TotalInvoiceSummaryService.class.getName().hashCode();

    public TotalInvoiceSummaryService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * On success the whole TotalCountOfInvoiceSummaryDto is the payload, not a list. Any
     * exception, including MissingDataException for null data, leads to an error dialog and an
     * ErrorInfo event instead.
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
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSummary(final InvoiceSummaryRequest request) {
        // Chemist-wise total endpoint. The call is created before the progress dialog starts.
        Call<TotalOfInvoiceSummaryResponse> service = ApiClientFactory.getDmsService(context).create(InvoiceSummaryApi.class).getChemistWiseSalesTotal(request);
        startProgressDialog();
        // Runs before enqueue so that apiName is set when handleResponse reads it.
        setApiName(service);
        service.enqueue(new RetrofitCallback<TotalOfInvoiceSummaryResponse>(context) {

            @Override
            public void onResponse(Response<TotalOfInvoiceSummaryResponse> response) {
                TotalInvoiceSummaryService.this.stopProgressDialog();
                TotalOfInvoiceSummaryResponse body = response.body();
                TotalInvoiceSummaryService.this.handleResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                // The dialog is closed first, then only ErrorInfo is sent; the Throwable is
                // dropped.
                TotalInvoiceSummaryService.this.stopProgressDialog();
                if (TotalInvoiceSummaryService.this.retrofitResponseListener != null) {
                    TotalInvoiceSummaryService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), TotalInvoiceSummaryService.requestCode));
                }
            }
        });
    }
}
