/*
 * Fetches the active brands of one competitor from the SFA service and hands the resulting list,
 * or an error marker, to a listener. loadByCompetitor builds the search criteria, shows a progress
 * dialog, records the API name and enqueues the call. The callback closes the dialog and passes
 * the body to handleResponse, which checks it and notifies the listener. Events carry requestTag
 * so a listener shared with other loaders can tell which request they answer.
 */
package competitor;

import android.content.Context;

import com.dalveno.generic.dto.CompetitorBrandDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CompetitorBrandListResponse;
import com.dalveno.generic.response.CompetitorBrandListResponseData;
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

import app.api.CompetitorBrandApi;

import app.util.UiHelper;

public class CompetitorBrandLoader extends BaseRetrofitService {

    /**
     * Derived from the class name's hash, so it is the same for every instance of this loader.
     */
    public static Integer requestTag = CompetitorBrandLoader.class.getName().hashCode();

    public CompetitorBrandLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Runs the inherited base-response check first, then requires both the data object and its
     * list. Any exception in these steps goes to the catch block, which shows an error dialog and
     * sends an ErrorInfo event instead of the list; a null body also ends there, at the latest
     * when getData is called.
     */
    private void handleResponse(CompetitorBrandListResponse response) {
        try {
            handleBaseResponse(response);
            CompetitorBrandListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<CompetitorBrandDTO> brandList = data.getList();
            if (brandList == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(brandList, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void loadByCompetitor(Long competitorId) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO filter = new SearchCriteriaDTO();
        filter.setCompetitorId(competitorId);
        filter.setActive(true);
        // Limits the requested fields to the competitor id and the name.
        filter.setResponseFields("Competitor(Id),Name");
        Call<CompetitorBrandListResponse> crud = apiClient.create(CompetitorBrandApi.class).list(filter);
        startProgressDialog();
        // Must run before the response arrives, since handleResponse puts apiName into its
        // MissingDataException messages.
        setApiName(crud);
        crud.enqueue(
                new RetrofitCallback<CompetitorBrandListResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<CompetitorBrandListResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
