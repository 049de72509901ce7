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

import if_.b0_2;
import if_.b_2;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SpecialCampaignApi;

public class SpecialCampaignLoader extends BaseRetrofitService {

    public SpecialCampaignLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadCampaigns(Long dbrId, Long customerId){
        b_2<AvailableOptionalSpecialCampaignResponse> call = ApiClientFactory.getDmsService(context)
                .b(SpecialCampaignApi.class)
                .getAvailableOptionalSpecialCampaigns(dbrId, customerId);

        startProgressDialog();
        setApiName(call);
        call.g(
                new RetrofitCallback<AvailableOptionalSpecialCampaignResponse>(context) {
                    @Override
                    public void onResponse(
                            b0_2<AvailableOptionalSpecialCampaignResponse> response) {
                        stopProgressDialog();
                        handleCampaignResponse(response.a());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult(
                                    new ResponseEvent(new ErrorInfo(), listenerKey));
                        }
                    }
                });
    }


    private void handleCampaignResponse(
            AvailableOptionalSpecialCampaignResponse availableOptionalSpecialCampaignResponse) {
        try {
            handleBaseMicroServiceResponse(availableOptionalSpecialCampaignResponse);
            AvailableOptionalSpecialCampaignResponseData data =
                    availableOptionalSpecialCampaignResponse.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<AvailableOptionalSpecialCampaignDto> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult(new ResponseEvent(details, listenerKey));
            }

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult(
                        new ResponseEvent(new ErrorInfo(), listenerKey));
            }
        }
    }

    public static Integer listenerKey =
            SpecialCampaignLoader.class.getName().hashCode();
}
