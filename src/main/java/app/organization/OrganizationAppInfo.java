/*
 * Looks up the organization registered for an Android package name and hands its details to a
 * listener. loadOrganization serves as the entry point here instead of request(). It skips blank
 * names, sends the call asynchronously behind a progress dialog, and routes the body to
 * handleOrganizationResponse. That handler takes the organization object out of the data envelope
 * and delivers either it or an ErrorInfo, tagged with requestId.
 */
package app.organization;

import android.content.Context;

import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.response.OrganizationAndroidAppInfoResponse;
import com.dalveno.generic.response.OrganizationAndroidAppInfoResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.OrganizationAppInfoApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.util.CommonUtils;
import app.util.UiHelper;

public class OrganizationAppInfo extends BaseRetrofitService {
    public static Integer requestId = OrganizationAppInfo.class.getName().hashCode();

    public OrganizationAppInfo(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The payload is a single OrganizationDTO taken from data.getOrganization(), not a list. A
     * null organization is reported as missing "Details", and any exception becomes a dialog plus
     * an ErrorInfo event.
     */
    private void handleOrganizationResponse(OrganizationAndroidAppInfoResponse response) {
        try {
            handleBaseResponse(response);
            OrganizationAndroidAppInfoResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            OrganizationDTO organizationDTO = data.getOrganization();
            if (organizationDTO == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(organizationDTO, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * A null or empty package name returns at once, with no call, no dialog and no event, so the
     * listener gets no answer in that case.
     */
    public void loadOrganization(String androidPackageName) {
        if (CommonUtils.isNullOrEmpty(androidPackageName)) {
            return;
        }
        Retrofit service = ApiClientFactory.getSfaService(context);
        OrganizationAppInfoApi organizationApi = service.create(OrganizationAppInfoApi.class);
        // The package name is passed unchanged to the API as the lookup key.
        Call<OrganizationAndroidAppInfoResponse> apiCall = organizationApi.getOrganizationAndroidAppInfo(androidPackageName);
        setApiName(apiCall);
        startProgressDialog();
        apiCall.enqueue(new RetrofitCallback<OrganizationAndroidAppInfoResponse>(context) {
            @Override
            public void onResponse(Response<OrganizationAndroidAppInfoResponse> response) {
                stopProgressDialog();
                handleOrganizationResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // The progress dialog is closed on failure as well, and the listener receives an
                // ErrorInfo in place of the organization.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });

    }
}
