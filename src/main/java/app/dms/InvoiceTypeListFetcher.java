/*
 * Fetches the list of active invoice types from the DMS service and hands it to the listener,
 * tagged with requestCode. request() builds the call, shows a progress dialog and enqueues the
 * call. The Retrofit callback closes the dialog and passes the body to onInvoiceTypesResponse,
 * which checks it and reports either the list or an ErrorInfo. The listener gets an event on every
 * path: a failed call, a rejected response or a good one.
 */
package app.dms;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.dalveno.generic.dto.dms.InvoiceTypeListRequest;
import com.dalveno.generic.response.InvoiceTypeListResponse;
import com.dalveno.generic.response.InvoiceTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.api.InvoiceTypeApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import app.error.MissingDataException;

public class InvoiceTypeListFetcher extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, so a listener shared by several services can tell
     * which one produced a ResponseEvent.
     */
    public static Integer requestCode = InvoiceTypeListFetcher.class.getName().hashCode();

    public InvoiceTypeListFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception from the base check or the missing-data check leads to an error dialog plus an
     * ErrorInfo event, so the listener is answered either way. A null list inside non-null data is
     * passed on as it is.
     */
    private void onInvoiceTypesResponse(InvoiceTypeListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            InvoiceTypeListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<InvoiceTypeListDto> list = data.getList();
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        InvoiceTypeListRequest request = new InvoiceTypeListRequest();
        // Only active invoice types are requested.
        request.setActive(true);
        Call<InvoiceTypeListResponse> call = apiClient.create(InvoiceTypeApi.class).listInvoiceTypes(request);
        startProgressDialog();
        // This must run before enqueue so that apiName is set by the time MissingDataException
        // reads it in the response handler.
        setApiName(call);
        call.enqueue(new RetrofitCallback<InvoiceTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<InvoiceTypeListResponse> response) {
                stopProgressDialog();
                onInvoiceTypesResponse(response.body());
            }
        });
    }
}
