package loader;

import android.content.Context;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.response.AlphaOrderDetailsResponse;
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
 * Loads the details of one alpha order and reports the details or an ErrorInfo under requestId.
 */
public class AlphaOrderDetailsLoader extends BaseRetrofitService {

    public static Integer requestId = AlphaOrderDetailsLoader.class.getName().hashCode();

    public AlphaOrderDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void load(Long orderId) {
        Retrofit client = ApiClientFactory.getDmsService(context);
        Call<AlphaOrderDetailsResponse> call = client.create(OrderApi.class).getAlphaOrderDetails(orderId);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<AlphaOrderDetailsResponse>(context) {
            @Override
            public void onResponse(Response<AlphaOrderDetailsResponse> response) {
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

    private void handleResponse(AlphaOrderDetailsResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            AlphaOrderDetailsDto details = response.getData();
            if (details == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestId));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }
}
