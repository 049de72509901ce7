/*
 * Fetches the active user roles used for visits and reports them to a RetrofitResponseListener as
 * a ResponseEvent tagged with requestId. request() sends the criteria to listUserRolesWithVisits,
 * with the progress dialog shown until either callback runs. handleUserRoleVisitListResponse
 * checks the body and forwards its content list. A failed call, and any exception while handling
 * the body, produce an ErrorInfo event with the same requestId.
 */
package userroles;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserRoleDTO;
import com.dalveno.generic.response.UserRoleVisitWithListResponse;
import com.dalveno.generic.response.UserRoleVisitWithListResponseData;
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

public class UserRoleVisitListRequest extends BaseRetrofitService {
    /**
     * The hash of this class's name tags every event from this request, keeping it distinct from
     * other requests sharing a listener.
     */
    public static Integer requestId = UserRoleVisitListRequest.class.getName().hashCode();


    public UserRoleVisitListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Request for user role visit list
     */
    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        // Only the Id and Name fields are named for the response, fewer than the plain role list
        // asks for.
        criteria.setResponseFields("Id,Name");
        Call<UserRoleVisitWithListResponse> call = service.create(UserRoleApi.class).listUserRolesWithVisits(criteria);
        startProgressDialog();
        // apiName must be set before the response arrives, because the MissingDataException
        // messages in the handler use it.
        setApiName(call);
        call.enqueue(new RetrofitCallback<UserRoleVisitWithListResponse>(context) {

            @Override
            public void onResponse(Response<UserRoleVisitWithListResponse> response) {
                stopProgressDialog();
                UserRoleVisitWithListResponse body = response.body();
                handleUserRoleVisitListResponse(body);
            }

            @Override
            public void onFailure(Throwable t) {
                // Closing the dialog before notifying means the listener runs with the progress
                // dialog already gone.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });
    }

    /**
     * Handle user role visit list response
     * @param response UserRoleVisitWithListResponse
     */
    private void handleUserRoleVisitListResponse(UserRoleVisitWithListResponse response) {
        // handleBaseResponse runs first, so its checks come before the data checks, and whatever
        // they throw lands in the same catch.
        try {
            handleBaseResponse(response);
            //Handle data
            UserRoleVisitWithListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<UserRoleDTO> list = data.getContent();
            // Unlike the plain role request, a null content list also counts as missing data and
            // turns into an error event.
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception ex) {
            // ex.getMessage() becomes the dialog text, so the wording of the thrown exception is
            // what the user sees.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
