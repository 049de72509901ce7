/*
 * Fetches one page of a chemist's invoices through the Retrofit client from
 * ApiClientFactory.getDmsService and hands the list, or an error event, to the listener. Callers
 * set the chemist and an optional filter, then call request(). request() builds an
 * InvoiceSearchCriteria with the inherited paging values and enqueues the call. The callback
 * closes the progress dialog and passes the body to handleInvoiceListResponse, which validates it,
 * calls requestNextPage and emits the list tagged with requestId.
 */
package app.invoicepayment;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.generic.dto.dms.InvoiceSearchCriteria;
import com.dalveno.generic.response.InvoiceListResponse;
import com.dalveno.generic.response.InvoiceListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.InvoiceApi;

import app.criteria.FilterCriteria;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class InvoiceListService extends BaseRetrofitService {
  // Identifies the results of this service in a ResponseEvent
  public static Integer requestId = InvoiceListService.class.getName().hashCode();
  /**
   * request() reads this when it runs, so set it beforehand. It is sent as is, even when null.
   */
  private Long chemistId;
  private FilterCriteria filter;

  public InvoiceListService(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Any exception here shows an error dialog with its message and sends an ErrorInfo event instead
   * of a list. A null body also ends in an exception and takes the same path. A missing data
   * object or list is raised as MissingDataException with apiName.
   */
  private void handleInvoiceListResponse(InvoiceListResponse invoiceListResponse) {
    try {
      handleBaseMicroServiceResponse(invoiceListResponse);
      InvoiceListResponseData data = invoiceListResponse.getData();
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      List<InvoiceListDto> invoiceList = data.getList();
      if (invoiceList == null) {
        throw new MissingDataException(apiName, "Details");
      }
      // Runs before the listener receives this page.
      requestNextPage(data);
      // With no listener, a valid list is dropped without notice.
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(invoiceList, requestId));
      }
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
      }
    }
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setFilter(FilterCriteria filter) {
    this.filter = filter;
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getDmsService(context);
    InvoiceSearchCriteria searchCriteria = new InvoiceSearchCriteria();
    searchCriteria.setChemistId(chemistId);
    // Without a filter, only the chemist id and paging are sent.
    if (filter != null) {
      searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
      searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
      if (filter.getMarket() != null) {
        searchCriteria.setMarketFilters(Collections.singletonList(filter.getMarket().getId()));
      }
      // A name of "ALL" in any letter case leaves the status filter unset, so "all" or "All" send
      // none, while any other non-null name is sent as the status.
      if (filter.getName() != null && !CommonUtils.equalsIgnoreCase(filter.getName(), "ALL")) {
        searchCriteria.setStatusFilter(filter.getName());
      }
    }
    searchCriteria.setPageNumber(pageNumber);
    searchCriteria.setRecordsPerPage(recordPerPage);
    Call<InvoiceListResponse> request = apiClient.create(InvoiceApi.class).listForPaymentDuringDelivery(searchCriteria);
    startProgressDialog();
    // The call is passed to setApiName before it is enqueued, ahead of any response handling that
    // reads apiName.
    setApiName(request);
    request.enqueue(new RetrofitCallback<InvoiceListResponse>(context) {
      @Override
      public void onFailure(Throwable t) {
        // A transport failure sends an ErrorInfo event but, unlike handleInvoiceListResponse,
        // shows no dialog.
        stopProgressDialog();
        if (retrofitResponseListener != null) {
          retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
      }

      @Override
      public void onResponse(Response<InvoiceListResponse> response) {
        stopProgressDialog();
        handleInvoiceListResponse(response.body());
      }
    });
  }


}
