/*
 * Fetches one page of sales returns from the DMS service and passes the list to the listener under
 * requestCode. Callers set chemistId and the optional filter first; request() then copies them,
 * together with the inherited pageNumber and recordPerPage, into a ReturnListRequestDto and
 * enqueues it behind a progress dialog. handleListResponse runs the base micro-service check,
 * requires the data block and its list, calls the inherited requestNextPage and then delivers the
 * list. A transport failure or any failed check yields ErrorInfo instead.
 */
package app.salesreturn;

import android.content.Context;

import com.dalveno.generic.dto.dms.ReturnListRequestDto;
import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.dalveno.generic.response.SalesReturnListResponse;
import com.dalveno.generic.response.SalesReturnListResponseData;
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

import app.api.SalesReturnApi;
import app.criteria.Reservation;
import app.enums.ApprovalStatus;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class SalesReturnListTask extends BaseRetrofitService {
  /**
   * This tag is final here and is also reused by SalesReturnDetailsTask, so both tasks report
   * under the same code.
   */
  public static final Integer requestCode = SalesReturnListTask.class.getName().hashCode();
  /**
   * Copied into the request as is; if setChemistId was never called, null is sent.
   */
  private Long chemistId;
  /**
   * Optional; when null, no date range, market or approval criteria are added.
   */
  private Reservation filter;

  public SalesReturnListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * The list is read with getList(), not getContent(). requestNextPage runs after both null checks
   * and before the listener is notified, and no downloaded-so-far hook is called here.
   */
  private void handleListResponse(SalesReturnListResponse response) {
    try {
      handleBaseMicroServiceResponse(response);
      SalesReturnListResponseData data = response.getData();
      if (data == null)
        throw new MissingDataException(apiName, "Data");
      List<SalesReturnListDto> list = data.getList();
      if (list == null)
        throw new MissingDataException(apiName, "Details");

      requestNextPage(data);
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
      }
    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }

  /**
   * Fields are read only when request() builds the DTO, so setters must be called before request()
   * to take effect.
   */
  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setFilter(Reservation filter) {
    this.filter = filter;
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getDmsService(context);
    ReturnListRequestDto requestDto = new ReturnListRequestDto();
    requestDto.setChemistId(chemistId);
    // Each filter part is optional. For example, a state with id 5 gives a market list of [5]; if
    // CommonUtils.isNotEmpty rejects the code, the approval filter is left unset.
    if (filter != null) {
      requestDto.setFromDate(DateUtils.formatIsoDate(filter.getStart()));
      requestDto.setToDate(DateUtils.formatIsoDate(filter.getEnd()));
      if (filter.getState() != null) {
        // singletonList gives an immutable one-element list holding just the state's id.
        requestDto.setMarketIdList(Collections.singletonList(filter.getState().getId()));
      }
      if (CommonUtils.isNotEmpty(filter.getCode())) {
        // Converts the filter's code to an ApprovalStatus through findByName.
        requestDto.setApproveFilter(ApprovalStatus.findByName(filter.getCode()));
      }
    }
    // The inherited paging fields are always set, with or without a filter.
    requestDto.setPageNumber(pageNumber);
    requestDto.setRecordsPerPage(recordPerPage);

    Call<SalesReturnListResponse> call = apiClient.create(SalesReturnApi.class)
        .list(requestDto);
    // The dialog opens before the call is queued and both callbacks close it first.
    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<SalesReturnListResponse>(context) {
          @Override
          public void onResponse(Response<SalesReturnListResponse> response) {
            stopProgressDialog();
            handleListResponse(response.body());
          }

          @Override
          public void onFailure(Throwable t) {
            // A transport failure shows no dialog and only sends ErrorInfo, so the listener sees
            // the same error event as for a bad response.
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener
                  .onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
          }
        });
  }
}
