/*
 * Loads the list of active doctor image types and delivers it to a listener. request() asks for
 * just the id, name and required flag of each type and sends the call asynchronously behind a
 * progress dialog. The callback passes the body to handleDoctorImageTypeResponse, which checks the
 * envelope, the data and the content in turn. It then sends either the list or, on any exception,
 * an ErrorInfo tagged with requestId. Network failures also produce an ErrorInfo.
 */
package app.doctorimage;

import android.content.Context;

import com.dalveno.generic.dto.DoctorImageTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorImageTypeListResponse;
import com.dalveno.generic.response.DoctorImageTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DoctorImageTypeApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.util.UiHelper;

import java.util.List;

public class DoctorImageTypeList extends BaseRetrofitService {
    public static Integer requestId = DoctorImageTypeList.class.getName().hashCode();

    public DoctorImageTypeList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A missing data block is reported as "Data" and a missing content list as "Details". An empty
     * list is not an error and is delivered as it is.
     */
    private void handleDoctorImageTypeResponse(DoctorImageTypeListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorImageTypeListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<DoctorImageTypeDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception e) {
            // The dialog is shown before the ErrorInfo event is sent, so the user sees the cause
            // even when no listener is registered.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(Boolean.TRUE);
        // Narrows the payload to three fields; a caller that needs more must extend this string.
        searchCriteriaDTO.setResponseFields("Id,Name,Required");
        DoctorImageTypeApi doctorImageTypeApi = service.create(DoctorImageTypeApi.class);
        Call<DoctorImageTypeListResponse> apiCall = doctorImageTypeApi.listDoctorImageTypes(searchCriteriaDTO);
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<DoctorImageTypeListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorImageTypeListResponse> response) {
                stopProgressDialog();
                handleDoctorImageTypeResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // This branch shows no dialog of its own; the listener learns of the failure only
                // through the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });
    }
}
