/*
 * Requests total prescription counts per market for an optional DateRange and delivers the
 * returned market list to the listener under this class's requestCode. The caller sets the filter
 * with setRxCountFilter and then calls request(), which builds the SearchCriteriaDTO, shows a
 * progress dialog and enqueues the call. The callback hides the dialog and hands the body to
 * onCountResponse for checking. Network failures and failed checks both end in a ResponseEvent
 * holding an ErrorInfo.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.criteria.DateRange;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketChamberRxCountListResponse;
import com.dalveno.generic.response.MarketChamberRxCountListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

public class MarketRxCountService extends BaseRetrofitService {
    public static Integer requestCode = MarketRxCountService.class.getName().hashCode();
    private DateRange rxCountFilter;

    public MarketRxCountService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Unlike the doctor-brand report service, the listener receives the content list itself, not
     * the data wrapper. A null body, a null data object or a null list all throw inside the try
     * and end as an error dialog and an ErrorInfo event; an empty list is delivered as a normal
     * result.
     */
    private void onCountResponse(MarketChamberRxCountListResponse response) {
        try {
            super.handleBaseResponse(response);
            MarketChamberRxCountListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<MarketRxCalendarDTO> marketList = data.getContent();
            if (marketList == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(marketList, requestCode));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void setRxCountFilter(DateRange rxCountFilter) {
        this.rxCountFilter = rxCountFilter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        // Status is copied into the approve filter even when it is null, while market, level and
        // summary are sent only when present; the summary contributes its customer id as the
        // prescription type id.
        if(rxCountFilter != null) {
            searchCriteria.setApproveFilter(rxCountFilter.getStatus());
            searchCriteria.setFromDate(DateUtils.formatIsoDate(rxCountFilter.getStartDate()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(rxCountFilter.getEndDate()));
            if (rxCountFilter.getMarket() != null)
                searchCriteria.setMarketIdList(Collections.singletonList(rxCountFilter.getMarket().getId()));
            if (rxCountFilter.getLevel() != null)
                searchCriteria.setMarketLevelId(rxCountFilter.getLevel().getId());
            if (rxCountFilter.getSummary() != null)
                searchCriteria.setPrescriptionTypeId(rxCountFilter.getSummary().getCustomerId());
        }
        // Set whether or not a filter exists, so every request asks only for each row's market id
        // and name and its total count.
        searchCriteria.setResponseFields("Market(Id,Name),TotalRxCount");
        Call<MarketChamberRxCountListResponse> call = apiClient.create(PrescriptionApi.class).getMarketChamberRxCount(searchCriteria);
        // The dialog opens before enqueue and both callbacks close it first, so it is gone before
        // any error dialog or listener event appears.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketChamberRxCountListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<MarketChamberRxCountListResponse> apiResponse) {
                stopProgressDialog();
                onCountResponse(apiResponse.body());
            }
        });
    }
}
