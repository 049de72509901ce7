/*
 * Sends an approval for a doctor service proposal and reports the outcome to a listener as a
 * ResponseEvent tagged with requestCode. approveProposal passes the caller's request object
 * straight to the API, shows a progress dialog, and enqueues the call. When a reply arrives,
 * handleResponse requires the data block and forwards its success value. Any exception in that
 * step shows an error dialog and sends an ErrorInfo event. A transport failure closes the dialog
 * and sends only the ErrorInfo event.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalApproveRequest;
import com.dalveno.generic.response.DoctorDonationApproveResponse;
import com.dalveno.generic.response.DoctorDonationApproveResponseData;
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

public class ProposalApproveService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = ProposalApproveService.class.getName().hashCode();

    public ProposalApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * A null body, or any exception raised by handleBaseResponse, falls through to the catch
     * instead of reaching the listener as a result.
     */
    private void handleResponse(DoctorDonationApproveResponse response) {
        try {
            this.handleBaseResponse(response);
            DoctorDonationApproveResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");

            if (retrofitResponseListener != null) {
                // Whatever getSuccess returns is forwarded unchanged. Only a missing data block
                // counts as an error here, so the listener must read the payload itself to learn
                // whether the approval went through.
                retrofitResponseListener.onResult2(new ResponseEvent(data.getSuccess(), requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    public void approveProposal(DoctorServiceProposalApproveRequest request) {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorServiceProposalApi api = apiClient.create(DoctorServiceProposalApi.class);
        Call<DoctorDonationApproveResponse> call = api.approve(request);
        startProgressDialog();
        // This is recorded before enqueue because handleResponse builds its MissingDataException
        // from apiName.
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorDonationApproveResponse>(context) {
            @Override
            public void onResponse(Response<DoctorDonationApproveResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // The dialog is closed here as well as in onResponse, so it does not stay open
                // after a failed call.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

}
