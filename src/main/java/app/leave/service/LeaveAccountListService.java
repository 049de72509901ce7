/*
 * Requests the current user's active leave accounts for the current calendar year from the SFA
 * service and reports the list to a RetrofitResponseListener. request overrides the base entry
 * point: it builds a SearchCriteriaDTO, opens a progress dialog and enqueues the call. Both
 * callbacks close the dialog, and onResponse routes the body through handleResponse. Success sends
 * the LeaveAccountDTO list and every failure sends an ErrorInfo, each tagged with the class
 * requestId.
 */
package app.leave.service;

import android.content.Context;

import com.dalveno.generic.dto.LeaveAccountDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.UserLeaveAccountListResponse;
import com.dalveno.generic.response.UserLeaveAccountListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.List;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.LeaveAccountApi;

import app.util.UiHelper;

import app.error.MissingDataException;

public class LeaveAccountListService extends BaseRetrofitService {
    /**
     * Static tag from the class name hash, shared by all instances and used for both success and
     * error events.
     */
    public static Integer requestId = LeaveAccountListService.class.getName().hashCode();

    public LeaveAccountListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        LeaveAccountApi service = apiService.create(LeaveAccountApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        // Limits the search to the logged-in user's own accounts, using the id read from stored
        // preferences.
        searchCriteria.setUserId(UserPrefs.getUserId(context));
        // The year comes from the device clock in its default time zone, so the year boundary
        // follows the device's local time, not the server's.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        searchCriteria.setYear(currentYear);
        Call<UserLeaveAccountListResponse> call = service.list(searchCriteria);
        // start progress dialog
        startProgressDialog();
        // Set before enqueueing so the name is available to the MissingDataException messages in
        // handleResponse.
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<UserLeaveAccountListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // stop progress dialog
                stopProgressDialog();
                // This override shows no dialog itself; the listener only receives an ErrorInfo.
                if (retrofitResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(responseEvent);
                }
            }

            @Override
            public void onResponse(Response<UserLeaveAccountListResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }

    private void handleResponse(UserLeaveAccountListResponse body) {
        try {
            // Base checks run first; a null body, which Retrofit gives for an unsuccessful HTTP
            // status, ends in the catch block here or at getData.
            handleBaseResponse(body);
            UserLeaveAccountListResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<LeaveAccountDTO> dtoList = data.getContent();
            // An empty list is valid; only a missing list fails, labelled "List" rather than
            // "Details" as in the sibling services.
            if (dtoList == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(dtoList, requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception e) {
            // The error dialog is shown before the listener hears of the failure, and the listener
            // is still notified so it can leave its waiting state.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }
}
