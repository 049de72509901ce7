/*
 * Fetches one page of active chemists from the SFA service, optionally narrowed by a filter, and
 * reports the page to a listener as a ResponseEvent tagged with requestId. request builds a
 * SearchCriteriaDTO from the inherited page number and page size plus the current filter, names
 * the fields the server should fill, opens a progress dialog and enqueues the call. The callback
 * closes the dialog and passes the body to onListResponse, which checks it, calls
 * handleDownloadedUntilNow and forwards the page data. A network failure sends only an ErrorInfo
 * event, while a bad reply also shows an error dialog first.
 */
package app.chemist;

import android.content.Context;

import app.api.ChemistApi;
import app.criteria.ChemistFilter;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ChemistListResponse;
import com.dalveno.generic.response.ChemistListResponseData;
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

import app.error.MissingDataException;

public class ChemistListRequest extends BaseRetrofitService {
  /**
   * Hash of the class name, used as the tag on every event this class sends so a shared listener
   * can tell its results apart.
   */
  public static Integer requestId = ChemistListRequest.class.getName().hashCode();
  /**
   * Optional filter read each time request runs, so setFilter must be called before request to
   * take effect. When it is null, only the active flag and paging are sent.
   */
  private ChemistFilter filterCriteria;

  public ChemistListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  public void setFilter(ChemistFilter chemistFilter) {
    this.filterCriteria = chemistFilter;
  }

  /**
   * Every call builds new criteria from the current pageNumber and recordPerPage values, so
   * changing those fields between calls changes the page requested.
   */
  @Override
  public void request() {
    Retrofit sfaService = ApiClientFactory.getSfaService(context);

    SearchCriteriaDTO criteria = new SearchCriteriaDTO();
    criteria.setActive(true);
    criteria.setPageNumber(pageNumber);
    criteria.setRecordsPerPage(recordPerPage);

    if (filterCriteria != null) {
      // The approve filter is copied even when it is null, while market and chemist type are set
      // only when present.
      criteria.setApproveFilter(filterCriteria.getApproveFilter());
      if (filterCriteria.getMarket() != null) {
        // The single market becomes a one-element id list: a market with id 12 is sent as
        // marketIdList [12].
        criteria.setMarketIdList(Collections.singletonList(filterCriteria.getMarket().getId()));
      }
      if (filterCriteria.getChemistType() != null) {
        criteria.setChemistTypeId(filterCriteria.getChemistType().getPhone());
      }
    }
    // Names the fields, with nested fields in parentheses, that the server is asked to return for
    // each chemist. A field left out of this string is not requested.
    String responseFields =
        "Id,Name,Code,SecondaryCode,Address,Mobile,Phone,Email,ChemistType(Id,Name,PriceList(Id)),Latitude,Longitude,"
            + "Image,ChemistMarketList(Id,Market(Id,Code,Name,ParentList(Id),EffectiveSalesCenter(Id))),"
            + "ChemistProductLineList(Id,ProductLine(Id,Name)),ChemistSubSegmentList(Id,SubSegment(Id,Name,Segment(Id,Name))),"
            + "SalesCenter(Id),DistributionRoute(Id,Name),Balance,CreditLimit,ProductPriceList(Id),IsApproved,CanEdit,CanApprove";
    criteria.setResponseFields(responseFields);
    Call<ChemistListResponse> call = sfaService.create(ChemistApi.class).list(criteria);
    final RetrofitCallback<ChemistListResponse> retrofitCallback =
        new RetrofitCallback<ChemistListResponse>(context) {
          @Override
          public void onResponse(Response<ChemistListResponse> response) {
            stopProgressDialog();
            ChemistListResponse body = response.body();
            onListResponse(body);
          }

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
              retrofitResponseListener.onResult2(event);
            }
          }
        };
    startProgressDialog();
    setApiName(call);
    call.enqueue(retrofitCallback);
  }

  /**
   * Content is checked for null before handleDownloadedUntilNow runs, and the listener receives
   * the whole data object, not just the list. A null body, null data or null content ends in the
   * catch with an error dialog and an ErrorInfo event.
   */
  private void onListResponse(ChemistListResponse response) {
    try {
      handleBaseResponse(response);

      ChemistListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      if (data.getContent() == null) throw new MissingDataException(apiName, "List");
      handleDownloadedUntilNow(data);
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(data, requestId);
        retrofitResponseListener.onResult2(event);
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
        retrofitResponseListener.onResult2(event);
      }
    }
  }
}
