package app.ixtebex;

import android.content.Context;

import com.dalveno.generic.dto.IxteBexSummaryReportDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.IxteBexSummaryByDoctorResponse;
import com.dalveno.generic.response.IxteBexSummaryByDoctorResponseData;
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

import app.api.IxteBexApi;
import app.criteria.Schedule;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Fetches per-doctor order counts and amounts for active orders, optionally limited by a schedule
 * window and one market.
 */
public class IxteBexSummaryRequest extends BaseRetrofitService {
    public static Integer requestId = IxteBexSummaryRequest.class.getName().hashCode();
    private Schedule filter;

    public IxteBexSummaryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setFilter(Schedule filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        IxteBexApi ixteBexApi = apiClient.create(IxteBexApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        // With no filter set, the summary is not limited by date or market.
        if (filter != null) {
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getBegin()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getFinish()));
            // The market is applied only when a status is present, sent as a single-id list.
            if (filter.getStatus() != null)
                searchCriteria.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
        }

        // Only the doctor identity, Count and Amount are requested for each summary row.
        searchCriteria.setResponseFields("Id,Doctor(Id,Name,Code),Count,Amount");
        Call<IxteBexSummaryByDoctorResponse> call = ixteBexApi.getIxteBexSummaryByDoctor(searchCriteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<IxteBexSummaryByDoctorResponse>(context) {
            @Override
            public void onResponse(Response<IxteBexSummaryByDoctorResponse> response) {
                stopProgressDialog();
                IxteBexSummaryByDoctorResponse responseBody = response.body();
                handleSummaryResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable exception) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });
    }

    /**
     * A null data block or content list is raised as MissingDataException. An empty list is a
     * valid result.
     */
    private void handleSummaryResponse(IxteBexSummaryByDoctorResponse response) {
        try {
            handleBaseResponse(response);
            IxteBexSummaryByDoctorResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<IxteBexSummaryReportDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
