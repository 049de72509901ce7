/*
 * Requests the order summary by chemist from the DMS service and passes the resulting list, or an
 * error, to a RetrofitResponseListener. loadOrderSummary opens a progress dialog and enqueues the
 * call. The callback closes the dialog first, then either sends an ErrorInfo event on failure or
 * gives the body to handleResponse. That method applies the base micro-service check and requires
 * non-null data before sending data's list. Every exception inside it shows an error dialog and
 * sends an ErrorInfo event instead.
 */
package app.ordersummary;

import android.content.Context;

import com.dalveno.generic.dto.dms.OrderSummaryRequestDto;
import com.dalveno.generic.response.DmsOrderSummaryResponse;
import com.dalveno.generic.response.DmsOrderSummaryResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.OrderApi;
import app.util.UiHelper;

public class OrderSummaryRequest extends BaseRetrofitService {

    /**
     * Computed once from the class name; every ResponseEvent from this class carries it.
     */
    public static Integer requestCode = OrderSummaryRequest.class.getName().hashCode();

    public OrderSummaryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles the response received from server
     */
    private void handleResponse(final DmsOrderSummaryResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            DmsOrderSummaryResponseData data = response.getData();
            // Throwing here routes missing data through the same catch block as a failed base
            // check, so a single path shows the dialog and reports the error.
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data.getList(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void loadOrderSummary(OrderSummaryRequestDto requestDto) {
        // Null input returns silently: no dialog, no call and no event.
        if (requestDto == null) return;
        Retrofit apiService = ApiClientFactory.getDmsService(context);
        Call<DmsOrderSummaryResponse> apiCall =
                apiService.create(OrderApi.class).getOrderSummaryByChemist(requestDto);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<DmsOrderSummaryResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // The Throwable is not examined; every failure becomes the same empty
                        // ErrorInfo event with this request's code.
                        stopProgressDialog();
                        if (OrderSummaryRequest.this.retrofitResponseListener != null) {
                            OrderSummaryRequest.this.retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(Response<DmsOrderSummaryResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
