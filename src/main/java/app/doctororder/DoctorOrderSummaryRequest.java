package app.doctororder;

import android.content.Context;

import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorOrderSummaryByDoctorResponse;
import com.dalveno.generic.response.DoctorOrderSummaryByDoctorResponseData;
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

import app.api.DoctorOrderApi;
import app.criteria.Schedule;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Fetches per-doctor order counts and amounts for active orders, optionally limited by a schedule
 * window and one market.
 */
public class DoctorOrderSummaryRequest extends BaseRetrofitService {
    public static Integer requestId = DoctorOrderSummaryRequest.class.getName().hashCode();
    private Schedule filter;

    public DoctorOrderSummaryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setFilter(Schedule filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        DoctorOrderApi doctorOrderApi = apiClient.create(DoctorOrderApi.class);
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
        Call<DoctorOrderSummaryByDoctorResponse> call = doctorOrderApi.getDoctorOrderSummaryByDoctor(searchCriteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorOrderSummaryByDoctorResponse>(context) {
            @Override
            public void onResponse(Response<DoctorOrderSummaryByDoctorResponse> response) {
                stopProgressDialog();
                DoctorOrderSummaryByDoctorResponse responseBody = response.body();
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
    private void handleSummaryResponse(DoctorOrderSummaryByDoctorResponse response) {
        try {
            handleBaseResponse(response);
            DoctorOrderSummaryByDoctorResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DoctorOrderSummaryReportDTO> list = data.getContent();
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
