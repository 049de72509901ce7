/*
 * Fetches today's order count and amount, either for the team or for the user alone, and hands the
 * result to a listener under this class's request tag. loadCountAndAmount picks the endpoint from
 * its integer argument, formats the current date as ISO, shows a progress dialog and enqueues the
 * call. The callback stops the dialog, restores that request's type into the shared type field and
 * passes the body to handleCountAmountResponse. That method checks the body through the base
 * class, stamps the type on the returned DTO and reports it. Body problems also show an error
 * dialog, and they and transport failures both reach the listener as an ErrorInfo event.
 */
package app.order.service;

import android.content.Context;

import com.dalveno.generic.dto.dms.DmsOrderCountAndAmountDTO;
import com.dalveno.generic.dto.dms.DmsOrderCountAndAmountRequest;
import com.dalveno.generic.response.DmsOrderCountAndAmountResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Calendar;

import app.api.DmsOrderApi;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

public class OrderCountAmountLoader extends BaseRetrofitService {
    /**
     * Attached to every event this loader emits, on success and on error, so a listener that
     * receives several loaders' events can tell which ones came from this class.
     */
    public static Integer requestTag = OrderCountAmountLoader.class.getName().hashCode();
    /**
     * Holds the argument of the latest loadCountAndAmount call, 0 or 1, until a response handler
     * copies it onto the DTO.
     */
    private int type;

    public OrderCountAmountLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any exception from the base check, from a null body or from a missing data block lands in
     * the catch, which shows its message and sends an ErrorInfo event instead of the data.
     */
    private void handleCountAmountResponse(DmsOrderCountAndAmountResponse body) {
        try {
            handleBaseMicroServiceResponse(body);
            DmsOrderCountAndAmountDTO data = body.getData();
            if (data == null) throw new MissingDataException(apiName,"Data");
            // The copy uses the type held in the field, which is set to the type of the request
            // this response answers just before this method runs.
            data.setType(type);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * The value t selects the endpoint: 0 asks for team figures and 1 for the user's own, both for
     * today's date.
     */
    public void loadCountAndAmount(int t) {
        this.type = t;
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        // The request object is not sent; the date is passed to the call directly.
        new DmsOrderCountAndAmountRequest().setDate(DateUtils.formatIsoDate(Calendar.getInstance()));
        // Stays null for any t other than 0 or 1, so no call is enqueued and the listener gets no
        // event.
        Call<DmsOrderCountAndAmountResponse> call = null;
        DmsOrderApi dmsOrderApi = apiClient.create(DmsOrderApi.class);
        if (t == 0) {
            call = dmsOrderApi.getTeamCountAndAmount(DateUtils.formatIsoDate(Calendar.getInstance()));
        } else if (t == 1) {
            call = dmsOrderApi.getSelfCountAndAmount(DateUtils.formatIsoDate(Calendar.getInstance()));
        }
        startProgressDialog();
        setApiName(call);
        // Captured per call so that, when two loads overlap, each response writes its own type
        // back into the field before the handler reads it.
        final int requestType = t;
        if(call != null) {
            call.enqueue(new RetrofitCallback<DmsOrderCountAndAmountResponse>(context) {
                @Override
                public void onResponse(Response<DmsOrderCountAndAmountResponse> response) {
                    stopProgressDialog();
                    OrderCountAmountLoader.this.type = requestType;
                    handleCountAmountResponse(response.body());
                }

                @Override
                public void onFailure(Throwable t) {
                    // Transport failures skip the error dialog and only notify the listener.
                    stopProgressDialog();
                    if (retrofitResponseListener != null) {
                        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                    }
                }
            });
        }
    }
}
