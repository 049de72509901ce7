/*
 * Loads the active site owner types with only their id and name, and hands the list to a listener.
 * request() builds a SearchCriteriaDTO with no paging or other filter, shows a progress dialog and
 * enqueues the call. The callback closes the dialog and passes the body to onListResponse. That
 * method checks the reply and raises an event with the list, while transport failures and bad
 * replies end in an ErrorInfo event under the same requestId.
 */
package app.siteowner;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SiteOwnerTypeDTO;
import com.dalveno.generic.response.SiteOwnerTypeListResponse;
import com.dalveno.generic.response.SiteOwnerTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.SiteOwnerTypeApi;
import app.util.UiHelper;

public class SiteOwnerTypeList extends BaseRetrofitService {
    public static Integer requestId = SiteOwnerTypeList.class.getName().hashCode();

    public SiteOwnerTypeList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * An empty list is not an error here and is passed on like any other. Only a missing data
     * block or a null content list fails, labelled "Data" or "List" in the MissingDataException.
     * The catch shows that message in an error dialog before it sends the ErrorInfo event.
     */
    private void onListResponse(SiteOwnerTypeListResponse response) {
        try {
            // Basic error checking
            handleBaseResponse(response);
            // check if data is available
            SiteOwnerTypeListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<SiteOwnerTypeDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "List");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SiteOwnerTypeApi apiService = apiClient.create(SiteOwnerTypeApi.class);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        // Only Id and Name are asked for, so other fields of the returned SiteOwnerTypeDTOs are
        // not requested by this call.
        dto.setResponseFields("Id,Name");

        Call<SiteOwnerTypeListResponse> call = apiService.listSiteOwnerTypes(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<SiteOwnerTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A transport failure closes the dialog and reports an ErrorInfo without showing
                // any message.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<SiteOwnerTypeListResponse> response) {
                stopProgressDialog();
                SiteOwnerTypeListResponse siteOwnerTypeListResponse = response.body();
                onListResponse(siteOwnerTypeListResponse);
            }
        });
    }
}
