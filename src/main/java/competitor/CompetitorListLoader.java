/*
 * Fetches the list of active competitors from the SFA service and delivers it, or an error marker,
 * to a listener. request builds a criteria object with only the active flag set, shows a progress
 * dialog, records the API name and enqueues the call. The callback closes the dialog and hands the
 * body to handleResponse for checking. Events carry requestTag, so a listener serving several
 * loaders can tell this request's answer apart.
 */
package competitor;

import android.content.Context;

import com.dalveno.generic.dto.CompetitorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CompetitorListResponse;
import com.dalveno.generic.response.CompetitorListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.CompetitorApi;

import app.util.UiHelper;

public class CompetitorListLoader extends BaseRetrofitService {

    /**
     * This is a hash of the class name and is constant across instances, so it identifies the
     * loader type rather than a single call.
     */
    public static Integer requestTag = CompetitorListLoader.class.getName().hashCode();

    public CompetitorListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Checks the base response, then the data, then the list. Any exception, including one caused
     * by a null body, becomes an error dialog plus an ErrorInfo event.
     */
    private void handleResponse(CompetitorListResponse response) {
        try {
            handleBaseResponse(response);
            CompetitorListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<CompetitorDTO> competitorList = data.getList();
            if (competitorList == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(competitorList, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO filter = new SearchCriteriaDTO();
        // No other criteria are set, so the request is narrowed only to active competitors.
        filter.setActive(true);
        Call<CompetitorListResponse> crud = apiClient.create(CompetitorApi.class).listCompetitors(filter);
        startProgressDialog();
        setApiName(crud);
        crud.enqueue(
                new RetrofitCallback<CompetitorListResponse>(context) {
                    // A transport failure skips handleResponse, so this code shows no error dialog
                    // here; the listener only receives the ErrorInfo event.
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<CompetitorListResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
