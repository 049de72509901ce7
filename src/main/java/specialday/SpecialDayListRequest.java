/*
 * Fetches one page of active special days and passes that page's list to the listener. request()
 * fills search criteria from the inherited pageNumber and recordPerPage, opens a progress dialog
 * and enqueues the call. The callback closes the dialog and hands the body to handleResponse. That
 * method checks for the data object and its content list, gives the page to the inherited paging
 * helpers and then raises a ResponseEvent tagged with requestCode. Any failure along the way
 * reaches the listener as an ErrorInfo event under the same code.
 */
package specialday;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SpecialDayDTO;
import com.dalveno.generic.response.SpecialDayListResponse;
import com.dalveno.generic.response.SpecialDayListResponseData;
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

import app.api.SpecialDayApi;

import app.util.UiHelper;

/** Get list of special days */
public class SpecialDayListRequest extends BaseRetrofitService {

    /**
     * Hash of the fully qualified class name, so it is the same on every run and lets a shared
     * listener match events to this request.
     */
    public static Integer requestCode = SpecialDayListRequest.class.getName().hashCode();

    public SpecialDayListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle the response on successful return of a request
     *
     * @param response response object
     */
    private void handleResponse(SpecialDayListResponse response) {
        try {
            handleBaseResponse(response);
            SpecialDayListResponseData data = response.getData();
            // A null body also ends in the catch block, because getData() is called on it.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SpecialDayDTO> details = data.getContent();
            if (details == null) {
                // An empty list passes this check; only a null one is treated as missing.
                throw new MissingDataException(apiName, "Details");
            }
            // The paging helpers run only once both checks pass, and before the listener sees this
            // page.
            handleDownloadedUntilNow(data);
            requestNextPage(data);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestCode));
            }
        } catch (Exception ex) {
            // After the message, the listener still gets an ErrorInfo event so the caller is not
            // left waiting.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit api = ApiClientFactory.getSfaService(context);
        SpecialDayApi specialDayApi = api.create(SpecialDayApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        // These come from inherited fields, so the caller's paging state decides which page is
        // fetched.
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);
        // Asks only for the Id and Name fields of each special day.
        criteria.setResponseFields("Id,Name");
        Call<SpecialDayListResponse> request = specialDayApi.listSpecialDays(criteria);
        startProgressDialog();
        // setApiName takes the call before it is sent, and handleResponse later passes apiName
        // into each MissingDataException.
        setApiName(request);
        request.enqueue(new RetrofitCallback<SpecialDayListResponse>(context) {
            @Override
            public void onResponse(Response<SpecialDayListResponse> response) {
                stopProgressDialog();
                SpecialDayListResponse data = response.body();
                handleResponse(data);
            }

            @Override
            public void onFailure(Throwable t) {
                // No dialog is shown for a transport failure, and t is not passed on; only the
                // ErrorInfo event reports it.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
