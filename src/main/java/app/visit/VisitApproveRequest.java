/*
 * Sends one visit's approval or rejection to the server and reports the outcome to a listener.
 * approve records the decision in a field, builds the request body, shows a progress dialog and
 * enqueues the call. The callback closes the dialog and passes the body to handleApproveResponse.
 * That method checks the data block and its success flag, then sends an event carrying the
 * recorded decision. On any error it shows an error dialog and sends an ErrorInfo event instead,
 * and both kinds of event carry the class tag.
 */
package app.visit;

import android.content.Context;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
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
 * ভিজিট (অনু)মোদন সম্পর্কিত {@linkplain BaseRetrofitService}
 *
 */
public class VisitApproveRequest extends BaseRetrofitService {
    /**
     * Every event this class sends carries this value, so a shared listener can tell which request
     * produced it; it is the hash of the fully qualified class name, so it stays the same from run
     * to run.
     */
    public static Integer tag = VisitApproveRequest.class.getName().hashCode();
    /**
     * Stored by approve before the call goes out and read back when the answer arrives, so the
     * success event repeats the requested decision; a second approve before the first answers
     * replaces it.
     */
    private Boolean approved;

    public VisitApproveRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * ভিজিট (অনু)মোদন তথ্য প্রক্রিয়া করার কাজ করে
     *
     * @param response {@linkplain BaseApproveResponse}
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        // Exceptions from handleBaseResponse and from both checks below all land in the catch, so
        // the listener hears back on the success path and on the error path alike.
        try {
            handleBaseResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // A data block that reports no success is treated like missing data, so a refused
            // approval reaches the listener as an error event, not as the decision.
            if (!data.getSuccess()) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(approved, tag));
            }
        } catch (Exception e) {
            // The exception message is shown in the dialog as it is, before the error event is
            // sent.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    /**
     * ভিজিট আপরুভ করার কাজ করে
     *
     * @param id ভিজিট সনাক্তকারী
     * @param approve হয়তো "true" নাহয় "false"
     */
    public void approve(Long id, Boolean approve) {
        this.approved = approve;
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ApproveDisapproveDTO data = new ApproveDisapproveDTO();
        data.setId(id);
        data.setIsApproved(approve);
        VisitApi api = apiClient.create(VisitApi.class);
        Call<BaseApproveResponse> call = api.approveVisits(data);
        // The dialog opens before enqueuing and is closed first in both callbacks, so it stays up
        // until the server answers or the call fails.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseApproveResponse>(context) {

            @Override
            public void onResponse(Response<BaseApproveResponse> response) {
                stopProgressDialog();
                handleApproveResponse(response.body());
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
