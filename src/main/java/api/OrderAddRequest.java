/*
 * Sends a new order to the server and reports the outcome to the listener given at construction.
 * addOrder builds the call, shows the progress dialog and enqueues it. The callback hides the
 * dialog and passes the body to handleAddResponse, which checks it. That check sends either true
 * or an empty ErrorInfo, both tagged with requestTag. Listener calls are skipped when the listener
 * is null.
 */
package api;

import android.content.Context;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.response.OrderAddResponse;
import com.dalveno.generic.response.OrderAddResponseData;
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

import app.api.OrderApi;

import app.util.UiHelper;

/**
 * চালানটি যোগ করিবার জন্য
 */
public class OrderAddRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, put on every event this class sends so a shared
     * listener can tell which request answered.
     */
    public static Integer requestTag = OrderAddRequest.class.getName().hashCode();

    public OrderAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * <p>
     *      চালানটি যোগ করুন
     * </p>
     * @param dto - নতুন চালানের বিস্তারিত তথ্য
     */
    public void addOrder(OrderDTO dto) {
        OrderApi service = ApiClientFactory.getSfaService(context).create(OrderApi.class);
        // A null argument is replaced with an empty OrderDTO, so the call is never built with
        // null.
        if(dto == null) dto = new OrderDTO();
        Call<OrderAddResponse> call = service.addOrder(dto);
        // The dialog opens before the call is enqueued, and each callback closes it first, so it
        // does not stay up after a reply or a failure.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderAddResponse>(context) {
            @Override
            public void onResponse(Response<OrderAddResponse> response) {
                stopProgressDialog();
                OrderAddResponse responseData = response.body();
                handleAddResponse(responseData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Unlike the response path, a transport failure shows no message dialog here; the
                // listener gets only the ErrorInfo event.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }

    /**
     * <p>
     *     চালান যোগ করার API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     *     UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleAddResponse(OrderAddResponse response) {
        try {
            // Runs before the data checks; anything it throws lands in the catch below.
            handleBaseResponse(response);
            OrderAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // The reply counts as valid when at least one of id and idList is present. For
            // example, id null with a non-null idList still passes and the listener gets true;
            // only both null fails with "Details".
            if (data.getId() == null && data.getIdList() == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(true, requestTag));
            }
        } catch (Exception ex) {
            // Every exception in the try, including both MissingDataException cases and a null
            // body, ends as a message dialog plus an ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
