package app.institute;

import android.content.Context;

import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.api.InstituteApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Sends the image and location of an institute to the server and reports the saved id
 */
public class InstituteAdder extends BaseRetrofitService {
    /**
     * Tag carried by every ResponseEvent from this class.
     */
    public static Integer requestTag = InstituteAdder.class.getName().hashCode();

    public InstituteAdder(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Reports exactly one event per response: the id on success, or an ErrorInfo after showing an
     * error dialog.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void addInstitute(InstituteDTO dto) {
        InstituteApi apiService = ApiClientFactory.getSfaService(context).create(InstituteApi.class);
        Call<BaseAddResponse> call = apiService.updateInstituteImageAndLocation(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleAddResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
