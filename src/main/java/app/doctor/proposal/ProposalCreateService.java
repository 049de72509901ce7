/*
 * Submits a new doctor service proposal and reports the id the server assigns to it through a
 * listener, tagged with requestCode. createProposal sends the caller's request, shows a progress
 * dialog while the call runs, and enqueues it. handleResponse applies the base checks, then
 * requires both the data block and its id. A missing part raises MissingDataException, which is
 * shown in an error dialog and turned into an ErrorInfo event. A transport failure closes the
 * dialog and sends only the ErrorInfo event.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DoctorServiceProposalApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.error.MissingDataException;

public class ProposalCreateService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = ProposalCreateService.class.getName().hashCode();

    public ProposalCreateService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(BaseAddResponse response) {
        try {
            this.handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            // A null id is reported under the label Details, so an error naming Details comes from
            // this check.
            if (id == null) throw new MissingDataException(apiName, "Details");

            if (retrofitResponseListener != null) {
                // The payload is the boxed Long id, which is never null at this point.
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void createProposal(DoctorServiceProposalCreateRequest request) {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorServiceProposalApi api = apiClient.create(DoctorServiceProposalApi.class);
        Call<BaseAddResponse> call = api.add(request);
        // The progress dialog starts only after the call is built. If client creation or api.add
        // throws, no dialog opens and the listener gets no event.
        startProgressDialog();
        // apiName must be set before the reply arrives because handleResponse puts it into its
        // exceptions.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
