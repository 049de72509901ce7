package app.rxsurvey;

import android.content.Context;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.RxSurveyListResponse;
import com.dalveno.generic.response.RxSurveyListResponseData;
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

import app.api.RxSurveyApi;

import app.criteria.DateRangeState;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class RxSurveyList extends BaseRetrofitService {

    /**
     * The request id is the hash of this class's name, so list events stay apart from those of the
     * other survey services.
     */
    public static Integer requestId = RxSurveyList.class.getName().hashCode();

    /**
     * Doctor and filter are read on each request, so changes made through the setters apply to the
     * next page fetched.
     */
    private Long doctorId;
    private DateRangeState filter;

    public RxSurveyList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleListResponse(RxSurveyListResponse response){
        try{
            handleBaseResponse(response);
            RxSurveyListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<RxSurveyDTO> list = data.getList();
            // A null list is an error, but an empty list is passed on as a normal result.
            if(list == null) throw new MissingDataException(apiName, "Details");
            // update paginator
            requestNextPage(data);
            // return item
            if(retrofitResponseListener != null)  retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
        } catch (Exception e){
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setFilter(DateRangeState filter) {
        this.filter = filter;
    }

    @Override
    public void request(){
        Retrofit generator = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // Only active surveys are listed, whatever filter is set.
        searchCriteria.setActive(true);
        // set pagination
        searchCriteria.setPageNumber(pageNumber);
        searchCriteria.setRecordsPerPage(recordPerPage);

        // set doctor
        searchCriteria.setDoctorId(doctorId);
        // set filter
        if(filter != null){
            String fromDate = DateUtils.formatIsoDate(filter.getStartDate());
            String toDate = DateUtils.formatIsoDate(filter.getEndDate());
            searchCriteria.setFromDate(fromDate);
            searchCriteria.setToDate(toDate);
            if(filter.getMarket() != null){
                // A single market becomes a one-element id list, because the criteria take a list
                // of ids.
                List<Long> marketIdList = Collections.singletonList(filter.getMarket().getId());
                searchCriteria.setMarketIdList(marketIdList);
            }

            // An empty approval filter is left unset rather than sent as an empty value.
            if (CommonUtils.isNotEmpty(filter.getStatus())) {
                searchCriteria.setApproveFilter(filter.getStatus());
            }
        }

        Call<RxSurveyListResponse> call = generator.create(RxSurveyApi.class).listRxSurveys(searchCriteria);

        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks.
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<RxSurveyListResponse>(context) {
            @Override
            public void onResponse(Response<RxSurveyListResponse> response) {
                stopProgressDialog();
                RxSurveyListResponse baseResponse = response.body();
                handleListResponse(baseResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure only the listener is told; no dialog is shown and the
                // paginator is left unchanged.
                stopProgressDialog();
                if(retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }

}
