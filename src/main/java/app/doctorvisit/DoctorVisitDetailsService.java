/*
 * Loads one doctor visit by id and delivers it to a RetrofitResponseListener. fetchDoctorVisit
 * builds the call on the service from ApiClientFactory.getSfaService, shows a progress dialog, and
 * enqueues it. On a reply, handleDetailsResponse unwraps the visit from the response data and
 * emits it. On any failure it emits an ErrorInfo instead; both outcomes carry requestId.
 */
package app.doctorvisit;

import android.content.Context;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.response.DoctorVisitDetailsResponse;
import com.dalveno.generic.response.DoctorVisitDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.helper.ApiClientFactory;

import app.api.DoctorVisitApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class DoctorVisitDetailsService extends BaseRetrofitService {

    /**
     * String.hashCode of the class name; listeners match events against it to know they carry
     * visit details.
     */
    public static Integer requestId = DoctorVisitDetailsService.class.getName().hashCode();

    public DoctorVisitDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The unwrapping happens in two steps: a null data block throws with "Data", and data without
     * a visit throws with "Details". Either exception, or one raised on a null body, is caught,
     * shown in an error dialog, and replaced by an ErrorInfo event.
     */
    private void handleDetailsResponse(DoctorVisitDetailsResponse response) {
        try {
            handleBaseResponse(response);
            DoctorVisitDetailsResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            DoctorVisitDTO details = data.getDoctorVisit();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                // The payload is the DoctorVisitDTO itself, not the wrapping response data.
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * The id goes to the API call unchanged; nothing here checks it for null.
     */
    public void fetchDoctorVisit(Long id) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        DoctorVisitApi api = service.create(DoctorVisitApi.class);
        Call<DoctorVisitDetailsResponse> call = api.getDoctorVisitDetails(id);
        // The dialog opens before enqueue and is closed first in both callbacks, so it is gone
        // before the handler can show an error dialog.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorVisitDetailsResponse>(context) {
            // A transport failure sends ErrorInfo directly and never reaches
            // handleDetailsResponse.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<DoctorVisitDetailsResponse> response) {
                stopProgressDialog();
                DoctorVisitDetailsResponse result = response.body();
                handleDetailsResponse(result);
            }
        });
    }
}
