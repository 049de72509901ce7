/*
 * Sends a new mileage claim to the server and reports the created record's id back to a listener.
 * addMileageClaim builds the call from the service client, shows a progress dialog and enqueues
 * the request. The callback hides the dialog and passes the body to onAddResponse, which checks it
 * and raises a ResponseEvent carrying the id. A transport failure, a missing part of the reply or
 * an exception from the base check each end in a ResponseEvent holding an ErrorInfo under the same
 * requestId.
 */
package app.mileageclaim;

import android.content.Context;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.MileageClaimApi;
import app.util.UiHelper;

public class MileageClaimAdd extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name, attached to each event so a listener shared with
     * other services can tell which one answered.
     */
    public static Integer requestId = MileageClaimAdd.class.getName().hashCode();

    public MileageClaimAdd(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Runs from the response callback. Any exception from the checks below lands in the catch,
     * which shows its message in an error dialog and then sends an ErrorInfo event, so the
     * listener hears once either way.
     */
    private void onAddResponse(BaseAddResponse baseAddResponse) {
        try {
            // Basic error checking
            handleBaseResponse(baseAddResponse);
            // check if data is available
            BaseAddResponseData data = baseAddResponse.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A reply that has data but no id is treated as a failure, not as a result.
            if (id == null) throw new MissingDataException(apiName, "Details");

            // raising event
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestId));

        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
    }

    public void addMileageClaim(MileageClaimDTO dto) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        MileageClaimApi apiService = apiClient.create(MileageClaimApi.class);
        Call<BaseAddResponse> call = apiService.addMileageClaim(dto);
        startProgressDialog();
        // setApiName runs before enqueue, so apiName, which the MissingDataException messages
        // read, is set before either callback can run.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                BaseAddResponse baseAddResponse = response.body();
                onAddResponse(baseAddResponse);
            }
        });
    }
}
