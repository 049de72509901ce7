/*
 * Fetches one saved order by its id and passes the OrderDTO from the reply to the listener.
 * fetchOrderDetails builds the call with getOrderDetails, shows the progress dialog and enqueues
 * it. The callback closes the dialog and hands the body to handleDetailsResponse. A transport
 * failure or a bad reply shows an error dialog and sends an empty ErrorInfo tagged with
 * requestTag; a good reply sends the order under the same tag.
 */
package api;

import android.content.Context;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.response.OrderDetailsResponse;
import com.dalveno.generic.response.OrderDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.OrderApi;

import app.util.UiHelper;

/**
 * চালানের বিস্তারিত তথ্য সংগ্রহের জন্য
 */
public class OrderDetailsRequest extends BaseRetrofitService {

    /**
     * Class-name hash attached to every event from this request type, so a listener shared by
     * several requests can sort them.
     */
    public static Integer requestTag = OrderDetailsRequest.class.getName().hashCode();

    public OrderDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * <p>
     *      চালানের বিস্তারিত তথ্য সংগ্রহ করুন
     * </p>
     * @param id - কোন চালানের তথ্য পেতে হবে
     */
    public void fetchOrderDetails(Long id){
        Retrofit client = ApiClientFactory.getSfaService(context);
        OrderApi service = client.create(OrderApi.class);
        // The id goes to the API as given; this method does not check it for null.
        Call<OrderDetailsResponse> call = service.getOrderDetails(id);
        // The progress dialog opens before the call is enqueued, and both callbacks close it
        // before doing anything else.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderDetailsResponse>(context) {
            @Override
            public void onResponse(Response<OrderDetailsResponse> response) {
                stopProgressDialog();
                OrderDetailsResponse responseData = response.body();
                handleDetailsResponse(responseData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // Transport errors show the throwable's message in a dialog titled with the error
                // string.
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, throwable.getMessage());
                if(retrofitResponseListener != null) {
                    // Network failure is shown in the error dialog and reports an empty ErrorInfo.
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }


    /**
     * <p>
     *     চালানের বিস্তারিত তথ্য প্রাপ্তির API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     *     UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleDetailsResponse(OrderDetailsResponse response) {
        try {
            handleBaseResponse(response);
            OrderDetailsResponseData data = response.getData();
            // Checks go from outer to inner. Null data throws with "Data" and a null order with
            // "Details"; either one lands in the catch below.
            if (data == null) throw new MissingDataException(apiName, "Data");
            OrderDTO order = data.getOrder();
            if (order == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // On success the event carries the OrderDTO itself rather than the response data.
                retrofitResponseListener.onResult2(new ResponseEvent(order, requestTag));
            }
        } catch (Exception ex){
            // Any exception in the try, a null response body included, ends as an error dialog and
            // an ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }


}
