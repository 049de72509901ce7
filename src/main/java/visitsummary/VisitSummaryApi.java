/*
 * Fetches one user's visit, prescription and order counts and order amount for a single day, and
 * delivers the summary to the listener. Callers set the user id and date first and then call
 * request, which turns them into search criteria and enqueues the call behind a progress dialog.
 * The callback hides the dialog and hands the body to onSummaryResponse. That method passes on the
 * VisitPrescriptionAndOrderCountDTO. When the data or the summary is missing, it shows an error
 * dialog and sends a new ErrorInfo instead.
 */
package visitsummary;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO;
import com.dalveno.generic.response.VisitPrescriptionAndOrderCountOfUserSummaryResponse;
import com.dalveno.generic.response.VisitPrescriptionAndOrderCountOfUserSummaryResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Calendar;

import app.error.MissingDataException;

import app.api.SummaryApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

public class VisitSummaryApi extends BaseRetrofitService {
    /**
     * request formats this date without a null check, so it is expected to be set before request
     * is called.
     */
    private Calendar selectedDate;
    /**
     * Sent as set with no fallback, unlike DoctorVisitPlanListApi, so an id that was never set
     * goes to the server as null.
     */
    private Long userId;

    /**
     * Initialise
     *
     * @param context                context
     * @param retrofitResponseListener
     */
    public VisitSummaryApi(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onSummaryResponse(VisitPrescriptionAndOrderCountOfUserSummaryResponse response) {
        try {
            handleBaseResponse(response);
            VisitPrescriptionAndOrderCountOfUserSummaryResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // The summary object itself is the payload. Its counts are not checked here, so zero
            // counts pass as a normal result.
            VisitPrescriptionAndOrderCountDTO summary = data.getSummary();
            if (summary == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(summary, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * @param selectedDate the selectedDate to set
     */
    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Requests summary information of user
     */
    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setUserId(userId);
        // Both ends of the range are the same formatted date, so the summary covers only the day
        // of selectedDate.
        dto.setFromDate(DateUtils.formatIsoDate(selectedDate));
        dto.setToDate(DateUtils.formatIsoDate(selectedDate));
        // Only the id and the four totals are requested from the server.
        dto.setResponseFields("Id,DoctorVisitCount,PrescriptionCount,OrderCount,OrderAmount");
        Call<VisitPrescriptionAndOrderCountOfUserSummaryResponse> call = client.create(SummaryApi.class).getVisitPrescriptionAndOrderCountOfUser(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<VisitPrescriptionAndOrderCountOfUserSummaryResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<VisitPrescriptionAndOrderCountOfUserSummaryResponse> response) {
                stopProgressDialog();
                onSummaryResponse(response.body());
            }
        });
    }

    /**
     * Class-name hash carried by every event this API sends, success or error, so listeners can
     * match results to this request.
     */
    public static Integer requestTag = VisitSummaryApi.class.getName().hashCode();
}
