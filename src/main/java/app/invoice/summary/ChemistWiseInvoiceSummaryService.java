/*
 * Fetches a chemist-wise invoice summary from the DMS service and reports it to a listener as a
 * ResponseEvent tagged with requestCode. loadSummary builds and enqueues the Retrofit call while a
 * progress dialog is shown. The callback closes the dialog, then either passes the body to
 * handleResponse or, on a transport failure, sends an ErrorInfo event. handleResponse sends the
 * summary list, or shows an error dialog and sends ErrorInfo.
 */
package app.invoice.summary;

import android.content.Context;

import app.api.InvoiceSummaryApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;
import com.dalveno.generic.response.ChemistWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.ChemistWiseInvoiceSummaryResponseData;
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

public class ChemistWiseInvoiceSummaryService extends BaseRetrofitService {
    // Tags the events this service sends to its listener
    public static Integer requestCode = ChemistWiseInvoiceSummaryService.class.getName().hashCode();

    public ChemistWiseInvoiceSummaryService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Sends one event per response: the list on success, or ErrorInfo after any exception. That
     * exception can be MissingDataException for null data, or anything
     * handleBaseMicroServiceResponse throws. A null body that gets past that call fails at getData
     * and lands in the same catch.
     */
    private void handleResponse(final ChemistWiseInvoiceSummaryResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            ChemistWiseInvoiceSummaryResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // The list is forwarded without a null or empty check, so an empty list is still
            // reported as a success.
            List<ChemistWiseInvoiceSummaryDto> summaryDtoList = data.getList();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(summaryDtoList, requestCode));
            }
        } catch (Exception ex) {
            // The dialog shows the exception's own message, but the ErrorInfo sent next is a new
            // object that carries none of it.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSummary(final InvoiceSummaryRequest request) {
        Call<ChemistWiseInvoiceSummaryResponse> service = ApiClientFactory.getDmsService(context).create(InvoiceSummaryApi.class).getChemistWiseSalesSummary(request);
        startProgressDialog();
        // This runs before enqueue, so apiName is set before any callback can reach handleResponse
        // and use it in the MissingDataException.
        setApiName(service);
        service.enqueue(new RetrofitCallback<ChemistWiseInvoiceSummaryResponse>(context) {

            @Override
            public void onResponse(Response<ChemistWiseInvoiceSummaryResponse> response) {
                ChemistWiseInvoiceSummaryService.this.stopProgressDialog();
                ChemistWiseInvoiceSummaryResponse body = response.body();
                ChemistWiseInvoiceSummaryService.this.handleResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                ChemistWiseInvoiceSummaryService.this.stopProgressDialog();
                if (ChemistWiseInvoiceSummaryService.this.retrofitResponseListener != null) {
                    ChemistWiseInvoiceSummaryService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), ChemistWiseInvoiceSummaryService.requestCode));
                }
            }
        });
    }
}
