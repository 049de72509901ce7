/*
 * Fetches the depot stock list for one market from the DMS Retrofit service and hands it to a
 * RetrofitResponseListener. loadByMarket builds and enqueues the call behind a progress dialog
 * that both callbacks close. onResponse passes the body to handleResponse, which checks it and
 * sends either the DTO list or an ErrorInfo. Both outcomes arrive through onResult2 tagged with
 * the same requestId, so the listener tells them apart by payload type.
 */
package app.depotstock;

import android.content.Context;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;
import com.dalveno.generic.response.DepotStockListByMarketResponse;
import com.dalveno.generic.response.DepotStockListByMarketResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import api.DepotStockApi;

import app.helper.ApiClientFactory;

import app.util.UiHelper;

import app.error.MissingDataException;

public class DepotStockListService extends BaseRetrofitService {
    /**
     * Static tag shared by every instance, taken from the hash of the class name; listeners
     * compare ResponseEvent ids against it to know which service answered.
     */
    public static Integer requestId = DepotStockListService.class.getName().hashCode();

    public DepotStockListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(DepotStockListByMarketResponse body) {
        try {
            // Runs before the data is read so the shared base checks see the body first. A null
            // body, which Retrofit gives for an unsuccessful HTTP status, ends in the catch block
            // either here or at getData.
            handleBaseMicroServiceResponse(body);
            DepotStockListByMarketResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DepotStockListByMarketDto> dtoList = data.getContent();
            // An empty list passes and is delivered as is; only a missing list is an error.
            if (dtoList == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(dtoList, requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        } catch (Exception e) {
            // Any exception in the try shows its message in an error dialog and still notifies the
            // listener, so a registered listener gets an event in both outcomes.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(responseEvent);
            }
        }
    }

    public void loadByMarket(Long marketId) {
        // A null id returns before any dialog or call is made, so the listener gets no event at
        // all.
        if (marketId == null) return;
        Retrofit apiService = ApiClientFactory.getDmsService(context);
        DepotStockApi service = apiService.create(DepotStockApi.class);
        Call<DepotStockListByMarketResponse> call = service.getListByMarket(marketId);
        // start progress dialog
        startProgressDialog();
        // Set before enqueueing so apiName, used in the MissingDataException messages, is ready
        // before any response is handled.
        setApiName(call);
        // call
        call.enqueue(new RetrofitCallback<DepotStockListByMarketResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // stop progress dialog
                stopProgressDialog();
                // This override shows no dialog itself, unlike the add and update services; the
                // listener only receives an ErrorInfo.
                if (retrofitResponseListener != null) {
                    ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(responseEvent);
                }
            }

            @Override
            public void onResponse(Response<DepotStockListByMarketResponse> response) {
                // stop progress dialog
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
