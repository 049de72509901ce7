package app.weekendrequest;

import android.content.Context;

import app.helper.ApiClientFactory;
import app.api.WeekendApi;
import app.util.UiHelper;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

/**
 * Submits a new weekend request and reports the id the server assigned.
 */
public class AddWeekendRequestTask extends BaseRetrofitService {
    public static Integer classId = AddWeekendRequestTask.class
            .getName().hashCode();
    public AddWeekendRequestTask(Context context,
                                 RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }
    /**
     * Uses handleBaseResponse rather than the micro-service variant, matching the SFA service the
     * call goes to.
     */
    private void handleResponse(BaseAddResponse response) {
        try {
            this.handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            // A response without an id counts as a failed add.
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, classId));
            }

        } catch (Exception exception) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, exception.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
    /**
     * A null dto is replaced by an empty WeekendRequestDTO, so the server still receives a body.
     */
    public void submitRequest(WeekendRequestDTO dto) {
        Retrofit service = ApiClientFactory.getSfaService(this.context);
        WeekendApi weekendApi = service.create(WeekendApi.class);
        WeekendRequestDTO requestDTO = dto;
        if (requestDTO == null) {
            requestDTO = new WeekendRequestDTO();
        }
        Call<BaseAddResponse> call;
        call = weekendApi.requestWeekend(requestDTO);
        this.startProgressDialog();
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable throwable) {
                // Failure still produces one event so the caller can leave its waiting state.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener
                            .onResult2(new ResponseEvent(new ErrorInfo(), classId));
                }
            }
            @Override
            public void onResponse(Response<BaseAddResponse> res) {
                stopProgressDialog();
                handleResponse(res.body());
            }
        });
    }
}
