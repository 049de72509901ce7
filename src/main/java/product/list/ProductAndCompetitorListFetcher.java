/*
 * Downloads active products together with competitor products, 500 per page, narrowed by an
 * optional search key. Each page's list is sent to the listener separately. With paging on, each
 * response records progress through handleDownloadedUntilNow and calls requestNextPage before the
 * listener is notified. downloadCompleted tells the caller whether the last page has arrived.
 * setPaginate and setSearchKey must be called before request, since request and the response
 * handler read them.
 */
package product.list;

import android.content.Context;

import app.api.ProductApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductAndCompetitorProductDto;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductAndCompetitorProductListResponse;
import com.dalveno.generic.response.ProductAndCompetitorProductListResponseData;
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

public class ProductAndCompetitorListFetcher extends BaseRetrofitService {

    /**
     * Hash of the class name; the listener compares it to recognise events from this fetcher.
     */
    public static Integer requestCode = ProductAndCompetitorListFetcher.class.getName().hashCode();

    /**
     * On by default, so a caller that wants a single page must turn it off before calling request.
     */
    private boolean paginate = true;
    private String searchKey;
    /**
     * Updated only when a response is handled without error; a failed call leaves the previous
     * value.
     */
    private boolean downloadCompleted = false;

    private void handleProductListResponse(ProductAndCompetitorProductListResponse response) {
        try {
            handleBaseResponse(response);

            ProductAndCompetitorProductListResponseData data = response.getData();
            if(data == null){
                // A missing data block is treated like any other error: an error dialog plus an
                // ErrorInfo event.
                throw new MissingDataException(this.apiName, "Data");
            }
            List<ProductAndCompetitorProductDto> list = data.getContent();
            if(list == null){
                throw new MissingDataException(this.apiName, "List");
            }
            // The page count is recorded before the next page is asked for, and the listener still
            // gets every page's list separately.
            // Done when paging is off or the server marks this page as the last one.
            downloadCompleted = !paginate || !Boolean.FALSE.equals(data.getLast());
            // In the assignment above, a null getLast counts as the last page, because only an
            // explicit FALSE keeps it false. requestNextPage is called on every paginated
            // response, whatever downloadCompleted says.
            if(paginate){
                this.handleDownloadedUntilNow(data);
                requestNextPage(data);
            }

            if (retrofitResponseListener != null) {
                // By this point the next page's request has already been enqueued, so events for
                // later pages may follow this one.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }

        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());

            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public ProductAndCompetitorListFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Read when each response is handled, so changing it mid-download alters how the remaining
     * pages are processed.
     */
    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }

    public boolean isDownloadCompleted() {
        return downloadCompleted;
    }

    /**
     * Read when request builds the criteria; a null key is passed through as null.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void request() {
        // call for getting data from server
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(Boolean.TRUE);
        // pageNumber is an inherited field that this class never changes, so whichever value it
        // holds at call time is the page asked for.
        searchCriteriaDTO.setPageNumber(pageNumber);
        // Overwrites the inherited page size on every call, so any value set beforehand is
        // replaced by 500.
        recordPerPage = 500;
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        searchCriteriaDTO.setSearchKey(searchKey);
        ProductApi productApi = sfaService.create(ProductApi.class);
        Call<ProductAndCompetitorProductListResponse> apiCall = productApi.listProductsAndCompetitorProducts(searchCriteriaDTO);

        // The dialog opens before enqueue, and each callback below closes it before handing off.
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ProductAndCompetitorProductListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<ProductAndCompetitorProductListResponse> response) {
                stopProgressDialog();
                // A null body from an unsuccessful HTTP response is reported through the handler's
                // catch branch.
                handleProductListResponse(response.body());
            }
        });
    }
}
