/*
 * Loads the details of one doctor service proposal by id and delivers them to a listener as a
 * ResponseEvent tagged with requestCode. loadDetail requests the details for the given id, shows a
 * progress dialog, and enqueues the call. handleResponse applies the base checks, requires the
 * data block, and forwards the proposal it holds. Errors in that step show a dialog and send an
 * ErrorInfo event. A transport failure closes the dialog and sends only the ErrorInfo event.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;
import com.dalveno.generic.response.DoctorServiceProposalDetailsResponse;
import com.dalveno.generic.response.DoctorServiceProposalDetailsResponseContent;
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

public class ProposalDetailService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = ProposalDetailService.class.getName().hashCode();

    public ProposalDetailService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(DoctorServiceProposalDetailsResponse response) {
        try {
            this.handleBaseResponse(response);
            DoctorServiceProposalDetailsResponseContent data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // The data block is checked but the proposal is not, so the event's payload can be
            // null when the reply carries no proposal.
            DoctorServiceProposalDetailDto dto = data.getProposal();

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(dto, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    /**
     * The id is passed to getDetails without any check in this class.
     */
    public void loadDetail(Long id) {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorServiceProposalApi api = apiClient.create(DoctorServiceProposalApi.class);
        Call<DoctorServiceProposalDetailsResponse> call = api.getDetails(id);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorServiceProposalDetailsResponse>(context) {
            @Override
            public void onResponse(Response<DoctorServiceProposalDetailsResponse> response) {
                stopProgressDialog();
                // Retrofit's body() is null when there is no parsed body. handleResponse then
                // fails inside its try, so the listener gets an ErrorInfo event rather than the
                // exception escaping.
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
