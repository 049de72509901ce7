/*
 * Fetches the doctor service proposal types and passes the list to a listener as a ResponseEvent
 * tagged with requestCode. request() sends a search criteria with active set to true, shows a
 * progress dialog, and enqueues the call. handleResponse applies the base checks, requires the
 * data block and its list, and forwards the list. Any failure in that step shows an error dialog
 * and sends an ErrorInfo event. A transport failure closes the dialog and sends only the ErrorInfo
 * event.
 */
package app.doctor.proposal;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.generic.response.DoctorServiceProposalTypeListResponse;
import com.dalveno.generic.response.DoctorServiceProposalTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.api.DoctorServiceProposalApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class ProposalTypeListService extends BaseRetrofitService {

    // Tags this service's results for the listener
    public static Integer requestCode = ProposalTypeListService.class.getName().hashCode();

    public ProposalTypeListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(DoctorServiceProposalTypeListResponse response) {
        try {
            this.handleBaseResponse(response);
            DoctorServiceProposalTypeListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DoctorServiceProposalTypeDto> list = data.getList();
            // Only null is rejected. An empty list passes and reaches the listener as a normal
            // result.
            if (list == null) throw new MissingDataException(apiName, "List");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception ex) {
            // The dialog shows the exception's message and appears before the listener hears of
            // the error.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaServiceFor(context, true);
        DoctorServiceProposalApi api = apiClient.create(DoctorServiceProposalApi.class);
        // A fresh criteria object is built on each call, so nothing carries over between requests.
        // Only the active flag is set on it.
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        Call<DoctorServiceProposalTypeListResponse> call = api.listTypes(criteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorServiceProposalTypeListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorServiceProposalTypeListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // The dialog is closed here as well, so it does not stay open when the call fails
                // before any reply arrives.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }
}
