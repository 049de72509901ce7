/*
 * Builds a paged search query from an optional Appointment filter, sends it to the doctor-visit
 * summary-by-product endpoint, and reports the outcome to a RetrofitResponseListener. Call
 * setFilter before request(), because request() reads the filter only while building the criteria.
 * request() enqueues the call asynchronously and shows a progress dialog, which both callback
 * paths stop. A received body goes through handleSummaryResponse, which passes the response data
 * on under requestTag. A thrown exception or a transport failure yields an ErrorInfo event under
 * the same tag instead.
 */
package app.doctorvisit;

import android.content.Context;

import app.api.DoctorVisitApi;
import app.criteria.Appointment;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitSummaryByProductResponse;
import com.dalveno.generic.response.DoctorVisitSummaryByProductResponseData;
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

public class DoctorVisitSummaryRequest extends BaseRetrofitService {

    /**
     * Hash of the class name, sent with every event so that a listener shared by several requests
     * can tell which one answered.
     */
    public static Integer requestTag = DoctorVisitSummaryRequest.class.getName().hashCode();
    /**
     * Optional; when null the criteria carry only the paging values.
     */
    private Appointment filter;

    public DoctorVisitSummaryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleSummaryResponse(DoctorVisitSummaryByProductResponse res) {
        try {
            // The base checks run first. Anything they throw, or a null body failing at
            // res.getData(), lands in the catch below.
            super.handleBaseResponse(res);
            DoctorVisitSummaryByProductResponseData data = res.getData();
            // The label passed to the exception says which part was missing: the data object
            // itself or its content.
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "Details");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception e) {
            // The error dialog is followed by an ErrorInfo event, so the listener hears back after
            // a failure as well as after a success.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setFilter(Appointment filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // The paging values are inherited from BaseRetrofitService.
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);

        if (filter != null) {
            criteria.setApproveFilter(filter.getSubject());
            criteria.setFromDate(DateUtils.formatIsoDate(filter.getStartTime()));
            criteria.setToDate(DateUtils.formatIsoDate(filter.getEndTime()));
            // The market list stays unset unless the filter has a status; that status's carrier id
            // then becomes the list's only entry.
            if (filter.getStatus() != null) {
                criteria.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
            }
        }

        // Comma-separated field list, with sub-fields in parentheses, attached to the criteria as
        // their response fields.
        String responseFields = "Id," +
                "Product(Id,Name,ProductBrand(Id,Name))," +
                "Quantity"
                ;

        criteria.setResponseFields(responseFields);

        Call<DoctorVisitSummaryByProductResponse> call = apiClient.create(DoctorVisitApi.class).summarizeDoctorVisitsByProduct(criteria);
        startProgressDialog();
        // Called before enqueue, so whatever it records from the call is in place before any
        // callback reads apiName.
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitSummaryByProductResponse>(context) {
            @Override
            public void onResponse(Response<DoctorVisitSummaryByProductResponse> response) {
                stopProgressDialog();
                DoctorVisitSummaryByProductResponse res = response.body();
                handleSummaryResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no dialog here; it only sends the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
