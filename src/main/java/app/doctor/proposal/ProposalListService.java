/*
 * Fetches the doctor service proposals, optionally bounded by a month range, and passes the list
 * to a listener as a ResponseEvent tagged with requestCode. A caller may first set a
 * DateRangeObservable. request() then turns its start and end dates into month strings on the list
 * request, or sends the request without bounds if no range was set. handleResponse applies the
 * base checks, requires the data block and its list, and forwards the list; any error there shows
 * a dialog and sends an ErrorInfo event. A transport failure closes the dialog and sends only the
 * ErrorInfo event.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.DoctorServiceProposalListRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.dalveno.generic.response.DoctorServiceProposalListResponse;
import com.dalveno.generic.response.DoctorServiceProposalListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.api.DoctorServiceProposalApi;
import app.doctor.proposal.ui.DateRangeObservable;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

public class ProposalListService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = ProposalListService.class.getName().hashCode();
    /**
     * The range is held by reference and read only when request() runs. Dates changed on the
     * observable after setMonthRange but before request() are the ones sent. Null means no month
     * bounds.
     */
    private DateRangeObservable monthRange;

    public ProposalListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(DoctorServiceProposalListResponse response) {
        try {
            this.handleBaseResponse(response);
            DoctorServiceProposalListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DoctorServiceProposalListDto> list = data.getList();
            if (list == null) throw new MissingDataException(apiName, "List");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    /**
     * This must be called before request() to affect that call. Passing null removes the bounds
     * from later calls.
     */
    public void setMonthRange(DateRangeObservable monthRange) {
        this.monthRange = monthRange;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorServiceProposalApi api = apiClient.create(DoctorServiceProposalApi.class);
        DoctorServiceProposalListRequest request = new DoctorServiceProposalListRequest();
        // Both setters sit under one check, so the request carries either both bounds or neither.
        if (monthRange != null) {
            // Each date is formatted with the yyyy-MM pattern, so only the year and month are sent
            // and the day is dropped.
            request.setFromMonthString(DateUtils.formatMonth("yyyy-MM", monthRange.getStartDate()));
            request.setToMonthString(DateUtils.formatMonth("yyyy-MM", monthRange.getEndDate()));
        }
        Call<DoctorServiceProposalListResponse> call = api.list(request);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorServiceProposalListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorServiceProposalListResponse> response) {
                stopProgressDialog();
                // The dialog is closed before handling, so an error dialog from handleResponse
                // does not appear under the progress dialog.
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
