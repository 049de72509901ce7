/*
 * Requests the subordinate user roles from the role API and passes the returned list to the
 * listener. request() shows a progress dialog, names the API and enqueues the call. handleResponse
 * runs the base checks, rejects a null data object and sends data.getList() in a ResponseEvent
 * tagged with requestCode. Exceptions show an error dialog and send an ErrorInfo event; a
 * transport failure sends ErrorInfo with no dialog from this class.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.response.UseRoleSubOrdinateListResponse;
import com.dalveno.generic.response.UseRoleSubOrdinateListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;

import app.api.UserRoleApi;

import app.error.MissingDataException;
import app.util.UiHelper;

public class SubOrdinateListService extends BaseRetrofitService {
    /**
     * Hash of the class name, which sets this service's events apart.
     */
    public static Integer requestCode = SubOrdinateListService.class.getName().hashCode();

    public SubOrdinateListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(UseRoleSubOrdinateListResponse response) {
        try {
            handleBaseResponse(response);
            UseRoleSubOrdinateListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null) {
                // The list is passed on as returned; a null or empty list is not rejected here, so
                // the listener receives either one as a normal result.
                retrofitResponseListener.onResult2(new ResponseEvent(data.getList(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        // Uses UserRoleApi rather than UserApi, built on the same client that getSfaService
        // returns.
        UserRoleApi api = client.create(UserRoleApi.class);
        Call<UseRoleSubOrdinateListResponse> call = api.getSubordinateUserRoles();
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<UseRoleSubOrdinateListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<UseRoleSubOrdinateListResponse> response) {
                // The dialog is closed on every response, whether handleResponse accepts it or
                // not.
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
