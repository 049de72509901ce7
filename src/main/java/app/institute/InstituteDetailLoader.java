package app.institute;

import android.content.Context;

import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.response.InstituteDetailsResponse;
import com.dalveno.generic.response.InstituteDetailsResponseData;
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
 * Fetches the details of one institute from the server
 */
public class InstituteDetailLoader extends BaseRetrofitService {
    /**
     * Tag carried by every ResponseEvent from this class.
     */
    public static Integer requestTag = InstituteDetailLoader.class.getName().hashCode();

    public InstituteDetailLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Reports the InstituteDTO on success, or an ErrorInfo after showing an error dialog.
     */
    private void processDetails(InstituteDetailsResponse response) {
        try {
            handleBaseResponse(response);
            InstituteDetailsResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            InstituteDTO details = data.getInstituteDTO();
            if (details == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestTag));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
        }
    }

    /**
     * @param id institute id
     */
    public void loadInstitute(Long id) {
        InstituteApi apiService = ApiClientFactory.getSfaService(context).create(InstituteApi.class);
        Call<InstituteDetailsResponse> call = apiService.getInstitute(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<InstituteDetailsResponse>(context) {
            @Override
            public void onResponse(Response<InstituteDetailsResponse> apiResponse) {
                stopProgressDialog();
                processDetails(apiResponse.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        });
    }
}
