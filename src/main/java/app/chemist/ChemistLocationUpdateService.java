/*
 * Sends a chemist location update to the service from ApiClientFactory.getSfaService and reports
 * the outcome to a RetrofitResponseListener. updateLocation builds and enqueues the call and shows
 * a progress dialog until a callback arrives. onResponse passes the body to handleAddResponse,
 * which checks it and emits either the new id or an ErrorInfo. Every event in this class carries
 * requestId, so a listener shared by several services can tell which one answered.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.dto.ChemistLocationUpdateRequest;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.api.ChemistApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class ChemistLocationUpdateService extends BaseRetrofitService {

    /**
     * Comes from this class's fully qualified name via String.hashCode, so it is fixed per class
     * and needs no central registry; listeners compare incoming events against it.
     */
    public static Integer requestId = ChemistLocationUpdateService.class.getName().hashCode();

    public ChemistLocationUpdateService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The checks run in a fixed order: the base check first, then a missing data block, then a
     * missing id, with each of the last two throwing MissingDataException tagged with apiName. A
     * null body cannot get past them either, because getData on it throws at the latest. Every
     * such exception ends in the catch, which shows an error dialog and sends ErrorInfo instead of
     * an id.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // On success the event payload is the id taken from the response data.
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void updateLocation(ChemistLocationUpdateRequest data) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        ChemistApi api = service.create(ChemistApi.class);
        Call<BaseAddResponse> call = api.updateLocation(data);
        // The dialog opens before enqueue and both callbacks close it first, so it is already gone
        // when the handler shows any error dialog.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            // Transport failure: this override shows no dialog of its own and only forwards an
            // ErrorInfo event under the same requestId.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse data = response.body();
                handleAddResponse(data);
            }
        });
    }
}
