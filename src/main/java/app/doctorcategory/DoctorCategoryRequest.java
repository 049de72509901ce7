/*
 * Fetches the list of active doctor categories, asking only for their Id and Name fields, and
 * hands the list to a listener. request shows a progress dialog, enqueues the call, and closes the
 * dialog in either callback before handling the result. handleListResponse checks that both the
 * data wrapper and its content list are present. A missing piece or any other exception shows an
 * error dialog and sends an ErrorInfo event. Every event is tagged with categoryListRequestId.
 */
package app.doctorcategory;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorCategoryDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorCategoryListResponse;
import com.dalveno.generic.response.DoctorCategoryListResponseData;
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

import app.api.DoctorCategoryApi;

public class DoctorCategoryRequest extends BaseRetrofitService {
    /**
     * Same class-name hash scheme as AppLogAddRequest; the listener compares event ids against it.
     */
    public static Integer categoryListRequestId = DoctorCategoryRequest.class.getName().hashCode();

    public DoctorCategoryRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(Boolean.TRUE);
        searchCriteria.setResponseFields("Id,Name");
        Call<DoctorCategoryListResponse> call = apiService.create(
                DoctorCategoryApi.class).list(searchCriteria);
        // Started after the call is built; each callback stops it first, so the dialog closes even
        // if handling then fails.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorCategoryListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorCategoryListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), categoryListRequestId));
                }
            }
        });
    }

    private void handleListResponse(DoctorCategoryListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorCategoryListResponseData data = response.getData();
            if (data == null) {throw new MissingDataException(apiName, "Data");}
            // An empty list is not an error and is passed on as is; only a null list is rejected.
            List<DoctorCategoryDTO> details = data.getContent();
            if (details == null) {throw new MissingDataException(apiName, "Details");}
            if (retrofitResponseListener != null) {
                // The payload is the DTO list itself, not the response wrapper.
                retrofitResponseListener.onResult2(new ResponseEvent(details, categoryListRequestId));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), categoryListRequestId));
            }
        }
    }
}
