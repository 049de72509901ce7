package app.institute;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.InstituteListResponse;
import com.dalveno.generic.response.InstituteListResponseData;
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
 * Fetches the list of institutes from the server; the listener gets the page's data
 */
public class InstituteListFetcher extends BaseRetrofitService {
    /**
     * Tag carried by every ResponseEvent from this class.
     */
    public static Integer requestTag = InstituteListFetcher.class.getName().hashCode();

    public InstituteListFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Reports the page's data on success, or an ErrorInfo after showing an error dialog.
     */
    private void processList(InstituteListResponse response) {
        try {
            handleBaseResponse(response);
            InstituteListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "List");
            handleDownloadedUntilNow(data);
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
        }
    }

    @Override
    public void request() {
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(Boolean.TRUE);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        criteria.setResponseFields("Id,Name,Address,InstituteType(Id,Name),Latitude,Longitude,Image,"
                + "InstituteMarketList(Id,Market(Id,Name))");
        InstituteApi apiService = ApiClientFactory.getSfaService(context).create(InstituteApi.class);
        Call<InstituteListResponse> call = apiService.listInstitutes(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<InstituteListResponse>(context) {
            @Override
            public void onResponse(Response<InstituteListResponse> apiResponse) {
                stopProgressDialog();
                processList(apiResponse.body());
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
