package app.alphaorder.service;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto;
import com.dalveno.generic.response.AlphaInvoiceDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.api.AlphaOrderApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Fetches the details of one alpha invoice and reports the invoice or an ErrorInfo under
 * REQUEST_ID.
 */
public class InvoiceDetailsRequest extends BaseRetrofitService {

    public static final Integer REQUEST_ID = InvoiceDetailsRequest.class.getName().hashCode();

    public InvoiceDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Setting the invoice id sends the request; a null id sends nothing.
     */
    public void setInvoiceId(Long invoiceId) {
        if (invoiceId == null) return;
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        Call<AlphaInvoiceDetailsResponse> call = apiClient.create(AlphaOrderApi.class).getInvoiceDetails(invoiceId);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<AlphaInvoiceDetailsResponse>(context) {
            @Override
            public void onResponse(Response<AlphaInvoiceDetailsResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), REQUEST_ID));
            }
        });
    }

    private void handleResponse(AlphaInvoiceDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            InvoiceAlphaDetailsDto invoice = response.getInvoice();
            if (invoice == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(invoice, REQUEST_ID));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), REQUEST_ID));
        }
    }
}
