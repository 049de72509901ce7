/*
 * Requests the subordinate DA claims that are waiting for approval, using the service from
 * getPBaseService, and reports the outcome to a RetrofitResponseListener as a ResponseEvent
 * stamped with tag. A caller builds the fetcher with a context and a listener, then calls
 * fetchSubordinateDaClaims, which opens the progress dialog and enqueues the call asynchronously.
 * Whichever callback fires closes the dialog; a received body then goes through handleResponse,
 * which delivers the claim list or falls back to an ErrorInfo event.
 */
package app.daclaim;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.generic.dto.daClaim.SubordinateDaClaimRequestDto;
import com.dalveno.generic.response.SubordinateDaClaimListResponse;
import com.dalveno.generic.response.SubordinateDaClaimListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.DaClaimApi;

public class SubordinateDaClaimFetcher extends BaseRetrofitService {
    // Identifies this fetcher's results to the listener
    public static Integer tag = SubordinateDaClaimFetcher.class.getName().hashCode();

    public SubordinateDaClaimFetcher(Context context, RetrofitResponseListener retrofitResponseListener){
        super(context, retrofitResponseListener);
    }

    /**
     * Gets the raw body, which may be null; a null body makes getData throw, and that, like every
     * exception in the try block, is handled by the catch.
     */
    private void handleResponse(SubordinateDaClaimListResponse response) {
        try{
            // Runs before the data checks, so anything it throws skips delivery and takes the
            // error path.
            handleBaseMicroServiceResponse(response);
            SubordinateDaClaimListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<SubordinateDaClaimListDto> list = data.getContent();
            // Only a null list counts as missing; an empty list passes and reaches the listener as
            // an ordinary result.
            if (list == null) throw new MissingDataException(apiName, "Details");

            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, tag));
        } catch (Exception e) {
            // Shows the exception message in an error dialog, then also sends an ErrorInfo event
            // so the listener learns of the failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
        }
    }

    public void fetchSubordinateDaClaims(SubordinateDaClaimRequestDto subordinateDaClaimRequestDto){
        Retrofit client = ApiClientFactory.getPBaseService(context);
        DaClaimApi api = client.create(DaClaimApi.class);
        Call<SubordinateDaClaimListResponse> call = api.listWaitingForApprovalDaClaims(subordinateDaClaimRequestDto);
        // The dialog opens before enqueue and both callbacks close it first, so it closes on
        // success and on failure alike.
        startProgressDialog();
        // Records the API name before enqueue, so handleResponse can name the API in any
        // MissingDataException.
        setApiName(call);
        call.enqueue(new RetrofitCallback<SubordinateDaClaimListResponse>(context){

            @Override
            public void onResponse(Response<SubordinateDaClaimListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // This path never reaches handleResponse, so no error dialog is shown here; the
                // listener gets only the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        });
    }
}
