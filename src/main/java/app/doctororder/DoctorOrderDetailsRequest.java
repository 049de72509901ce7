package app.doctororder;

import android.content.Context;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.generic.response.DoctorOrderDetailsResponse;
import com.dalveno.generic.response.DoctorOrderDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.DoctorOrderApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Fetches one doctor order by id and delivers the DoctorOrderDTO, or an ErrorInfo event, under
 * requestId.
 */
public class DoctorOrderDetailsRequest extends BaseRetrofitService {
    public static Integer requestId = DoctorOrderDetailsRequest.class.getName().hashCode();

    public DoctorOrderDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The id is passed to the API as given. The result arrives asynchronously through the
     * listener.
     */
    public void requestDetails(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        DoctorOrderApi doctorOrderApi = apiClient.create(DoctorOrderApi.class);
        Call<DoctorOrderDetailsResponse> call = doctorOrderApi.getDoctorOrderById(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorOrderDetailsResponse>(context) {
            @Override
            public void onResponse(Response<DoctorOrderDetailsResponse> response) {
                stopProgressDialog();
                DoctorOrderDetailsResponse responseBody = response.body();
                handleDetailsResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable exception) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        });

    }

    /**
     * Both a missing data block and a missing order are raised as MissingDataException and handled
     * by the catch below.
     */
    private void handleDetailsResponse(DoctorOrderDetailsResponse response) {
        try {
            handleBaseResponse(response);
            DoctorOrderDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            DoctorOrderDTO details = data.getDoctorOrder();
            if (details == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestId));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
