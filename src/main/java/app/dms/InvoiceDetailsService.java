/*
 * Fetches one invoice's details from the DMS service and gives the invoice object to a listener.
 * fetchInvoiceDetails shows the progress dialog and enqueues the call, and the callback stops the
 * dialog and passes the body to handleInvoiceDetailsResponse. The listener gets one onResult2
 * event tagged with requestTag: the invoice on success, an ErrorInfo otherwise.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.response.InvoiceDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.InvoiceApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class InvoiceDetailsService extends BaseRetrofitService {
    public static Integer requestTag = InvoiceDetailsService.class.getName().hashCode();

    public InvoiceDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A missing invoice is reported as missing "Data". That case and any exception from the base
     * check end in an error dialog plus an ErrorInfo event.
     */
    private void handleInvoiceDetailsResponse(InvoiceDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            if (response.getInvoice() == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // pass the control over to result handler
            if (retrofitResponseListener != null) {
                // The payload is getInvoice(), not a data wrapper as in the order services.
                retrofitResponseListener.onResult2(new ResponseEvent(response.getInvoice(), requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * invoiceId goes to the API as given, with no null check.
     */
    public void fetchInvoiceDetails(Long invoiceId) {
        Retrofit client = ApiClientFactory.getDmsService(context);
        InvoiceApi service = client.create(InvoiceApi.class);
        Call<InvoiceDetailsResponse> call = service.getDetails(invoiceId);
        // show the progress bar
        startProgressDialog();
        setApiName(call);
        // make the request
        call.enqueue(new RetrofitCallback<InvoiceDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                // On a transport failure the dialog is stopped and ErrorInfo is sent; no message
                // is shown from here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<InvoiceDetailsResponse> response) {
                stopProgressDialog();
                // body() is passed on without a null check.
                InvoiceDetailsResponse detailsResponse = response.body();
                handleInvoiceDetailsResponse(detailsResponse);
            }
        });
    }

}
