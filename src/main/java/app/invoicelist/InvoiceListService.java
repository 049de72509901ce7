/*
 * Fetches one page of invoices for a chemist from the DMS service and hands the list to the
 * registered listener. Callers set the chemist id and an optional filter, then call request(),
 * which turns the filter into an AlphaInvoiceListRequest carrying the page number and page size
 * held by the base class, and enqueues the call. The Retrofit callback closes the progress dialog
 * and passes the body to handleInvoiceListResponse. That method validates the body, passes the
 * page data to requestNextPage and emits the invoice list. Every failure path emits an ErrorInfo
 * event under the same tag instead.
 */
package app.invoicelist;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;
import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListRequest;
import com.dalveno.generic.response.AlphaInvoiceListResponse;
import com.dalveno.generic.response.AlphaInvoiceListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.api.AlphaOrderApi;
import invoice.alpha.InvoiceFilter;

/** Service to call Invoice list API */
public class InvoiceListService extends BaseRetrofitService {

  /**
   * Hash of the class name. Every ResponseEvent from this service carries it, so a listener shared
   * by several services can tell whose result arrived.
   */
  public static Integer tag = InvoiceListService.class.getName().hashCode();
  private Long chemistId;
  private InvoiceFilter filter;

  public InvoiceListService(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handles invoice list response from server
   *
   * @param response server response
   */
  private void handleInvoiceListResponse(AlphaInvoiceListResponse response) {
    // Any exception in the steps below ends in the catch, which shows its message in a dialog and
    // then sends an ErrorInfo event. This includes the exception caused by a null body from the
    // callback.
    try {
      handleBaseMicroServiceResponse(response);
      AlphaInvoiceListResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      List<AlphaInvoiceListDto> details = data.getContent();
      if (details == null) {
        throw new MissingDataException(apiName, "Details");
      }
      // The page data goes to the base class paging before the listener receives the list.
      requestNextPage(data);
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(details, tag));
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
      }
    }
  }

  /**
   * Sets the chemist id for which the data will be returned.
   *
   * @param chemistId chemist id
   */
  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  /**
   * Sets a filter which data will be returned from server according to the criteria
   *
   * @param filter data filter
   */
  public void setFilter(InvoiceFilter filter) {
    this.filter = filter;
  }

  @Override
  public void request() {
    Retrofit apiService = ApiClientFactory.getDmsService(context);
    AlphaInvoiceListRequest alphaInvoiceListRequest = new AlphaInvoiceListRequest();
    // Without a filter, only the chemist id and the paging values reach the request, and the dates
    // and other criteria stay unset.
    if (filter != null) {
      alphaInvoiceListRequest.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
      alphaInvoiceListRequest.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
      if (filter.getPaymentStatus() != null) {
        // The payment status id is sent as a one-element market filter list.
        alphaInvoiceListRequest.setMarketFilters(
            Collections.singletonList(filter.getPaymentStatus().getId()));
      }
      // The search text ALL means no restriction, so no status filter is sent for it. Any other
      // non-null text is sent as the status filter.
      if (filter.getSearchText() != null && !CommonUtils.isEqual(filter.getSearchText(), "ALL"))
        alphaInvoiceListRequest.setStatusFilter(filter.getSearchText());
      // The chemist's group id, not the chemist itself, fills the invoice type id.
      if (filter.getChemist() != null)
        alphaInvoiceListRequest.setInvoiceTypeId(filter.getChemist().getGroupId());
    }
    // This is set outside the filter block, so the chemist id is sent even without a filter. It is
    // null if setChemistId was never called.
    alphaInvoiceListRequest.setChemistId(chemistId);
    alphaInvoiceListRequest.setRecordsPerPage(recordPerPage);
    alphaInvoiceListRequest.setPageNumber(pageNumber);

    Call<AlphaInvoiceListResponse> apiCall =
        apiService.create(AlphaOrderApi.class).getInvoiceList(alphaInvoiceListRequest);
    // The dialog opens before enqueueing, and each callback closes it first, on failure and on
    // response alike.
    startProgressDialog();
    // The API name is recorded before the call so that MissingDataException in the handler can
    // name it.
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<AlphaInvoiceListResponse>(context) {
          @Override
          public void onFailure(Throwable t) {
            // A transport failure sends only the error event. Unlike the response handler, it
            // shows no dialog.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
          }

          @Override
          public void onResponse(Response<AlphaInvoiceListResponse> response) {
            stopProgressDialog();
            AlphaInvoiceListResponse res = response.body();
            handleInvoiceListResponse(res);
          }
        });
  }
}
