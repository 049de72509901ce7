/*
 * Builds a per-market Rx-from report query from an optional DateRange and a preset market level,
 * sends it asynchronously, and passes the outcome to the listener as a ResponseEvent tagged with
 * requestId. Callers set the filter and market level first, then call request(). Those fields are
 * read only while the DTO is being built, so later changes reach only the next call. On success
 * the listener gets the response data object; on a transport failure or a rejected body it gets an
 * ErrorInfo instead, when a listener is set.
 */
package app.prescription;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketRxReportByRxFromListResponse;
import com.dalveno.generic.response.MarketRxReportByRxFromListResponseData;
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

public class MarketRxByRxFromRequest extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to every event so that a listener serving several requests
     * can tell which one answered. It is static, so all instances share the same value.
     */
    public static Integer requestId = MarketRxByRxFromRequest.class.getName().hashCode();
    private DateRange filter;
    /**
     * Fallback market level, used only when a filter is set and that filter has no level of its
     * own.
     */
    private Long marketLevelId;

    public MarketRxByRxFromRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * Checks run in order: handleBaseResponse, then non-null data, then a non-null list. Any
     * exception from these steps is shown in an error dialog and turned into an ErrorInfo event. A
     * null body also ends up here, at the latest when res.getData() is called.
     */
    private void handleResponse(MarketRxReportByRxFromListResponse res) {
        try {
            handleBaseResponse(res);
            MarketRxReportByRxFromListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getList() == null) throw new MissingDataException(apiName, "List");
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

    public void setMarketLevelId(Long marketLevelId) {
        this.marketLevelId = marketLevelId;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        // With no filter, only the active flag and the field list are sent, and the preset
        // marketLevelId is ignored as well.
        if (filter != null) {
            dto.setApproveFilter(filter.getStatus());
            dto.setFromDate(DateUtils.formatIsoDate(filter.getStartDate()));
            dto.setToDate(DateUtils.formatIsoDate(filter.getEndDate()));
            if (filter.getMarket() != null) {
                dto.setMarketIdList(Collections.singletonList(filter.getMarket().getId()));
            }
            // the filter's market level wins over the preset one
            Long marketLevel = filter.getLevel() != null ? filter.getLevel().getId() : marketLevelId;
            dto.setMarketLevelId(marketLevel);
            if (filter.getSummary() != null) {
                dto.setPrescriptionTypeId(filter.getSummary().getCustomerId());
            }
        }
        // The request asks for just these fields, with the sub-objects of Market and RxFrom nested
        // in parentheses.
        String fields = "Market(Id,Name,Code,MarketLevel(Id,Name)),RxFromList(RxFrom(Id,Name,RxTypeList),Count),TotalRxCount";
        dto.setResponseFields(fields);
        Call<MarketRxReportByRxFromListResponse> apiCall = client.create(PrescriptionApi.class).getMarketRxReportByRxFrom(dto);
        // The progress dialog opens before enqueue, and both callbacks close it before doing
        // anything else, so it is dismissed on failure and on response alike.
        startProgressDialog();
        // The API is named before enqueue, so the name is in place before either callback can run.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<MarketRxReportByRxFromListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(Response<MarketRxReportByRxFromListResponse> response) {
                stopProgressDialog();
                // If body() is null, as Retrofit returns for an unsuccessful HTTP status,
                // handleResponse turns it into an error event.
                handleResponse(response.body());
            }
        });
    }
}
