/*
 * Fetches the optional special campaigns available for a dbrId and customerId pair and reports the
 * outcome to the listener passed at construction. loadCampaigns starts the progress dialog and
 * enqueues the Retrofit call; each callback dismisses the dialog before doing anything else. A
 * response goes through the inherited handleBaseMicroServiceResponse, then its data and content
 * list must be non-null, and the list is sent as a ResponseEvent tagged with listenerKey. Failures
 * send a ResponseEvent carrying a new ErrorInfo under the same key.
 */
package campaign.special;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.dalveno.generic.response.AvailableOptionalSpecialCampaignResponse;
import com.dalveno.generic.response.AvailableOptionalSpecialCampaignResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SpecialCampaignApi;

public class SpecialCampaignLoader extends BaseRetrofitService {

    public SpecialCampaignLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadCampaigns(Long dbrId, Long customerId){
        // The call is built before the dialog starts, so an exception while building it propagates
        // to the caller with no dialog showing.
        Call<AvailableOptionalSpecialCampaignResponse> call = ApiClientFactory.getDmsService(context)
                .create(SpecialCampaignApi.class)
                .getAvailableOptionalSpecialCampaigns(dbrId, customerId);

        startProgressDialog();
        // setApiName runs before enqueue, so it is done before either callback can run; apiName
        // labels the MissingDataException thrown below.
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<AvailableOptionalSpecialCampaignResponse>(context) {
                    @Override
                    public void onResponse(
                            Response<AvailableOptionalSpecialCampaignResponse> response) {
                        stopProgressDialog();
                        handleCampaignResponse(response.body());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure here shows no dialog, unlike the two payment
                        // loaders; the listener only receives the ErrorInfo event.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), listenerKey));
                        }
                    }
                });
    }


    private void handleCampaignResponse(
            AvailableOptionalSpecialCampaignResponse availableOptionalSpecialCampaignResponse) {
        // A null body, which Retrofit gives for an unsuccessful HTTP status, fails inside this try
        // and ends in the catch block.
        try {
            handleBaseMicroServiceResponse(availableOptionalSpecialCampaignResponse);
            AvailableOptionalSpecialCampaignResponseData data =
                    availableOptionalSpecialCampaignResponse.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list still counts as success; only a missing list is an error.
            List<AvailableOptionalSpecialCampaignDto> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, listenerKey));
            }

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(
                        new ResponseEvent(new ErrorInfo(), listenerKey));
            }
        }
    }

    /**
     * Tags the events this loader sends; the hash of the fully qualified class name is the same
     * for every instance and lets a listener shared by several loaders tell their events apart.
     */
    public static Integer listenerKey =
            SpecialCampaignLoader.class.getName().hashCode();
}
