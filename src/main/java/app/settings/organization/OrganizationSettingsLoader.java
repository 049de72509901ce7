/*
 * Loads the organization's modular settings from the server, applies them through SettingsUtils
 * and then hands the list to a RetrofitResponseListener as a ResponseEvent tagged with requestId.
 * request() opens a progress dialog and enqueues a query with an empty criteria object. The
 * callback closes the dialog. It then either reports an ErrorInfo event on network failure or
 * passes the body to handleResponse.
 */
package app.settings.organization;

import android.content.Context;

import com.dalveno.generic.dto.ModularSettingsDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListResponse;
import com.dalveno.generic.response.OrganizationSettingsListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.OrganizationSettingsApi;
import app.helper.ApiClientFactory;
import app.helper.SettingsUtils;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

/**
 * Retrofit service to fetch a list of organization settings from the server
 */
public class OrganizationSettingsLoader extends BaseRetrofitService {

    /**
     * Hash of the class name, identical for every instance, so listeners can recognise events from
     * this loader.
     */
    public static Integer requestId = OrganizationSettingsLoader.class.getName().hashCode();

    public OrganizationSettingsLoader(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    private void handleResponse(OrganizationSettingsListResponse response) {
        try {
            handleBaseResponse(response);
            OrganizationSettingsListResponseData data = response.getData();
            // Absent data or content throws MissingDataException, which the catch block turns into
            // an error dialog plus an ErrorInfo event.
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<ModularSettingsDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");

            // Apply the received settings
            SettingsUtils.applyModularSettings(context, list);

            // Return the data to the caller
            if (retrofitResponseListener != null) {
                // The listener is called only after the settings were applied, so it sees them in
                // effect; if applying throws, it gets the ErrorInfo event instead of the list.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(this.context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        OrganizationSettingsApi apiService = client.create(OrganizationSettingsApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // The criteria object is sent with no fields set, so no filter is added on this side.
        Call<OrganizationSettingsListResponse> apiCall = apiService.listOrganizationSettings(criteria);
        startProgressDialog();
        // Called before enqueue, so it runs before any callback reaches handleResponse, whose
        // exceptions use apiName.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<OrganizationSettingsListResponse>(context) {

            @Override
            public void onFailure(Throwable throwable) {
                // Closing the dialog first in both callbacks keeps it from staying open whichever
                // way the call ends.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<OrganizationSettingsListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
