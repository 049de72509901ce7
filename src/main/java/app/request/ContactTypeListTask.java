/*
 * Requests the active contact types from the service through Retrofit and reports the outcome to a
 * RetrofitResponseListener. request builds the search criteria, shows a progress dialog and
 * enqueues the call; both callbacks close the dialog first. A usable response reaches the listener
 * as the list of ContactTypeDTO, and every failure reaches it as a new ErrorInfo, each tagged with
 * requestCode.
 */
package app.request;

import android.content.Context;

import com.dalveno.generic.dto.ContactTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ContactTypeListResponse;
import com.dalveno.generic.response.ContactTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.ContactTypeApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

public class ContactTypeListTask extends BaseRetrofitService {

    /**
     * The hash of the class name tags every event this task sends, so a listener serving several
     * tasks can tell them apart.
     */
    public static Integer requestCode = ContactTypeListTask.class.getName().hashCode();

    public ContactTypeListTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        searchCriteria.setResponseFields("Id,Name,RequiredForDoctor,RequiredForChemist");
        Call<ContactTypeListResponse> call = apiClient.create(ContactTypeApi.class).listContactTypes(searchCriteria);
        startProgressDialog();
        // Must run before enqueue, because apiName is passed to MissingDataException when the
        // response lacks data.
        setApiName(call);
        //noinspection NullableProblems
        call.enqueue(new RetrofitCallback<ContactTypeListResponse>(context) {
            @Override
            public void onResponse(Response<ContactTypeListResponse> response) {
                ContactTypeListTask.this.stopProgressDialog();
                handleContactTypeResponse(response.body());
            }

            @Override
            public void onFailure(Throwable throwable) {
                ContactTypeListTask.this.stopProgressDialog();
                if (ContactTypeListTask.this.retrofitResponseListener != null) {
                    // Transport failures only notify the listener, while failures in the response
                    // body also show an error dialog.
                    ContactTypeListTask.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    private void handleContactTypeResponse(ContactTypeListResponse m) {
        try {
            // Anything thrown here or by the checks below, including a null body failing on
            // getData, lands in the catch.
            handleBaseResponse(m);
            ContactTypeListResponseData d = m.getData();
            if (d == null) throw new MissingDataException(apiName, "Data");
            List<ContactTypeDTO> list = d.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // An empty list still counts as success; only a null content list is treated as an
                // error.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }
}
