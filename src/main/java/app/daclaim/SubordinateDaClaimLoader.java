/*
 * Loads subordinate DA claims through listSubordinateDaClaims on the service from getPBaseService
 * and passes them to a RetrofitResponseListener as a ResponseEvent carrying tag.
 * loadSubordinateDaClaims shows a progress dialog and enqueues the request. Each callback hides
 * the dialog before doing anything else. A received body is checked in handleResponse, which hands
 * the content list to the listener or, when anything throws, shows an error dialog and sends an
 * ErrorInfo event.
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

public class SubordinateDaClaimLoader extends BaseRetrofitService {

    // Identifies this loader's results to the listener
    public static Integer tag =  SubordinateDaClaimLoader.class.getName().hashCode();

    public SubordinateDaClaimLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Because the whole body runs inside try, a null body, a failed base check or a missing field
     * all end in the same catch path.
     */
    private void handleResponse(SubordinateDaClaimListResponse response){
        try{
            handleBaseMicroServiceResponse(response);
            SubordinateDaClaimListResponseData data = response.getData();
            // The label passed with apiName tells which level was absent: "Data" for the wrapper,
            // "Details" for its content list.
            if(data == null) throw new MissingDataException(apiName, "Data");
            List<SubordinateDaClaimListDto> list = data.getContent();
            if(list == null) throw new MissingDataException(apiName, "Details");
            // An empty but non-null list is delivered like any other; with no listener the result
            // is simply dropped.
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(list, tag));
        } catch (Exception ex) {
            // The message comes straight from the caught exception, such as a MissingDataException
            // raised just above.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
        }
    }

    public void loadSubordinateDaClaims(SubordinateDaClaimRequestDto subordinateDaClaimRequestDto) {
        // The endpoint is picked by this method; the request DTO is passed through unchanged.
        Retrofit client = ApiClientFactory.getPBaseService(context);
        DaClaimApi api = client.create(DaClaimApi.class);
        Call<SubordinateDaClaimListResponse> call = api.listSubordinateDaClaims(subordinateDaClaimRequestDto);
        startProgressDialog();
        // Must run before enqueue, because handleResponse reads apiName once the response arrives.
        setApiName(call);
        call.enqueue(new RetrofitCallback<SubordinateDaClaimListResponse>(context) {
            @Override
            public void onResponse(Response<SubordinateDaClaimListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Unlike handleResponse, this path shows no error dialog; it only hides the
                // progress dialog and sends ErrorInfo.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        });
    }
}
