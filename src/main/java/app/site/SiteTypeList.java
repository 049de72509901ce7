package app.site;

import android.content.Context;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SiteTypeDTO;
import com.dalveno.generic.response.SiteTypeListResponse;
import com.dalveno.generic.response.SiteTypeListResponseData;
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
import app.api.SiteTypeApi;
import app.util.UiHelper;

/**
 * Loads all active site types with only id and name, and sends the list or an ErrorInfo to the
 * listener.
 */
public class SiteTypeList extends BaseRetrofitService {
    public static Integer requestId = SiteTypeList.class.getName().hashCode();

    public SiteTypeList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onListResponse(SiteTypeListResponse response) {
        try {
            handleBaseResponse(response);
            SiteTypeListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<SiteTypeDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "List");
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
        SiteTypeApi apiService = apiClient.create(SiteTypeApi.class);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setResponseFields("Id,Name");

        Call<SiteTypeListResponse> call = apiService.listSiteTypes(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<SiteTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<SiteTypeListResponse> response) {
                stopProgressDialog();
                onListResponse(response.body());
            }
        });
    }
}
