/*
 * Fetches the campaigns that apply to one chemist on the current day and passes them to a
 * listener. request() builds the search criteria from the chemist id set earlier and sends the
 * call asynchronously behind a progress dialog. The callback hands the body to
 * handleCampaignResponse, which checks the envelope and delivers either the campaign list or an
 * ErrorInfo. Each event is tagged with requestId, so the listener hears back once per request
 * whether the call succeeds, returns incomplete data or fails on the network.
 */
package app.campaign;

import android.content.Context;

import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CampaignListResponse;
import com.dalveno.generic.response.CampaignListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.CampaignApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.util.DateUtils;
import app.util.UiHelper;

import java.util.Calendar;
import java.util.List;

public class ChemistCampaignList extends BaseRetrofitService {
    /**
     * Hash of the class name, attached to every ResponseEvent so that a listener shared by several
     * services can tell which one answered.
     */
    public static Integer requestId = ChemistCampaignList.class.getName().hashCode();
    private Long chemistId;

    public ChemistCampaignList(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception raised here lands in the catch block, which shows the message and sends
     * ErrorInfo instead of the list. This includes a null body, which fails at response.getData()
     * at the latest.
     */
    private void handleCampaignResponse(CampaignListResponse response) {
        try {
            handleBaseResponse(response);
            CampaignListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<CampaignDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * Must be called before request(); otherwise the criteria carry a null chemist id.
     */
    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    @Override
    public void request() {
        Retrofit service = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(Boolean.TRUE);
        // The from and to dates are formatted from the same Calendar instance, so the window
        // covers only the day the request is made.
        Calendar c = Calendar.getInstance();
        searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(c));
        searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(c));
        searchCriteriaDTO.setChemistId(chemistId);
        searchCriteriaDTO.setResponseFields("Id,Name,ConditionType,Product(Id,Name),Quantity,Amount,ValidFrom,ValidTo,OfferList(OfferType,Product(Id,Name),Quantity,Amount,IsPercentage)");
        CampaignApi campaignApi = service.create(CampaignApi.class);
        Call<CampaignListResponse> apiCall = campaignApi.listCampaigns(searchCriteriaDTO);
        startProgressDialog();
        // Records the call's name before sending it, so the MissingDataException messages in the
        // handler can name the API.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<CampaignListResponse>(context) {
            @Override
            public void onResponse(Response<CampaignListResponse> response) {
                // The dialog opened before enqueue is closed first in both callbacks, so it is
                // dismissed on every outcome.
                stopProgressDialog();
                handleCampaignResponse(response.body());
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
}
