/*
 * Fetches invoice details for a sales return by invoice id from the DMS service. fetchInvoice
 * shows a progress dialog and enqueues the call. The callback stops the dialog and passes the body
 * to handleInvoiceResponse, which reads the invoice, rejects a null one and sends it to the
 * listener under requestId. Data errors show a dialog and then send an ErrorInfo; network failures
 * send only the ErrorInfo.
 */
package app.alphaorder.service;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;
import com.dalveno.generic.response.InvoiceDetailsForSalesReturnResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.api.InvoiceApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class InvoiceDetailsForSalesReturnLoader extends BaseRetrofitService {

    /**
     * Class-name hash shared by all instances, used to tag both invoice and ErrorInfo events.
     */
    public static Integer requestId = InvoiceDetailsForSalesReturnLoader.class.getName().hashCode();

    public InvoiceDetailsForSalesReturnLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Reads the payload through getInvoice rather than getData; the catch handles exceptions from
     * the base check, a null body and a null invoice alike.
     */
    private void handleInvoiceResponse(InvoiceDetailsForSalesReturnResponse response) {
        try {
            // handle response
            handleBaseMicroServiceResponse(response);
            // get invoice
            InvoiceDetailsForSalesReturnDto invoice = response.getInvoice();
            // Only a missing invoice is rejected; its contents pass through unchecked.
            if (invoice == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // return data
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(invoice, requestId));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }

    }

    /**
     * The API client is built before the null check, but a null id still returns with no call, no
     * dialog and no event.
     */
    public void fetchInvoice(Long invoiceId) {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        if (invoiceId == null) return;
        Call<InvoiceDetailsForSalesReturnResponse> call = apiClient.create(InvoiceApi.class).getInvoiceDetailsForSalesReturn(invoiceId);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<InvoiceDetailsForSalesReturnResponse>(context) {
            @Override
            public void onResponse(Response<InvoiceDetailsForSalesReturnResponse> response) {
                // stop progress bar
                stopProgressDialog();
                // handle response
                handleInvoiceResponse(response.body());
            }

            // Network failures send only an ErrorInfo, without the dialog that the data-error path
            // shows.
            @Override
            public void onFailure(Throwable t) {
                // stop progress bar
                stopProgressDialog();
                // send blank response
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }
}
