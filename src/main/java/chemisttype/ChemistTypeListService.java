/*
 * Loads the active chemist types, id and name only, and delivers them as a List<ChemistTypeDTO> to
 * the listener under this class's requestCode. request() builds a fixed SearchCriteriaDTO with no
 * per-call input, shows a progress dialog and enqueues ChemistTypeApi.list. The callback hides the
 * dialog and passes the body to onListResponse for checking. Failures at the network level or in
 * the checks both reach the listener as an ErrorInfo event.
 */
package chemisttype;

import android.content.Context;

import app.api.ChemistTypeApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.ChemistTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ChemistTypeListResponse;
import com.dalveno.generic.response.ChemistTypeListResponseData;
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

public class ChemistTypeListService extends BaseRetrofitService {
    /**
     * Computed once from the class name; a shared listener compares it to route events, and the
     * payload type separates results from ErrorInfo.
     */
    public static Integer requestCode = ChemistTypeListService.class.getName().hashCode();

    public ChemistTypeListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Only null matters here: a null body, null data or null content list ends in the catch with
     * an error dialog and ErrorInfo, while an empty list is passed on as a normal result.
     */
    private void onListResponse(ChemistTypeListResponse response) {
        try {
            super.handleBaseResponse(response);
            ChemistTypeListResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            List<ChemistTypeDTO> details = data.getContent();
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
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // Every request asks for active entries only and limits the returned fields to Id and
        // Name; nothing on the instance changes these.
        searchCriteria.setActive(true);
        searchCriteria.setResponseFields("Id,Name");
        Call<ChemistTypeListResponse> call = apiClient.create(ChemistTypeApi.class).list(searchCriteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<ChemistTypeListResponse> apiResponse) {
                stopProgressDialog();
                onListResponse(apiResponse.body());
            }
        });
    }
}
