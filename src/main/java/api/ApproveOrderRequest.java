package api;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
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
 * <p>
 * চালান অনুমোদন বা বাতিল করিবার জন্য নেটওয়ার্কের মাধ্যমে অনুরোধ করিবার ক্লাস
 * </p>
 */
public class ApproveOrderRequest extends BaseRetrofitService {

    /**
     * Tag from the class name's hash, shared by all instances, lets a listener tell this result
     * apart.
     */
    public static Integer requestTag = ApproveOrderRequest.class.getName().hashCode();
    /**
     * Kept from the last approveOrder call and echoed in the success event; starting a second call
     * before the first returns overwrites it.
     */
    private Boolean approved;

    public ApproveOrderRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * <p>
     * অনুমোদনের অনুরোধ করুন
     * </p>
     *
     * @param recordId     - কোন চালানটি অনুমোদন করা হবে
     * @param isApproved - অনুমোদন করা হবে ( {@code true} ) নাকি বাতিল
     *                     করা হবে ( {@code false} )?
     */

    public void approveOrder(Long recordId, Boolean isApproved) {
        // Stored before the call so the callback can report which action succeeded.
        approved = isApproved;
        Retrofit client = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO searchCriteriaDTO = new ApproveDisapproveDTO();
        searchCriteriaDTO.setId(recordId);
        // The same endpoint both approves and rejects, decided only by this flag.
        searchCriteriaDTO.setIsApproved(isApproved);
        OrderApi service = client.create(OrderApi.class);
        Call<BaseApproveResponse> call = service.approveOrders(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                BaseApproveResponse responseData = response.body();
                handleApproveResponse(responseData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // Transport failure is shown in the error dialog and sends an error event.
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, throwable.getMessage());
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }

    /**
     * <p>
     *     অনুমোদন API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     *     UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if(data == null) throw new MissingDataException(apiName, "Data");
            Boolean success = data.getSuccess();
            // A null success value throws NullPointerException on unboxing; the catch treats it
            // like false, as an error.
            if (!success) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // On success the event carries the requested flag, true for approve and false for
                // reject, rather than a server value.
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestTag));
            }
        } catch (Exception ex) {
            // A null response or body also ends here, so the listener always gets one result.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
