/*
 * Fetches one visit's details by id and hands the resulting VisitDTO to a listener. fetchDetails
 * opens a progress dialog and enqueues the request, and the callback closes the dialog and passes
 * the body to handleDetailsResponse. That method requires both the data block and the visit inside
 * it. It delivers the visit as an event under the class tag. If either is absent, it shows an
 * error dialog and delivers an ErrorInfo event instead.
 */
package app.visit;

import android.content.Context;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.response.VisitDetailsResponse;
import com.dalveno.generic.response.VisitDetailsResponseData;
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
import app.api.VisitApi;
import app.util.UiHelper;

/**
 * ভিজিটের বিস্তারিত তথ্য সম্পর্কিত {@linkplain BaseRetrofitService}
 *
 */
public class VisitDetailsRequest extends BaseRetrofitService {
    /**
     * Events from this class carry this hash of the class name, so a shared listener can tell them
     * apart from other requests' events.
     */
    public static Integer tag = VisitDetailsRequest.class.getName().hashCode();

    public VisitDetailsRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * ভিজিটটির বিস্তারিত তথ্য প্রক্রিয়া করার কাজ করে
     *
     * @param response {@linkplain VisitDetailsResponse}
     */
    private void handleDetailsResponse(VisitDetailsResponse response) {
        // Exceptions from handleBaseResponse and from both checks below all go to the catch, so
        // the listener is told on both outcomes.
        try {
            handleBaseResponse(response);
            VisitDetailsResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A data block without a visit is reported as missing "Details", which keeps it apart
            // from the "Data" case above.
            VisitDTO visit = data.getVisit();
            if (visit == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The payload is the VisitDTO itself, not a wrapper.
                retrofitResponseListener.onResult2(new ResponseEvent(visit, tag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    /**
     * ভিজিট সম্পর্কিত বিস্তারিত তথ্য নিয়ে আসার কাজ করে
     *
     * @param id ভিজিটটি সনাক্তকারী
     */
    public void fetchDetails(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        VisitApi api = apiClient.create(VisitApi.class);
        Call<VisitDetailsResponse> call = api.getVisitDetails(id);
        // The dialog is shown before enqueuing and closed first in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<VisitDetailsResponse>(context) {

            @Override
            public void onResponse(Response<VisitDetailsResponse> response) {
                stopProgressDialog();
                handleDetailsResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure skips the error dialog and only sends the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
                }
            }
        });
    }
}
