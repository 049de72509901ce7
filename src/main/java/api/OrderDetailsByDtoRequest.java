/*
 * Asks the server to preview an order built from an unsaved OrderDTO and hands the returned order
 * to the listener. fetchOrderDetailsByDto sends the DTO through previewOrder with the progress
 * dialog shown. The callback closes the dialog, and handleFetchResponse checks the reply. A valid
 * reply delivers the OrderDTO from the response data; anything else delivers an empty ErrorInfo,
 * and both are tagged with requestTag.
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

import app.api.OrderApi;

import app.util.UiHelper;

/**
 * নতুন চালানের আনুমানিক বিবরণ সংগ্রহের জন্য
 */
public class OrderDetailsByDtoRequest extends BaseRetrofitService {

    /**
     * Tag derived from the class name and carried by every event from this class, so the listener
     * can match events to this request.
     */
    public static Integer requestTag = OrderDetailsByDtoRequest.class.getName().hashCode();

    public OrderDetailsByDtoRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * <p>
     *     নতুন চালানের আনুমানিক বিবরণের তথ্য সংগ্রহ করুন
     * </p>
     * @param dto - নতুন চালানের তথ্য
     */
    public void fetchOrderDetailsByDto(OrderDTO dto) {
        OrderApi service = ApiClientFactory.getSfaService(context).create(OrderApi.class);
        // Null input becomes an empty OrderDTO, so previewOrder always receives an object.
        if(dto == null) dto = new OrderDTO();
        Call<OrderDetailsResponse> call = service.previewOrder(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderDetailsResponse>(context) {
            @Override
            public void onResponse(Response<OrderDetailsResponse> response) {
                stopProgressDialog();
                OrderDetailsResponse responseData = response.body();
                handleFetchResponse(responseData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure closes the dialog and sends only the ErrorInfo event; no
                // message dialog is shown on this path.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }

    /**
     * <p>
     *     নতুন চালানের আনুমানিক বিবরণের তথ্য প্রাপ্তির API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     *     UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleFetchResponse(OrderDetailsResponse response) {
        try{
            handleBaseResponse(response);
            OrderDetailsResponseData data = response.getData();
            // Two levels are checked. Missing data reports "Data", and data without an order
            // reports "Details"; both go through MissingDataException into the catch below.
            if(data == null) throw new MissingDataException(apiName, "Data");
            OrderDTO order = data.getOrder();
            if(order == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // The payload is the previewed order itself, not the response wrapper, so the
                // event carries an OrderDTO.
                retrofitResponseListener.onResult2(new ResponseEvent(order, requestTag));
            }
        } catch (Exception ex) {
            // Exceptions from handleBaseResponse or the checks above, and a null response body,
            // all end here as a message dialog and an ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
