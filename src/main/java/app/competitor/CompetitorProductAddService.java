/*
 * Sends a competitor product entered on the device to the server and reports the id of the new
 * record back. addCompetitorProduct builds the call, shows the progress dialog and enqueues it.
 * The callback stops the dialog and passes the body to handleAddResponse, which checks it and
 * notifies the listener. Each outcome reaches the listener through onResult2, tagged with
 * requestTag and carrying either the id or an empty ErrorInfo.
 */
package app.competitor;

import android.content.Context;

import com.dalveno.generic.dto.CompetitorProductRequestFromMobileDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.CompetitorApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Response;
import retrofit2.Call;

import app.error.MissingDataException;

public class CompetitorProductAddService extends BaseRetrofitService {
    /**
     * Attached to every ResponseEvent this service sends, so that a shared listener can tell which
     * request answered; it comes from the class name's hash and so is the same for every instance.
     */
    public static Integer requestTag = CompetitorProductAddService.class.getName().hashCode();

    public CompetitorProductAddService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            // A missing data wrapper or id throws here, so the listener never receives a null id;
            // the catch turns the failure into a dialog plus an error event.
            if (responseData == null) throw new MissingDataException(this.apiName, "Data");
            Long id = responseData.getId();
            if (id == null) throw new MissingDataException(this.apiName, "Details");
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(id, requestTag));
            }
        } catch (Exception ex) {
            // Any exception from the checks above, including one raised by handleBaseResponse, is
            // shown with its message under the error title.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void addCompetitorProduct(CompetitorProductRequestFromMobileDto competitorProductRequestFromMobileDto) {
        // A null request is dropped: no call is made, no dialog is shown and the listener gets no
        // event.
        if (competitorProductRequestFromMobileDto == null) return;
        Call<BaseAddResponse> call = ApiClientFactory.getSfaService(context).create(CompetitorApi.class).addCompetitorProductFromMobile(competitorProductRequestFromMobileDto);
        startProgressDialog();
        // The call is passed to setApiName before it is enqueued, and handleAddResponse later
        // reads this.apiName for its MissingDataException messages.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // The dialog is stopped first on both paths, so it does not stay up after a failed
                // request.
                CompetitorProductAddService.this.stopProgressDialog();
                if (CompetitorProductAddService.this.retrofitResponseListener != null) {
                    CompetitorProductAddService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<BaseAddResponse> r) {
                CompetitorProductAddService.this.stopProgressDialog();
                handleAddResponse(r.body());
            }
        });
    }
}
