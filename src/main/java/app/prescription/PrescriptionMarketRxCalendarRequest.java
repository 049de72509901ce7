/*
 * Requests market Rx calendar figures for an optional DateRange, asking for each entry's market
 * together with its total Rx and prescriber counts. The result goes to the listener as a
 * ResponseEvent under requestId. Callers set the filter and then call request(). The callback
 * closes the progress dialog and passes the body to handleCalendarResponse, which sends either the
 * data or an ErrorInfo.
 */
package app.prescription;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PrescriptionMarketRxCalendarListResponse;
import com.dalveno.generic.response.PrescriptionMarketRxCalendarListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.PrescriptionApi;
import app.criteria.DateRange;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;

public class PrescriptionMarketRxCalendarRequest extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to every event from this request so that a shared listener
     * can tell it apart. It is static, so all instances share it.
     */
    public static Integer requestId = PrescriptionMarketRxCalendarRequest.class.getName().hashCode();
    /**
     * Read only when request() builds the DTO; a null value sends no date, market, level or type
     * criteria.
     */
    private DateRange filter;

    public PrescriptionMarketRxCalendarRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * Passes the data on only when the base checks succeed and both data and its content are
     * non-null. Any exception, including one caused by a null body, shows its message in an error
     * dialog and then sends an ErrorInfo event.
     */
    private void handleCalendarResponse(PrescriptionMarketRxCalendarListResponse res) {
        try {
            handleBaseResponse(res);
            PrescriptionMarketRxCalendarListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "List");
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

    public void setFilter(DateRange filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        if (filter != null) {
            dto.setApproveFilter(filter.getStatus());
            dto.setFromDate(DateUtils.formatIsoDate(filter.getStartDate()));
            dto.setToDate(DateUtils.formatIsoDate(filter.getEndDate()));
            // Only a single market can be given, so the id list always has exactly one element
            // when it is set.
            if (filter.getMarket() != null) {
                dto.setMarketIdList(Collections.singletonList(filter.getMarket().getId()));
            }
            // The market level is sent only when the filter carries one; there is no fallback
            // level here.
            if (filter.getLevel() != null) {
                dto.setMarketLevelId(filter.getLevel().getId());
            }
            if (filter.getSummary() != null) {
                dto.setPrescriptionTypeId(filter.getSummary().getCustomerId());
            }
        }
        // The request asks for these fields only, with the market's own level nested inside
        // Market.
        String fields = "Id,Market(Id,Name,Code,MarketLevel(Id,Name)),TotalRxCount,TotalPrescriberCount";
        dto.setResponseFields(fields);
        Call<PrescriptionMarketRxCalendarListResponse> apiCall = client.create(PrescriptionApi.class).getMarketRxCalendar(dto);
        // The progress dialog is opened before enqueue, and both callbacks close it before
        // anything else.
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<PrescriptionMarketRxCalendarListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(Response<PrescriptionMarketRxCalendarListResponse> response) {
                stopProgressDialog();
                // A null body, which Retrofit returns for an unsuccessful HTTP status, is reported
                // as an error by handleCalendarResponse.
                handleCalendarResponse(response.body());
            }
        });
    }
}
