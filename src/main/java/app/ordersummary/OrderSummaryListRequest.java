/*
 * Requests the order summary by product from the DMS service and reports the outcome to a
 * RetrofitResponseListener through onResult2. loadOrderSummaryList builds the call, opens a
 * progress dialog and enqueues it. The callback closes the dialog, then either reports a transport
 * failure or hands the body to handleResponse. handleResponse runs the base micro-service check,
 * requires non-null data and sends its list; any exception there becomes an error dialog plus an
 * ErrorInfo event. Every event, success or error, carries requestCode.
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

public class OrderSummaryListRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, attached to every event this class sends so a
     * listener can tell these results apart from those of other requests.
     */
    public static Integer requestCode = OrderSummaryListRequest.class.getName().hashCode();

    public OrderSummaryListRequest(
            Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles the response received from server
     */
    private void handleResponse(final DmsOrderSummaryResponse response) {
        // A null body also lands in the catch block, at the latest when getData is called on it.
        try {
            handleBaseMicroServiceResponse(response);
            DmsOrderSummaryResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Notify the listener
            if (retrofitResponseListener != null) {
                // Only data is checked for null, not the list it holds, so the listener may
                // receive a null list.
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

    public void loadOrderSummaryList(OrderSummaryRequestDto requestDto) {
        // A null request returns before the dialog or the call, so no event reaches the listener.
        if (requestDto == null) return;
        Retrofit apiService = ApiClientFactory.getDmsService(context);
        Call<DmsOrderSummaryResponse> apiCall =
                apiService.create(OrderApi.class).getOrderSummaryByProduct(requestDto);
        startProgressDialog();
        // Runs before enqueue, so whatever it records is in place when handleResponse later builds
        // its exceptions.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<DmsOrderSummaryResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (OrderSummaryListRequest.this.retrofitResponseListener != null) {
                            OrderSummaryListRequest.this.retrofitResponseListener.onResult2(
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
