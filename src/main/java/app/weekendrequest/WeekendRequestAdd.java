package app.weekendrequest;

import android.content.Context;

import com.dalveno.generic.dto.weekendRequest.WeekendRequestAddRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.WeekendRequestApi;
import app.util.UiHelper;

/**
 * Sends a new weekend request to the base service and reports the created id, or an ErrorInfo,
 * under requestId.
 */
public class WeekendRequestAdd extends BaseRetrofitService {
    /**
     * The class-name hash tells this class's events apart when one listener serves several
     * services.
     */
    public static Integer requestId = WeekendRequestAdd.class.getName().hashCode();

    public WeekendRequestAdd(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onAddResponse(BaseMicroServiceAddResponse addResponse) {
        try {
            // Basic error checking
            handleBaseMicroServiceResponse(addResponse);
            // check if data is available
            BaseMicroServiceAddResponseData data = addResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A reply with no id counts as a failure even if the base check passed.
            if (id == null) throw new MissingDataException(apiName, "Details");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));

        } catch (Exception ex) {
            // Any failure, a null body included, shows a dialog and still sends one ErrorInfo
            // event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void addWeekendRequest(WeekendRequestAddRequestDTO dto) {
        Retrofit apiClient = ApiClientFactory.getPBaseService(context);
        WeekendRequestApi apiService = apiClient.create(WeekendRequestApi.class);
        Call<BaseMicroServiceAddResponse> call = apiService.addWeekendRequest(dto);
        // Started before queueing; each callback stops it before the reply is handled.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A transport failure sends only the error event and shows no dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> response) {
                stopProgressDialog();
                BaseMicroServiceAddResponse addResponse = response.body();
                onAddResponse(addResponse);
            }
        });
    }
}
