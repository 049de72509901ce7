/*
 * Fetches the active chamber types from the remote service and passes them to a listener.
 * request() builds a search that asks only for active entries with the Id and Name fields, shows a
 * progress dialog and queues the call; both callbacks close the dialog. A returned body goes to
 * handleChamberTypeResponse, which checks the base response, the data wrapper and the content
 * list. Any failure shows an error dialog and sends an ErrorInfo event, and every event sent
 * carries requestId so a listener that serves several requests can tell them apart.
 */
package app.chambertype;

import android.content.Context;

import com.dalveno.generic.dto.ChamberTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ChamberTypeListResponse;
import com.dalveno.generic.response.ChamberTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.api.ChamberTypeApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class ChamberTypeRequest extends BaseRetrofitService {
    /**
     * Built from the hash of the fully qualified class name, so the same value comes back on every
     * run and differs from other request classes unless their name hashes collide.
     */
    public static Integer requestId = ChamberTypeRequest.class.getName().hashCode();

    public ChamberTypeRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        ChamberTypeApi chamberTypeApi = apiClient.create(ChamberTypeApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        // Asks the server for only the Id and Name fields of each entry.
        searchCriteria.setResponseFields("Id,Name");
        Call<ChamberTypeListResponse> call = chamberTypeApi.listChamberTypes(searchCriteria);
        // The dialog opens before the call is queued; each of the two callbacks below closes it
        // again.
        startProgressDialog();
        // Sets apiName, which handleChamberTypeResponse uses in its MissingDataException messages.
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChamberTypeListResponse>(context) {
            @Override
            public void onFailure(Throwable exception) {
                stopProgressDialog();
                // The listener may be null, so each notification is guarded; a failed call sends
                // an empty ErrorInfo instead of a list.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(
                            new ResponseEvent(new ErrorInfo(), requestId));
            }

            @Override
            public void onResponse(Response<ChamberTypeListResponse> response) {
                stopProgressDialog();
                // body() can be null for an unsuccessful HTTP status; the handler's catch block
                // turns the resulting exception into the error path.
                ChamberTypeListResponse responseBody = response.body();
                handleChamberTypeResponse(responseBody);
            }
        });
    }

    /**
     * Checks the response layer by layer and sends either the chamber type list or an error event,
     * so the listener hears back exactly once per response.
     */
    private void handleChamberTypeResponse(ChamberTypeListResponse response) {
        try {
            // Any exception thrown here skips straight to the catch block, and no list is sent.
            handleBaseResponse(response);
            ChamberTypeListResponseData data = response.getData();
            // A missing data wrapper and a missing content list raise the same exception type but
            // with different labels ("Data" or "Details"), so the dialog shows which part was
            // absent.
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<ChamberTypeDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
        } catch (Exception ex) {
            // The error dialog shows the exception's message, and the listener is still sent an
            // error event so that the caller is not left waiting.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(
                        new ResponseEvent(new ErrorInfo(), requestId));
        }
    }
}
