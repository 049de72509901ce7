/*
 * Fetches the active allowed promotion types from the SFA service and delivers them as a list to a
 * RetrofitResponseListener. request() builds search criteria, shows a progress dialog and enqueues
 * the call. The callback closes the dialog, then either reports failure or passes the body to
 * handleResponse. That method runs the base response check, then requires both the data wrapper
 * and its content list to be non-null, and sends the list on success. Any exception there,
 * including one from a null body, produces an error dialog and an ErrorInfo event tagged with
 * requestCode.
 */
package app.promotion;

import android.content.Context;

import com.dalveno.generic.dto.AllowedPromotionTypeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.AllowedPromotionTypeListResponse;
import com.dalveno.generic.response.AllowedPromotionTypeListResponseData;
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

import app.helper.ApiClientFactory;

import app.api.AllowedPromotionTypeApi;
import app.util.UiHelper;

public class AllowedPromotionTypeRequest extends BaseRetrofitService {

    public static Integer requestCode = AllowedPromotionTypeRequest.class.getName().hashCode();

    public AllowedPromotionTypeRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handles the response received from the server
     */
    private void handleResponse(AllowedPromotionTypeListResponse response) {
        try {
            handleBaseResponse(response);
            AllowedPromotionTypeListResponseData data = response.getData();
            // Data and list each get their own label, "Data" or "List", so the two missing cases
            // raise distinct exceptions.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<AllowedPromotionTypeDTO> list = data.getContent();
            if (list == null) {
                throw new MissingDataException(apiName, "List");
            }
            // Notify the listener
            if (retrofitResponseListener != null) {
                // An empty list is not an error here; only null is rejected.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // Notify the listener with error info
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit apiService = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // Only active entries are asked for, and only the Id and PromotionType fields are named;
        // the handler reads none of them and just forwards the list.
        searchCriteria.setActive(Boolean.TRUE);
        searchCriteria.setResponseFields("Id,PromotionType");
        Call<AllowedPromotionTypeListResponse> apiCall = apiService.create(AllowedPromotionTypeApi.class).list(searchCriteria);
        startProgressDialog();
        // setApiName runs before enqueue, so it has finished before any callback can reach
        // handleResponse.
        setApiName(apiCall);
        apiCall.enqueue(
                new RetrofitCallback<AllowedPromotionTypeListResponse>(context) {

                    @Override
                    public void onFailure(Throwable t) {
                        // Closing the dialog comes first in both callbacks, so it is dismissed
                        // whether or not a listener is set.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), requestCode));
                        }
                    }

                    @Override
                    public void onResponse(
                            Response<AllowedPromotionTypeListResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
