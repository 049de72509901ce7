package galrato;

import android.content.Context;

import app.api.GalraToApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.GalraToDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.GalraToListResponse;
import com.dalveno.generic.response.GalraToListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

import app.util.UiHelper;

public class GalraToListService extends BaseRetrofitService {
    /**
     * The request code is the hash of the fully qualified class name, so a shared listener can
     * tell this service's events apart from others.
     */
    public static Integer requestCode = GalraToListService.class.getName().hashCode();

    public GalraToListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The listener gets either the list or an ErrorInfo, never both; an error dialog is shown
     * before the ErrorInfo is sent.
     */
    private void onListResponse(GalraToListResponse response) {
        try {
            super.handleBaseResponse(response);
            GalraToListResponseData data = response.getData();
            // A null data block or null content list is turned into a MissingDataException; an
            // empty list still counts as a success.
            if(data == null)throw new MissingDataException(apiName, "Data");
            List<GalraToDTO> details = data.getContent();
            if(details == null)throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // The search asks only for active doctor visit types and only their Id and Name fields.
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        searchCriteria.setResponseFields("Id,Name");
        Call<GalraToListResponse> call = apiClient.create(GalraToApi.class).listDoctorVisitTypes(searchCriteria);
        startProgressDialog();
        setApiName(call);
        // Both callbacks close the progress dialog first, so it never stays open after the call
        // ends.
        call.enqueue(new RetrofitCallback<GalraToListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<GalraToListResponse> apiResponse) {
                stopProgressDialog();
                onListResponse(apiResponse.body());
            }
        });
    }
}
