/*
 * Loads product-wise target and achievement figures from the service given by getDmsService and
 * delivers the whole response data object to a RetrofitResponseListener, tagged with tag.
 * loadTargetAchievement enqueues the call between opening the progress dialog and the callbacks
 * that close it. handleResponse runs handleBaseMicroServiceResponse and checks that data is
 * present. Any exception there produces an error dialog and an ErrorInfo event; a transport
 * failure sends only the ErrorInfo event.
 */
package targetachievement;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementRequestDto;
import com.dalveno.generic.response.MarketProductTargetAchievementResponse;
import com.dalveno.generic.response.MarketProductTargetAchievementResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MarketProductTargetAchievementApi;

public class TargetAchievementLoader extends BaseRetrofitService {
    // Identifies this loader's results to the listener
    public static Integer tag = TargetAchievementLoader.class.getName().hashCode();

    public TargetAchievementLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Unlike the list loaders, this passes the data object itself to the listener, so nothing
     * inside it is checked beyond being non-null.
     */
    private void handleResponse(MarketProductTargetAchievementResponse response) {
        try{
            // Runs first inside try; if it throws, no data is sent and the catch path reports the
            // error.
            handleBaseMicroServiceResponse(response);
            MarketProductTargetAchievementResponseData data = response.getData();
            if(data == null) throw new MissingDataException(apiName, "Data");
            // With no listener registered, a valid result is simply dropped.
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(data, tag));
        }catch (Exception e){
            // Shows the exception message, then still sends ErrorInfo so the listener can react to
            // the failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if(retrofitResponseListener != null) retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
        }
    }

    public void loadTargetAchievement(MarketProductTargetAchievementRequestDto targetAchievementRequestDto) {
        Retrofit client = ApiClientFactory.getDmsService(context);
        MarketProductTargetAchievementApi api = client.create(MarketProductTargetAchievementApi.class);
        // The caller's request DTO is passed to listProductWiseTargetAchievement as is; this class
        // adds no filtering of its own.
        Call<MarketProductTargetAchievementResponse> call = api.listProductWiseTargetAchievement(targetAchievementRequestDto);

        // Opened before enqueue and closed at the start of both callbacks, so it never stays open
        // after a reply or a failure.
        startProgressDialog();
        // Must come before enqueue so apiName is set when handleResponse may need it.
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketProductTargetAchievementResponse>(context) {

            @Override
            public void onResponse(Response<MarketProductTargetAchievementResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // This path skips handleResponse, so the listener gets ErrorInfo but no error
                // dialog is shown here.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
                }
            }
        });
    }
}
