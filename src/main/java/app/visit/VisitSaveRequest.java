/*
 * Sends a new visit to the server and reports the id it was stored under. save opens a progress
 * dialog and enqueues the add call, and the callback closes the dialog and passes the body to
 * handleSaveResponse. That method needs a data block that holds an id. The listener receives that
 * id, or, after an error dialog, an ErrorInfo event, both under this class's tag.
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
 * ভিজিট সংরক্ষণ সম্পর্কিত {@linkplain BaseRetrofitService}
 *
 */
public class VisitSaveRequest extends BaseRetrofitService {
    /**
     * Events from this class carry this hash of the class name, so a shared listener can tell a
     * save result from other requests' results.
     */
    public static Integer tag = VisitSaveRequest.class.getName().hashCode();

    public VisitSaveRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * ভিজিটটি সংরক্ষণপূর্বক পাওয়া তথ্য প্রক্রিয়া করার কাজ করে
     *
     * @param response {@linkplain BaseAddResponse}
     */
    private void handleSaveResponse(BaseAddResponse response) {
        // Exceptions from handleBaseResponse and from both checks below all go to the catch, so
        // the listener is notified either way.
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // The returned id is the only payload, so a data block without it is reported as
            // missing "Details".
            Long id = data.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The payload is the bare Long id.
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
     * ভিজিট সংরক্ষণ করার কাজ করে
     *
     * @param visit {@linkplain VisitDTO}
     */
    public void save(VisitDTO visit) {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        VisitApi api = apiClient.create(VisitApi.class);
        // The VisitDTO goes to the add endpoint as given; nothing here checks its contents.
        Call<BaseAddResponse> call = api.addVisit(visit);
        // The dialog opens before enqueuing and is closed first in both callbacks.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {

            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleSaveResponse(response.body());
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
