package app.galvanix;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.GalvaNixDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.GalvaNixListResponse;
import com.dalveno.generic.response.GalvaNixListResponseData;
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

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.GalvaNixApi;

/**
 * Loads the list of active doctor categories, asking for only Id and Name, and passes it to the
 * listener.
 */
public class GalvaNixRequest extends BaseRetrofitService {
    /**
     * A stable id taken from the class name hash, used to tag every result from this request.
     */
    public static Integer categoryListRequestId = GalvaNixRequest.class.getName().hashCode();

    public GalvaNixRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(Boolean.TRUE);
        // Limits the response to the listed fields, so the other fields of each category arrive
        // unset.
        searchCriteria.setResponseFields("Id,Name");
        Call<GalvaNixListResponse> call = apiService.create(
                GalvaNixApi.class).list(searchCriteria);
        // The dialog opens before the call is sent and is closed at the start of both callbacks,
        // so it cannot stay open.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<GalvaNixListResponse>(context) {
            @Override
            public void onResponse(Response<GalvaNixListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), categoryListRequestId));
                }
            }
        });
    }

    private void handleListResponse(GalvaNixListResponse response) {
        try {
            handleBaseResponse(response);
            GalvaNixListResponseData data = response.getData();
            // Both a missing data block and a missing content list are errors; an empty list still
            // counts as a valid result.
            if (data == null) {throw new MissingDataException(apiName, "Data");}
            List<GalvaNixDTO> details = data.getContent();
            if (details == null) {throw new MissingDataException(apiName, "Details");}
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, categoryListRequestId));
            }
        } catch (Exception ex) {
            // An error shows a dialog with the exception message and then sends ErrorInfo, so the
            // listener always hears back.
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), categoryListRequestId));
            }
        }
    }
}
