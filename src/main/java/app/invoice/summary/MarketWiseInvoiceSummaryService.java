/*
 * Requests a market-wise invoice summary from the DMS service and delivers the result list to a
 * RetrofitResponseListener, tagging each event with this class's requestCode. loadSummary shows a
 * progress dialog and enqueues the call. Both callback paths close the dialog first. A received
 * body is checked and unpacked by handleResponse, while a failed call produces a bare ErrorInfo
 * event.
 */
package app.invoice.summary;

import android.content.Context;

import app.api.InvoiceSummaryApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;
import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.response.MarketWiseInvoiceSummaryResponse;
import com.dalveno.generic.response.MarketWiseInvoiceSummaryResponseData;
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

public class MarketWiseInvoiceSummaryService extends BaseRetrofitService {
    // Tags the events this service sends to its listener
    public static Integer requestCode = MarketWiseInvoiceSummaryService.class.getName().hashCode();

    public MarketWiseInvoiceSummaryService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception in the try block becomes an error dialog plus an ErrorInfo event, so the
     * listener hears back exactly once per response. A missing data object raises
     * MissingDataException with the current apiName.
     */
    private void handleResponse(final MarketWiseInvoiceSummaryResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            MarketWiseInvoiceSummaryResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // The list is passed along unchecked; an empty list still goes out as a normal result.
            List<MarketWiseInvoiceSummaryDto> summaryDtoList = data.getList();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(summaryDtoList, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadSummary(final InvoiceSummaryRequest request) {
        Call<MarketWiseInvoiceSummaryResponse> service = ApiClientFactory.getDmsService(context).create(InvoiceSummaryApi.class).getMarketWiseSalesSummary(request);
        startProgressDialog();
        // Called before enqueue, so apiName already names this call when handleResponse may need
        // it.
        setApiName(service);
        service.enqueue(new RetrofitCallback<MarketWiseInvoiceSummaryResponse>(context) {

            @Override
            public void onResponse(Response<MarketWiseInvoiceSummaryResponse> response) {
                MarketWiseInvoiceSummaryService.this.stopProgressDialog();
                MarketWiseInvoiceSummaryResponse body = response.body();
                MarketWiseInvoiceSummaryService.this.handleResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no message here: the dialog is closed, and the
                // listener gets only an ErrorInfo without the Throwable.
                MarketWiseInvoiceSummaryService.this.stopProgressDialog();
                if (MarketWiseInvoiceSummaryService.this.retrofitResponseListener != null) {
                    MarketWiseInvoiceSummaryService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), MarketWiseInvoiceSummaryService.requestCode));
                }
            }
        });
    }
}
