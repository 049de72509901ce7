/*
 * Loads all active sites from the SFA service and delivers them as a list of SiteDTO to a
 * RetrofitResponseListener. request() fills the search criteria, opens a progress dialog and
 * enqueues the call. The callback closes the dialog and either sends an ErrorInfo event on failure
 * or gives the body to handleResponse. That method runs the base response check, then requires
 * non-null data and a non-null content list. The list goes to the listener, while any exception
 * shows an error dialog and sends ErrorInfo, and all events carry requestCode.
 */
package app.site.service;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.response.SiteListResponse;
import com.dalveno.generic.response.SiteListResponseData;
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

import app.api.SiteApi;
import app.util.UiHelper;

public class SiteListRequest extends BaseRetrofitService {

    /** Request code identifying the results of this request, derived from the class name */
    public static Integer requestCode = SiteListRequest.class.getName().hashCode();

    public SiteListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(SiteListResponse response) {
        try {
            handleBaseResponse(response);
            SiteListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<SiteDTO> list = data.getContent();
            // Only null fails; an empty list is forwarded as a normal result.
            if (list == null) throw new MissingDataException(apiName, "List");
            // Notify the listener
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(Boolean.TRUE);
        // The string groups nested fields in parentheses, e.g. SiteType(Id,Name), and nests
        // further in SiteMarketList(Id,Market(Id,Code,Name,ParentList(Id))); handleResponse
        // forwards the list without reading any of these fields.
        searchCriteria.setResponseFields("Id,Name,Code,Address,Mobile,SiteType(Id,Name),OwnerType(Id,Name),OwnerName,Latitude,Longitude,SiteMarketList(Id,Market(Id,Code,Name,ParentList(Id))),SiteProductLineList(Id,ProductLine(Id,Name)),Image,IsApproved");
        Call<SiteListResponse> apiCall = apiService.create(SiteApi.class).listSites(searchCriteria);
        startProgressDialog();
        // setApiName runs before enqueue, so it has finished before handleResponse can use
        // apiName.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<SiteListResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // A failure closes the dialog but shows no error dialog from here, unlike
                        // handleResponse's catch block.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(Response<SiteListResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }

}
