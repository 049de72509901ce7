/*
 * Requests the active prescription types from the server, asking only for the Id and Name fields.
 * Results reach the RetrofitResponseListener as a ResponseEvent tagged with requestId. Success
 * carries the list, and any failure carries an ErrorInfo. A progress dialog runs from just before
 * the call until its callback, and a bad response also shows an error dialog.
 */
package prescription;

import android.content.Context;

import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PrescriptionTypeListResponse;
import com.dalveno.generic.response.PrescriptionTypeListResponseData;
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

import app.error.MissingDataException;

import app.api.PrescriptionTypeService;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Server call for loading prescription types
 *
 */
public class PrescriptionTypeLoader extends BaseRetrofitService {
    /**
     * Derived from the class name's hash, so it is the same on every run. It tags every
     * ResponseEvent from this loader, letting a shared listener tell them apart.
     */
    public static Integer requestId = PrescriptionTypeLoader.class.getName().hashCode();

    public PrescriptionTypeLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        PrescriptionTypeService adminService = sfaService.create(PrescriptionTypeService.class);
        SearchCriteriaDTO sc = new SearchCriteriaDTO();
        // Only active types are requested, and only Id and Name are filled in, so the other DTO
        // fields come back unset.
        sc.setActive(Boolean.TRUE);
        sc.setResponseFields("Id,Name");
        Call<PrescriptionTypeListResponse> ApiCall = adminService.getList(sc);
        // Started before enqueue and stopped first thing in both callbacks, so it closes whether
        // the call succeeds or fails.
        startProgressDialog();
        // Records the call's name; MissingDataException uses it as apiName to say which API lacked
        // data.
        setApiName(ApiCall);
        ApiCall.enqueue(new RetrofitCallback<PrescriptionTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A network failure sends only the error event; unlike a bad response, it shows no
                // dialog.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(
                            new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<PrescriptionTypeListResponse> response) {
                stopProgressDialog();
                // body() is null for a non-successful HTTP response, and that null then fails
                // inside processResponse's try block and takes the error path.
                PrescriptionTypeListResponse apiResponse = response.body();
                processResponse(apiResponse);
            }
        });
    }

    /**
     * Processes response from server
     *
     * @param apiResponse server response
     */
    private void processResponse(PrescriptionTypeListResponse apiResponse) {
        try {
            handleBaseResponse(apiResponse);
            // Read only after handleBaseResponse, so anything it throws skips straight to the
            // catch.
            PrescriptionTypeListResponseData responseData = apiResponse.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list counts as success; only a missing list is an error.
            List<PrescriptionTypeDTO> list = responseData.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "List");
            }
            if (retrofitResponseListener != null) {
                // The success event carries the list itself, so listeners must cast the payload
                // back to a list of PrescriptionTypeDTO.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }

        } catch (Exception e) {
            // show error message
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // notify caller
            if (retrofitResponseListener != null) {
                // Sent after the error dialog, so the listener always hears about the failure,
                // even though the user has already seen a message.
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
