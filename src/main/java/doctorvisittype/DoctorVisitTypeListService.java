/*
 * Loads the active doctor visit types, limited to id and name, and delivers them as a
 * List<DoctorVisitTypeDTO> to the listener under this class's requestCode. request() takes no
 * filter: it builds fixed criteria, shows a progress dialog and enqueues
 * DoctorVisitTypeApi.listDoctorVisitTypes. The callback hides the dialog and hands the body to
 * onListResponse, which validates it before notifying the listener. Both transport failures and
 * failed checks produce an ErrorInfo event with the same code.
 */
package doctorvisittype;

import android.content.Context;

import app.api.DoctorVisitTypeApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.DoctorVisitTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorVisitTypeListResponse;
import com.dalveno.generic.response.DoctorVisitTypeListResponseData;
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

public class DoctorVisitTypeListService extends BaseRetrofitService {
    /**
     * Taken from the class name's hash so a listener serving several services can route these
     * events; results and errors share it and differ only by payload type.
     */
    public static Integer requestCode = DoctorVisitTypeListService.class.getName().hashCode();

    public DoctorVisitTypeListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body, null data or null content list throws inside the try and ends as an error
     * dialog showing the exception message plus an ErrorInfo event; an empty list is a valid
     * result.
     */
    private void onListResponse(DoctorVisitTypeListResponse response) {
        try {
            super.handleBaseResponse(response);
            DoctorVisitTypeListResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            List<DoctorVisitTypeDTO> details = data.getContent();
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
        // Fixed for every call: only active visit types, and only their Id and Name fields are
        // requested.
        searchCriteria.setActive(true);
        searchCriteria.setResponseFields("Id,Name");
        Call<DoctorVisitTypeListResponse> call = apiClient.create(DoctorVisitTypeApi.class).listDoctorVisitTypes(searchCriteria);
        startProgressDialog();
        // Called before enqueue so apiName is already set when onListResponse builds a
        // MissingDataException from it.
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<DoctorVisitTypeListResponse> apiResponse) {
                stopProgressDialog();
                onListResponse(apiResponse.body());
            }
        });
    }
}
