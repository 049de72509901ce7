package app.doctororder;

import android.content.Context;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorOrderSummaryByProductResponse;
import com.dalveno.generic.response.DoctorOrderSummaryByProductResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DoctorOrderApi;
import app.criteria.Schedule;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.error.MissingDataException;

/** 
 * Retrofit service to fetch a list of doctor order product summary from the server
 */
public class DoctorOrderProductSummaryLoader extends BaseRetrofitService {

    /**
     * Tags every event this loader sends, so a listener shared by several loaders can tell this
     * result apart; it is derived from the class name, so renaming or moving the class changes the
     * value.
     */
    public static Integer requestId = DoctorOrderProductSummaryLoader.class.getName().hashCode();
    private Schedule criteria;

    public DoctorOrderProductSummaryLoader(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    private void handleResponse(DoctorOrderSummaryByProductResponse response) {
        try {
            handleBaseResponse(response);
            DoctorOrderSummaryByProductResponseData data = response.getData();
            // A missing data block is treated as a failure and sent to the listener as an
            // ErrorInfo event through the catch below.
            if(data == null) throw new MissingDataException(apiName,"Data");
            List<DoctorOrderProductSummaryReportDTO> list = data.getContent();
            // A null content list is an error, but an empty list passes through as a valid result
            // with no rows.
            if(list == null) throw new MissingDataException(apiName,"Details");

            // Return the data to the caller
            if(retrofitResponseListener != null) {
                // On success the event carries the list itself; on any failure it carries an
                // ErrorInfo with the same requestId, so the listener must check the payload type.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        }
        catch (Exception ex){
            // Every exception here, including a null response body from the callback, ends in an
            // error dialog and then an ErrorInfo event, so the listener is always answered once.
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if(this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * Optional; when no criteria is set, the request is sent with only the active flag and the
     * response fields.
     */
    public void setCriteria(Schedule criteria) {
        this.criteria = criteria;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        DoctorOrderApi apiService = client.create(DoctorOrderApi.class);
        SearchCriteriaDTO chemistCirteria = new SearchCriteriaDTO();
        chemistCirteria.setActive(true);
        if(criteria != null) {
            // Both dates are sent only when criteria is present, taken from its begin and finish
            // values.
            chemistCirteria.setFromDate(DateUtils.formatIsoDate(criteria.getBegin()));
            chemistCirteria.setToDate(DateUtils.formatIsoDate(criteria.getFinish()));
            if(criteria.getStatus() != null) {
                // The id of the criteria's status is sent as the only entry of the market id list;
                // with a null status no market filter is sent.
                chemistCirteria.setMarketIdList(Collections.singletonList(criteria.getStatus().getCarrierId()));
            }
        }
        // Limits the reply to these fields, so any other field of the DTOs arrives empty.
        chemistCirteria.setResponseFields("Id,Product(Id,Name,Code),Count,Amount");
        Call<DoctorOrderSummaryByProductResponse> apiCall = apiService.getDoctorOrderSummaryByProduct(chemistCirteria);
        startProgressDialog();
        // Records the API name before the call is queued; the missing-data messages built in
        // handleResponse use it.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<DoctorOrderSummaryByProductResponse>(context) {

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<DoctorOrderSummaryByProductResponse> response) {
                stopProgressDialog();
                // The body can be null when the call completes without a usable body;
                // handleResponse then fails inside its try and reports an error.
                handleResponse(response.body());
            }
        });
    }
}
