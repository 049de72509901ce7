/*
 * Requests one page of active products, limited to a fixed set of response fields, and hands the
 * listener the whole response data object rather than just the list. Progress is recorded through
 * handleDownloadedUntilNow. No next page is requested here, so further pages come only when the
 * caller calls request again. A missing data block or content list, a failed call, or any
 * exception while reading the response yields an ErrorInfo event instead.
 */
package product.list;

import android.content.Context;

import app.api.ProductApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductListResponse;
import com.dalveno.generic.response.ProductListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

/** Fetches the list of products from server and notifies the UI */
public class ProductListFetcher extends BaseRetrofitService {

  /**
   * Hash of the class name; listeners compare it to recognise events from this fetcher.
   */
  public static Integer requestCode = ProductListFetcher.class.getName().hashCode();

  private void handleProductListResponse(ProductListResponse response) {
    try {
      handleBaseResponse(response);

      ProductListResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException(this.apiName, "Data");
      }
      // Content is checked even though it is not forwarded on its own, so an empty-but-present
      // list passes while a null one is an error.
      if (data.getContent() == null) {
        throw new MissingDataException(this.apiName, "List");
      }
      // Progress is recorded on every successful response, but with no requestNextPage call the
      // download stops after this page.
      this.handleDownloadedUntilNow(data);

      if (retrofitResponseListener != null) {
        // The payload is ProductListResponseData, not a List, so a listener must cast to that type
        // and read getContent itself.
        retrofitResponseListener.onResult2(new ResponseEvent(data, requestCode));
      }

    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());

      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }

  public ProductListFetcher(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    // call for getting data from server
    Retrofit sfaService = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
    searchCriteriaDTO.setActive(Boolean.TRUE);
    // Page number and page size both come from inherited fields that this class does not set, so
    // their current values decide which slice is fetched.
    searchCriteriaDTO.setPageNumber(pageNumber);
    searchCriteriaDTO.setRecordsPerPage(recordPerPage);
    // The server returns only these fields, with nested parentheses choosing sub-fields of related
    // objects; a field the UI needs must be added here.
    searchCriteriaDTO.setResponseFields(
        "Id,Name,Code,TradePrice,Mrp,Vat,ProductBrand(Id,Name),Commercial,Sample,Gift,Journal,"
            + "Description,UnitOfMeasurement,ProductImageList(Id,Image),Strength,Presentation,PPM,"
            + "AvailableForOrder");
    ProductApi productApi = sfaService.create(ProductApi.class);
    Call<ProductListResponse> apiCall = productApi.listProducts(searchCriteriaDTO);

    // The progress dialog opens before enqueue and is closed first thing in either callback.
    startProgressDialog();
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<ProductListResponse>(context) {

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(
                      new ResponseEvent(new ErrorInfo(), requestCode));
            }
          }

          @Override
          public void onResponse(Response<ProductListResponse> response) {
            stopProgressDialog();
            // A null body from an unsuccessful HTTP response ends in the handler's catch branch
            // with an ErrorInfo event.
            handleProductListResponse(response.body());
          }
        });
  }
}
