/*
 * Loads a page of payments from the DMS payment API for the chosen chemist and filter, and passes
 * the payment list to the listener. Callers set the chemist id, the account adjustment type and an
 * optional BookingDetails filter, then call request(). request() copies them, with the base
 * class's page number and size, into a PaymentListCriteriaDto. The BookingDetails fields carry the
 * payment criteria: dates for the range, status for the market ids, title for the approval filter
 * and note for the payment type. handleListResponse validates the body, passes the page data to
 * requestNextPage and emits the list, or emits an ErrorInfo event on any failure.
 */
package dms.payment;

import android.content.Context;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.generic.dto.dms.PaymentListCriteriaDto;
import com.dalveno.generic.response.DmsPaymentListResponse;
import com.dalveno.generic.response.DmsPaymentListResponseData;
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

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.PaymentApi;
import app.criteria.BookingDetails;
import app.enums.PaymentType;
import app.util.DateUtils;
import app.util.CommonUtils;
import app.util.UiHelper;

/** Loads payments list */
public class PaymentListService extends BaseRetrofitService {

  /**
   * Class-name hash carried by every event this service emits.
   */
  public static Integer tag = PaymentListService.class.getName().hashCode();
  private Long chemistId;
  private BookingDetails filter;
  private String accountAdjustmentType;

  public PaymentListService(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * Handles list response from server
   *
   * @param response server response
   */
  private void handleListResponse(DmsPaymentListResponse response) {
    // Any exception below ends in an error dialog and an ErrorInfo event. This includes the
    // exception caused by a null body.
    try {
      handleBaseMicroServiceResponse(response);
      DmsPaymentListResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      List<PaymentDto> details = data.getList();
      if (details == null) {
        throw new MissingDataException(apiName, "Details");
      }
      // The page data is handed to the base class paging before the list reaches the listener.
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
   * Sets the account adjustment type
   *
   * @param accountAdjustmentType account adjustment type
   */
  public void setAccountAdjustmentType(String accountAdjustmentType) {
    this.accountAdjustmentType = accountAdjustmentType;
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
  public void setFilter(BookingDetails filter) {
    this.filter = filter;
  }

  @Override
  public void request() {
    Retrofit apiService = ApiClientFactory.getDmsService(context);
    PaymentListCriteriaDto paymentListCriteria = new PaymentListCriteriaDto();
    paymentListCriteria.setPageNumber(pageNumber);
    paymentListCriteria.setRecordsPerPage(recordPerPage);
    // The chemist id and account adjustment type are sent even when their setters were never
    // called, in which case they are null.
    paymentListCriteria.setChemistId(chemistId);
    paymentListCriteria.setAccountAdjustmentType(accountAdjustmentType);
    if (filter != null) {
      // createdAt becomes the start of the date range and updatedAt its end, both ISO-formatted.
      paymentListCriteria.setFromDate(DateUtils.formatIsoDate(filter.getCreatedAt()));
      paymentListCriteria.setToDate(DateUtils.formatIsoDate(filter.getUpdatedAt()));
      if (filter.getStatus() != null) {
        // The status id is sent as a one-element market id list.
        paymentListCriteria.setMarketIdList(Collections.singletonList(filter.getStatus().getId()));
      }
      if (filter.getTitle() != null) {
        // The title, when present, is sent as the approval filter text.
        paymentListCriteria.setApprovalFilter(filter.getTitle());
      }
      if (filter.getNote() != null) {
        // Any other payment type leaves the return adjustment flag unset
        if (CommonUtils.isEqual(filter.getNote(), PaymentType.RETURN_ADJUSTMENT.getName())) {
          // Example: a note equal to the RETURN_ADJUSTMENT name sets the flag to true, while a
          // note equal to the REGULAR_PAYMENT name sets it to false.
          paymentListCriteria.setReturnAdjustment(true);
        } else if (CommonUtils.isEqual(
            filter.getNote(), PaymentType.REGULAR_PAYMENT.getName())) {
          paymentListCriteria.setReturnAdjustment(false);
        }
      }
    }
    Call<DmsPaymentListResponse> apiCall =
        apiService.create(PaymentApi.class).listPaymentsByOrgUser(paymentListCriteria);
    // The dialog opens before enqueueing, and both callbacks close it before doing anything else.
    startProgressDialog();
    // Recorded before the call so that MissingDataException messages in handleListResponse can
    // name the API.
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<DmsPaymentListResponse>(context) {
          @Override
          public void onFailure(Throwable t) {
            // A transport failure only notifies the listener with ErrorInfo and shows no dialog.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
          }

          @Override
          public void onResponse(Response<DmsPaymentListResponse> response) {
            stopProgressDialog();
            DmsPaymentListResponse res = response.body();
            handleListResponse(res);
          }
        });
  }
}
