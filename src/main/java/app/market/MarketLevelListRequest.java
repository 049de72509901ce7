/*
 * Fetches the market level hierarchy for the logged-in user's organization and passes the list of
 * MarketLevelDTO to the listener. request reads the stored user from UserPrefs to find the
 * organization id, then enqueues the call while a progress dialog is shown. The callback closes
 * the dialog and hands the body to processResponse. That method checks the body and sends either
 * the list or an ErrorInfo, tagged with requestTag.
 */
package app.market;

import android.content.Context;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.MarketLevelListResponse;
import com.dalveno.generic.response.MarketLevelListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.MarketApi;

import retrofit2.Call;

import app.util.UiHelper;

public class MarketLevelListRequest extends BaseRetrofitService {
    /**
     * Tag from the class name's hash, so events from this request can be told apart from others
     * sent to the same listener.
     */
    public static Integer requestTag = MarketLevelListRequest.class.getName().hashCode();

    public MarketLevelListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * An empty list passes the checks and is delivered. Only a missing data object ("Data") or a
     * null list ("Details") counts as an error. Any exception inside the try, including one from
     * handleBaseResponse, becomes an error dialog plus an ErrorInfo event.
     */
    private void processResponse(MarketLevelListResponse response) {
        try {
            handleBaseResponse(response);
            MarketLevelListResponseData data = response.getData();
            if (data == null) {
                MissingDataException e = new MissingDataException(apiName, "Data");
                throw e;
            }
            List<MarketLevelDTO> levelList = data.getList();
            if (levelList == null) {
                MissingDataException e = new MissingDataException(apiName, "Details");
                throw e;
            }
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(levelList, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                ResponseEvent event = new ResponseEvent(error, requestTag);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        MarketApi marketService = apiClient.create(MarketApi.class);
        // Each lookup step tolerates null: with no stored user or no organization, organizationId
        // stays null and is still sent. For example, a user whose organization has id 12 produces
        // getLevelHierarchy(12).
        UserDTO user = UserPrefs.getUser(context);
        BaseEntityDTO organization = null;
        if (user != null) {
            organization = user.getOrganization();
        }
        Long organizationId = null;
        if (organization != null) {
            organizationId = organization.getId();
        }
        final Call<MarketLevelListResponse> call = marketService.getLevelHierarchy(organizationId);
        startProgressDialog();
        // Sets the apiName that processResponse puts into its MissingDataException messages.
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketLevelListResponse>(context) {
            @Override
            public void onResponse(Response<MarketLevelListResponse> apiResponse) {
                // Closing the dialog first keeps it from staying over any error dialog raised
                // while processing.
                stopProgressDialog();
                MarketLevelListResponse response = apiResponse.body();
                processResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A network failure sends only an empty ErrorInfo; the throwable's details do not
                // reach the listener.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    ResponseEvent event = new ResponseEvent(error, requestTag);
                    retrofitResponseListener.onResult2(event);
                }
            }
        });
    }


}
