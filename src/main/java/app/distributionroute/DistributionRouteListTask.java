/*
 * Fetches one page of active distribution routes from the SFA service and hands the route list to
 * the listener as a ResponseEvent tagged with requestCode. request() builds the search criteria
 * from the inherited pageNumber and recordPerPage, opens a progress dialog and enqueues the call.
 * The callback closes the dialog and passes the body to handleListResponse, which checks it, runs
 * the inherited paging hooks and then notifies the listener. A transport failure or any exception
 * during checking ends in an ErrorInfo event under the same requestCode instead.
 */
package app.distributionroute;

import android.content.Context;

import com.dalveno.generic.dto.DistributionRouteDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributionRouteListResponse;
import com.dalveno.generic.response.DistributionRouteListResponseData;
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

import app.helper.ApiClientFactory;

import api.DistributionRouteApi;
import app.util.UiHelper;

public class DistributionRouteListTask extends BaseRetrofitService {

    /**
     * Tag derived from the fully qualified class name, so a listener shared by several tasks can
     * tell which task an event came from.
     */
    public static Integer requestCode = DistributionRouteListTask.class.getName().hashCode();

    public DistributionRouteListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception in the try block ends in the catch, which shows its message in an error dialog
     * and sends ErrorInfo instead of the list. This includes a NullPointerException from a null
     * body.
     */
    private void handleListResponse(DistributionRouteListResponse response) {
        try {
            handleBaseResponse(response);
            DistributionRouteListResponseData data = response.getData();
            // Both the data wrapper and its content list must be non-null; apiName labels the
            // failing call in the exception message.
            if(data ==null) throw new MissingDataException(apiName, "Data");
            List<DistributionRouteDTO> distributionRouteList = data.getContent();
            if(distributionRouteList == null) throw new MissingDataException(apiName, "List");
            // The paging hooks run only after the list has passed both checks, and before the
            // listener is notified; an empty list still reaches them.
            handleDownloadedUntilNow(data);
            requestNextPage(data);
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(distributionRouteList, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        // Limits the returned fields to route id, name and code plus the id of its sales center.
        criteria.setResponseFields("Id,Name,Code,SalesCenter(Id)");
        Call<DistributionRouteListResponse> call =
            apiClient.create(DistributionRouteApi.class).list(criteria);
        // The dialog opens before enqueueing and each callback closes it first, so it is dismissed
        // on success and failure alike.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DistributionRouteListResponse>(context) {
            @Override
            public void onResponse(Response<DistributionRouteListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no message dialog, unlike handleListResponse; the
                // listener only receives ErrorInfo.
                stopProgressDialog();
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
