/*
 * Fetches one page of active doctor designations from the SFA service and hands the list to a
 * listener. request() builds search criteria from the inherited pageNumber and recordPerPage,
 * opens a progress dialog and enqueues the call. The callback closes the dialog and passes the
 * body to handleResponse, which checks it and raises a ResponseEvent tagged with requestCode. Both
 * a failed check and a transport error reach the listener as an ErrorInfo event under the same
 * code.
 */
package doctordesignation;

import android.content.Context;

import com.dalveno.generic.dto.DoctorDesignationDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorDesignationListResponse;
import com.dalveno.generic.response.DoctorDesignationListResponseData;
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

import app.api.DoctorDesignationApi;

import app.util.UiHelper;

/** Download a page from designation list */
public class DoctorDesignationListRequest extends BaseRetrofitService {

    /**
     * Derived from the hash of the fully qualified class name, so it is the same on every run and
     * lets a shared listener tell this request's events from those of other requests.
     */
    public static Integer requestCode = DoctorDesignationListRequest.class.getName().hashCode();

    public DoctorDesignationListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(DoctorDesignationListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorDesignationListResponseData data = response.getData();
            // Any exception in this block ends in the catch below, including one from
            // handleBaseResponse, a missing part, or a null body, since getData() on null throws.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<DoctorDesignationDTO> designationList = data.getContent();
            if (designationList == null) {
                throw new MissingDataException(apiName, "List");
            }
            // The inherited paging helpers see the page only after both checks pass, and before
            // the listener gets this page's list.
            handleDownloadedUntilNow(data);
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(designationList, requestCode));
            }
        } catch (Exception ex) {
            // The user sees the message and the listener still gets an ErrorInfo event, so a
            // caller waiting on requestCode is told of the failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit api = ApiClientFactory.getSfaService(context);
        DoctorDesignationApi doctorDesignationApi = api.create(DoctorDesignationApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        // Asks only for the Id and Name fields of each designation.
        criteria.setResponseFields("Id,Name");
        Call<DoctorDesignationListResponse> request = doctorDesignationApi.list(criteria);
        // The dialog opened here is closed first thing in both callbacks, so either outcome
        // dismisses it.
        startProgressDialog();
        // setApiName gets the call before it is sent, and handleResponse later passes apiName into
        // each MissingDataException.
        setApiName(request);
        request.enqueue(new RetrofitCallback<DoctorDesignationListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorDesignationListResponse> response) {
                stopProgressDialog();
                DoctorDesignationListResponse data = response.body();
                handleResponse(data);
            }

            @Override
            public void onFailure(Throwable t) {
                // This path shows no dialog and does not pass t on, so the listener learns of the
                // failure only from the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
