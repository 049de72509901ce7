/*
 * Fetches what a chemist owes for one division over a date range and passes the result to a
 * RetrofitResponseListener. Callers set the division and both range ends through the setters, then
 * call fetchDue with a chemist id. The request runs asynchronously behind a progress dialog that
 * either callback closes. handleResponse turns a usable body into a data event; on any exception
 * it shows an error dialog and sends an ErrorInfo event instead, and both events carry serviceTag.
 */
package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.response.ChemistGrossPaymentChemistDueResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

public class ChemistDueService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = ChemistDueService.class.getName().hashCode();
    /**
     * Range ends in epoch milliseconds; fetchDue reads these fields when it builds the call, so
     * set all three before each call.
     */
    private Long fromDate;
    private Long divisionId;
    private Long toDate;

    public ChemistDueService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchDue(Long chemistId) {
        PaymentCollectionApi service = ApiClientFactory.getDmsService(context).create(PaymentCollectionApi.class);
        // Both range ends are sent as text in the yyyy-MM-dd pattern, not as millisecond values.
        String fd = DateUtils.formatMillis("yyyy-MM-dd", fromDate);
        String td = DateUtils.formatMillis("yyyy-MM-dd", toDate);
        Call<ChemistGrossPaymentChemistDueResponse> call = service.getChemistDue(chemistId, divisionId, fd, td);
        // The dialog opens before enqueue and each callback closes it first, so it is dismissed
        // whichever way the call ends.
        startProgressDialog();
        // setApiName is given the call before enqueue, so it runs before any callback that reads
        // apiName.
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistGrossPaymentChemistDueResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A transport failure sends ErrorInfo without the error dialog that handleResponse
                // shows.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(Response<ChemistGrossPaymentChemistDueResponse> response) {
                stopProgressDialog();
                // Retrofit leaves body() null for a non-success HTTP status, and that null still
                // goes to handleResponse, where it ends in the catch branch.
                ChemistGrossPaymentChemistDueResponse responseDto = response.body();
                handleResponse(responseDto);
            }
        });
    }

    private void handleResponse(ChemistGrossPaymentChemistDueResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            // A body without data counts as a failure and is raised so that the catch branch
            // reports it.
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData(), serviceTag));
        } catch (Exception ex) {
            // Any exception in the try block ends here, including one from the base-class check:
            // its message is shown in an error dialog and the listener then gets ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setDivisionId(Long divisionId) {
        this.divisionId = divisionId;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }
}
