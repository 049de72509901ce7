/*
 * Sends an edited visit to the server and reports the id the server returns for it. update opens a
 * progress dialog and enqueues the edit call, and the callback closes the dialog and hands the
 * body to handleUpdateResponse. That method reads the same add-style response as a save and
 * requires an id in its data block. The id, or an ErrorInfo event after an error dialog, goes to
 * the listener under this class's tag.
 */
package app.visit;

import android.content.Context;

import com.dalveno.generic.dto.VisitDTO;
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
import app.api.VisitApi;
import app.util.UiHelper;

/**
 * ভিজিট সংশোধন সম্পর্কিত {@linkplain BaseRetrofitService}
 *
 */
public class VisitUpdateRequest extends BaseRetrofitService {
    /**
     * Events from this class carry this hash of the class name, so a shared listener can tell an
     * update result from a save result even though both payloads are ids.
     */
    public static Integer tag = VisitUpdateRequest.class.getName().hashCode();

    public VisitUpdateRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * ভিজিটটি সংশোধনপূর্বক পাওয়া তথ্য প্রক্রিয়া করার কাজ করে
     *
     * @param response {@linkplain BaseAddResponse}
     */
    private void handleUpdateResponse(BaseAddResponse response) {
        // Exceptions from handleBaseResponse and from both checks below all go to the catch, so
        // the listener is notified on both outcomes.
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A data block with no id is reported as missing "Details", and a missing block as
            // missing "Data".
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The payload is the bare Long id from the response.
                retrofitResponseListener.onResult2(new ResponseEvent(id, tag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    /**
     * ভিজিট সংশোধন করার কাজ করে
     *
     * @param visit {@linkplain VisitDTO}
     */
    public void update(VisitDTO visit) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        VisitApi api = apiClient.create(VisitApi.class);
        // The VisitDTO goes to the edit endpoint as given; nothing here checks its contents.
        Call<BaseAddResponse> call = api.editVisit(visit);
        // The dialog opens before enqueuing and is closed first in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleUpdateResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows no dialog and only sends the ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
                }
            }
        });
    }
}
