/*
 * Fetches the booked amount of one chemist from the service returned by getDmsService, where the
 * other chemist tasks use getSfaService. The whole response object goes to the listener under this
 * class's requestCode. A null id returns before any service is built. Errors here never show a
 * dialog: a null body or a transport failure only sends an empty ErrorInfo event.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.response.ChemistBookedAmountResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.ChemistApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;

/**
 * Chemist booked amount task
 */
public class ChemistBookedAmountTask extends BaseRetrofitService {

    /**
     * Same per-class scheme as the other chemist tasks: the hash of the class name tags every
     * event this task sends.
     */
    public static Integer requestCode = ChemistBookedAmountTask.class.getName().hashCode();

    public ChemistBookedAmountTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Fetch booked amount for chemist
     *
     * @param chemistId id of chemist
     */
    public void fetchBookedAmount(Long chemistId) {
        // Checked before the service is created, so a null id costs no client lookup and sends no
        // event.
        if (chemistId == null) {
            return;
        }
        Retrofit service = ApiClientFactory.getDmsService(context);
        Call<ChemistBookedAmountResponse> apiCall = service.create(ChemistApi.class).getBookedAmount(chemistId);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ChemistBookedAmountResponse>(context) {
            @Override
            public void onResponse(Response<ChemistBookedAmountResponse> response) {
                stopProgressDialog();
                handleBookedAmountResponse(response.body());
            }

            // onFailure(Throwable) closes the dialog and sends an ErrorInfo event to the listener.
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            // The two-argument form, matching retrofit2.Callback, is routed to the one-argument
            // version above so both failure paths close the dialog and send the same ErrorInfo
            // event.
            @Override
            public void onFailure(Call<ChemistBookedAmountResponse> call, Throwable error) {
                onFailure(error);
            }
        });
    }

    /**
     * Handle booked amount response
     *
     * @param response response
     */
    private void handleBookedAmountResponse(ChemistBookedAmountResponse response) {
        try {
            // There is no handleBaseResponse call or inner data check: any non-null body counts as
            // success and is forwarded as is.
            if (response == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(response, requestCode));
            }
        } catch (Exception e) {
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

}
