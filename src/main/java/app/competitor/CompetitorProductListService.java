/*
 * Downloads active competitor products in pages of 500 and delivers each page's list to the
 * listener. request() builds a SearchCriteriaDTO from the inherited pageNumber and enqueues the
 * call, and the callback passes the body to handleListResponse. That handler validates the
 * response, passes the data to handleDownloadedUntilNow and requestNextPage, and then delivers the
 * current list. Paging therefore relies on the inherited pageNumber and recordPerPage fields.
 * Errors end in a dialog and an ErrorInfo event under requestTag.
 */
package app.competitor;

import android.content.Context;

import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CompetitorProductListResponse;
import com.dalveno.generic.response.CompetitorProductListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.api.CompetitorProductApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

// To download the active competitor products from the server, page by page
public class CompetitorProductListService extends BaseRetrofitService {
    /**
     * The tag is shared by every instance and marks both the page events and the error events.
     */
    public static Integer requestTag = CompetitorProductListService.class.getName().hashCode();

    public CompetitorProductListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleListResponse(CompetitorProductListResponse response) {
        try {
            handleBaseResponse(response);
            CompetitorProductListResponseData responseData = response.getData();
            if (responseData == null) throw new MissingDataException(this.apiName, "Data");
            List<CompetitorProductDTO> list = responseData.getContent();
            // An empty list passes this check; only null content is treated as missing.
            if (list == null) throw new MissingDataException(this.apiName, "List");
            // Both inherited helpers see the page data before the listener does; if either throws,
            // this page's list is not delivered and the catch sends ErrorInfo instead.
            handleDownloadedUntilNow(responseData);
            requestNextPage(responseData);
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(this.context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setPageNumber(this.pageNumber);
        // The assignment also stores 500 in the inherited recordPerPage field, so any code that
        // reads that field sees the page size actually sent.
        dto.setRecordsPerPage(this.recordPerPage = 500);
        // Asks the server only for id, code, name, the competitor's id and name nested, and trade
        // price.
        dto.setResponseFields("Id,Code,Name,Competitor(Id,Name),TradePrice");
        Call<CompetitorProductListResponse> call = client.create(CompetitorProductApi.class).listCompetitorProducts(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<CompetitorProductListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A failed page stops the dialog and sends ErrorInfo; requestNextPage is not
                // reached on this path.
                CompetitorProductListService.this.stopProgressDialog();
                if (CompetitorProductListService.this.retrofitResponseListener != null) {
                    CompetitorProductListService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<CompetitorProductListResponse> r) {
                CompetitorProductListService.this.stopProgressDialog();
                handleListResponse(r.body());
            }
        });
    }
}
