/*
 * Fetches the active user roles through Retrofit and reports them to a RetrofitResponseListener as
 * a ResponseEvent tagged with requestId. request() builds the criteria, shows the progress dialog
 * and enqueues the call. The callback closes the dialog and hands the body to
 * handleUserRoleListResponse, which checks it and forwards the role list. Both a network failure
 * and any exception while handling the body end as an ErrorInfo event.
 */
package userroles;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserRoleDTO;
import com.dalveno.generic.response.UserRoleListResponse;
import com.dalveno.generic.response.UserRoleListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.UserRoleApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

public class UserRoleListRequest extends BaseRetrofitService {
    /**
     * Derived from the class name's hash, so a listener shared with other requests can tell this
     * request's events apart.
     */
    public static Integer requestId = UserRoleListRequest.class.getName().hashCode();


    public UserRoleListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Request for user role list
     */
    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        // Asks only for active roles, limited by name to this comma-separated field list.
        criteria.setResponseFields("Id,Name,UserType,Rank,SalesTeam,RxTeam,DcrTeam");
        Call<UserRoleListResponse> call = service.create(UserRoleApi.class).listUserRoles(criteria);
        startProgressDialog();
        // Set before enqueueing because the MissingDataException in the handler is built from
        // apiName.
        setApiName(call);
        call.enqueue(new RetrofitCallback<UserRoleListResponse>(context) {

            @Override
            public void onResponse(Response<UserRoleListResponse> response) {
                // Both callbacks stop the progress dialog first, so it closes whether the call
                // succeeds or fails.
                stopProgressDialog();
                UserRoleListResponse body = response.body();
                handleUserRoleListResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });
    }

    /**
     * Handle user role list response
     *
     * @param response UserRoleListResponse
     */
    private void handleUserRoleListResponse(UserRoleListResponse response) {
        // Anything thrown here, from handleBaseResponse, from the missing-data check or from
        // calling getData on a null body, is shown in an error dialog and reported as an ErrorInfo
        // event instead of the list.
        try {
            handleBaseResponse(response);
            //Handle data
            UserRoleListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // The content list is forwarded as returned; only a missing data object is treated as
            // an error here.
            List<UserRoleDTO> userRoleList = data.getContent();
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(userRoleList, requestId));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
