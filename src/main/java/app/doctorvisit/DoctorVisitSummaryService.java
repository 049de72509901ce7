/*
 * Requests visit counts grouped by doctor and delivers the summary to a RetrofitResponseListener.
 * Callers may set an Appointment filter before calling request, which combines it with the
 * inherited pageNumber and recordPerPage into a SearchCriteriaDTO. request then enqueues the
 * summary call behind a progress dialog. handleSummaryResponse checks the reply and emits the
 * whole data object, or an ErrorInfo, under requestId. Unlike the list service, it sets no active
 * flag, doctor id, user or scope fields, or sort order.
 */
package app.doctorvisit;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitSummaryByDoctorResponse;
import com.dalveno.generic.response.DoctorVisitSummaryByDoctorResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;

import app.helper.ApiClientFactory;

import app.api.DoctorVisitApi;

import app.criteria.Appointment;

import app.error.MissingDataException;

import app.util.DateUtils;
import app.util.UiHelper;

public class DoctorVisitSummaryService extends BaseRetrofitService {

    /**
     * String.hashCode of the class name, used by listeners to tell summary events apart from other
     * services' events.
     */
    public static Integer requestId = DoctorVisitSummaryService.class.getName().hashCode();

    /**
     * Optional. When null, only paging and the field list are sent.
     */
    private Appointment filter;

    public DoctorVisitSummaryService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Requires a data block whose content is not null; an empty content still passes. The payload
     * is the whole data object, not just its content. Any exception, including one raised on a
     * null body, shows an error dialog and sends ErrorInfo instead.
     */
    private void handleSummaryResponse(DoctorVisitSummaryByDoctorResponse response) {
        try {
            handleBaseResponse(response);
            DoctorVisitSummaryByDoctorResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (data.getContent() == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void setFilter(Appointment filter) {
        this.filter = filter;
    }

    /**
     * Reads the filter at call time, so setFilter must come first for the filter to apply.
     */
    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO data = new SearchCriteriaDTO();
        data.setPageNumber(pageNumber);
        data.setRecordsPerPage(recordPerPage);
        if (this.filter != null) {
            // The subject becomes the approve filter, and the start and end times become
            // ISO-formatted from and to dates.
            data.setApproveFilter(this.filter.getSubject());
            data.setFromDate(DateUtils.formatIsoDate(this.filter.getStartTime()));
            data.setToDate(DateUtils.formatIsoDate(this.filter.getEndTime()));
            if (this.filter.getStatus() != null) {
                // Only one market is sent: the status's carrier id in a one-element list.
                data.setMarketIdList(Collections.singletonList(this.filter.getStatus().getCarrierId()));
            }
        }
        // The field list asks for each row's id, the doctor's id and name, and the VisitCount.
        data.setResponseFields("Id,Doctor(Id,Name),VisitCount");
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<DoctorVisitSummaryByDoctorResponse> call = api.summarizeDoctorVisitsByDoctor(data);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitSummaryByDoctorResponse>(context) {
            // A transport failure sends ErrorInfo directly, bypassing handleSummaryResponse, and
            // shows no dialog from this override.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<DoctorVisitSummaryByDoctorResponse> response) {
                stopProgressDialog();
                DoctorVisitSummaryByDoctorResponse result = response.body();
                handleSummaryResponse(result);
            }
        });
    }
}
