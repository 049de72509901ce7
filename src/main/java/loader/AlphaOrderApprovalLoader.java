package loader;

import android.content.Context;

import com.dalveno.generic.dto.dms.ApproveRequest;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.api.OrderApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Approves or rejects an alpha order. On success the event carries the requested flag, true for
 * approve and false for reject; any failure sends an ErrorInfo under requestId.
 */
public class AlphaOrderApprovalLoader extends BaseRetrofitService {

    public static Integer requestId = AlphaOrderApprovalLoader.class.getName().hashCode();

    private Boolean approved;

    public AlphaOrderApprovalLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void approve(Long orderId, Boolean isApproved) {
        if (orderId == null) return;
        approved = isApproved;
        Retrofit client = ApiClientFactory.getDmsService(context);
        ApproveRequest request = new ApproveRequest();
        request.setId(orderId);
        request.setApproved(isApproved);
        Call<BaseMicroServiceApproveResponse> call = client.create(OrderApi.class).approveMicroServiceOrder(request);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {
            @Override
            public void onResponse(Response<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });
    }

    private void handleResponse(BaseMicroServiceApproveResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            BaseMicroServiceApproveResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (!data.isSuccess()) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(approved, requestId));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }
}
