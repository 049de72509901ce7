/*
 * Sends an edited order to the server and tells the listener whether the save went through.
 * saveOrder enqueues editOrder with the progress dialog shown. The callback closes the dialog, and
 * handleSaveResponse checks the reply. A reply holding an id or an id list sends true; any other
 * outcome sends an empty ErrorInfo, both tagged with requestTag.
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
 * Uses the same OrderAddResponse type as the add request, so the same id checks decide success.
 */
public class OrderSaveRequest  extends BaseRetrofitService {

    /**
     * Class-name hash tagging every event from this request.
     */
    public static Integer requestTag = OrderSaveRequest.class.getName().hashCode();

    public OrderSaveRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * <p>
     *      নতুন আপডেট করা চালানটি সংরক্ষণ করুন
     * </p>
     * @param dto - নতুন চালান
     */
    public void saveOrder(OrderDTO dto) {
        OrderApi service = ApiClientFactory.getSfaService(context).create(OrderApi.class);
        // Null input becomes an empty OrderDTO, so editOrder always gets an object.
        if(dto == null) dto = new OrderDTO();
        Call<OrderAddResponse> call = service.editOrder(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderAddResponse>(context) {
            @Override
            public void onResponse(Response<OrderAddResponse> response) {
                stopProgressDialog();
                OrderAddResponse responseData = response.body();
                handleSaveResponse(responseData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure shows no message dialog; it only closes the progress dialog
                // and sends the ErrorInfo event.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }

    /**
     * <p>
     *    চালান সংরক্ষণের API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     *    UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleSaveResponse(OrderAddResponse response) {
        try {
            handleBaseResponse(response);
            OrderAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Passes when either id or idList is present; for example, id 12 with a null idList
            // passes. Only both null throws with "Details".
            if (data.getId() == null && data.getIdList() == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(true, requestTag));
            }
        } catch (Exception ex) {
            // Any exception in the try, a null body included, becomes an error dialog plus an
            // ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
