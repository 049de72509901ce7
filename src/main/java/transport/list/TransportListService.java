/*
 * Loads the list of active transports from the SFA API and reports it to the listener as a
 * ResponseEvent tagged with requestCode. request() builds a search asking only for active records
 * with the Id and Name fields, shows a progress dialog and enqueues the call; the callback hides
 * the dialog and either checks the body in handleListResponse or sends an ErrorInfo event on
 * transport failure. Unlike the sales services it uses handleBaseResponse and rejects a missing
 * content list as well as missing data.
 */
package transport.list;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TransportDTO;
import com.dalveno.generic.response.TransportListResponse;
import com.dalveno.generic.response.TransportListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.TransportApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransportListService extends BaseRetrofitService {
    /**
     * A hash of the class name, used to tag every event this service sends so a shared listener
     * can route it.
     */
    public static Integer requestCode = TransportListService.class.getName().hashCode();

    public TransportListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * On success the listener receives the list of TransportDTO itself; an empty list passes, only
     * null content is rejected.
     */
    private void handleListResponse(TransportListResponse response) {
        try {
            handleBaseResponse(response);
            TransportListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<TransportDTO> details = data.getContent();
            if (details == null) {
                // Null content is treated as an error with its own label, so the dialog says which
                // part of the response was missing.
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        TransportApi service = apiClient.create(TransportApi.class);

        SearchCriteriaDTO requestDto = new SearchCriteriaDTO();
        requestDto.setActive(Boolean.TRUE);
        // Limits the fields the server returns, so the DTOs in the result are expected to carry
        // only id and name.
        requestDto.setResponseFields("Id,Name");
        Call<TransportListResponse> call = service.listTransports(requestDto);

        startProgressDialog();
        // Stores the API name before the call runs so MissingDataException messages can name it.
        setApiName(call);

        call.enqueue(new RetrofitCallback<TransportListResponse>(context) {
            @Override
            public void onResponse(Response<TransportListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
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
