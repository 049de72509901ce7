/*
 * Older campaign lookup that queries active campaigns through the default service and reports only
 * through dialogs; no path in this class notifies the listener. The callback sorts the HTTP status
 * itself. A 401 triggers a token refresh. A successful response, or any response with a body, goes
 * to handleCampaignResponse. Any other error body is parsed with Jackson into the same response
 * type, so the server's error envelope also passes through handleBaseResponse. Network failures
 * show the throwable's message.
 */
package app.campaign;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CampaignListResponse;
import com.dalveno.generic.response.CampaignListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.api.CampaignApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Deprecated
public class LegacyCampaignList extends BaseRetrofitService {
    public static Integer requestId = LegacyCampaignList.class.getName().hashCode();


    public LegacyCampaignList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The MissingDataException here is built without an API name, since setApiName is not called
     * on this request.
     */
    private void handleCampaignResponse(CampaignListResponse response) {
        try {
            handleBaseResponse(response);
            CampaignListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            // The content is not used; every response ends in the error dialog.
            data.getContent();
            throw new MissingDataException("Campaign List");
        } catch (Exception e) {
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }

    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getDefaultService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // Only the active flag is set; no date, id or response-field filter is sent.
        searchCriteriaDTO.setActive(Boolean.TRUE);
        CampaignApi campaignApi = service.create(CampaignApi.class);
        Call<CampaignListResponse> apiCall = campaignApi.listCampaigns(searchCriteriaDTO);
        startProgressDialog();

        // A plain Retrofit Callback is used, so onResponse receives every HTTP status, including
        // 401 and other errors, and has to tell them apart itself.
        apiCall.enqueue(new Callback<CampaignListResponse>() {
            @Override
            public void onResponse(Call<CampaignListResponse> call, Response<CampaignListResponse> response) {
                stopProgressDialog();
                if (response.code() == 401) {
                    try {
                        // After the refresh the user is told that the token was updated; the
                        // campaign request is not sent again here.
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        // A failed refresh is only printed as a stack trace; no dialog appears for
                        // it.
                        e.printStackTrace();
                    }
                } else {
                    if (response.isSuccessful() || response.body() != null) {
                        handleCampaignResponse(response.body());
                    } else {
                        try {
                            // The raw error payload is read once as a string and mapped onto
                            // CampaignListResponse. A read or parse failure falls to the catch
                            // below, which shows its message.
                            String json = response.errorBody().string();
                            ObjectMapper objectMapper = new ObjectMapper();
                            CampaignListResponse campaignListResponse = objectMapper.readValue(json, CampaignListResponse.class);
                            handleCampaignResponse(campaignListResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showAlertDialog(R.string.dialog_title_error, e.getMessage());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<CampaignListResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }
        });

    }
}
