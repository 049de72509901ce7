/*
 * Loads daily TA DA claims matching caller-supplied search criteria from the default service and
 * passes the list to the listener. load() enqueues the call with a plain Retrofit Callback, so
 * onResponse sorts out the outcomes itself. A 401 triggers a token refresh and a notice, a usable
 * body goes to handleListResponse, and any other reply has its error body parsed into the same
 * response type. handleListResponse checks the data and delivers the list. Failures in this class
 * are shown only as dialogs, and the listener is not called for them.
 */
package tadaclaim;

import android.content.Context;

import app.api.DailyTaDaClaimApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.DailyTaDaClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DailyTaDaClaimListResponse;
import com.dalveno.generic.response.DailyTaDaClaimListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Callback;

import java.util.List;

import app.error.MissingDataException;

/**
 * Retrieve the daily TA DA Claims
 *
 * @deprecated
 */
@Deprecated
public class DailyTaDaClaimLoader extends BaseRetrofitService {

    public static Integer requestTag = DailyTaDaClaimLoader.class.getName().hashCode();

    public DailyTaDaClaimLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleListResponse(DailyTaDaClaimListResponse response) {
        try {
            handleBaseResponse(response);
            DailyTaDaClaimListResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException("Data");
            }
            List<DailyTaDaClaimDTO> list = responseData.getContent();
            if (list == null) {
                throw new MissingDataException("TA DA Claim List");
            }
            // An empty list still goes to the listener, and the no-data dialog is shown in
            // addition under the success title.
            if (list.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
            }
        } catch (Exception ex) {
            showAlertDialog(R.string.dialog_title_error, ex.getMessage());
        }
    }

    public void load(SearchCriteriaDTO searchParameter) {

        // The caller's search criteria go to the API exactly as given, since nothing here sets
        // paging or filters.
        Retrofit apiClient = ApiClientFactory.getDefaultService(context);
        Call<DailyTaDaClaimListResponse> apiCall = apiClient.create(DailyTaDaClaimApi.class).listDailyTaDaClaims(searchParameter);
        startProgressDialog();
        apiCall.enqueue(new Callback<DailyTaDaClaimListResponse>() {
            @Override
            public void onFailure(Call<DailyTaDaClaimListResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<DailyTaDaClaimListResponse> call, Response<DailyTaDaClaimListResponse> response) {
                stopProgressDialog();
                int httpCode = response.code();
                // On 401 the token is refreshed and the user is told so. The request is not
                // resent, and nothing reaches the listener.
                if(httpCode == 401) {
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, ex.getMessage());
                    }
                } else if(response.isSuccessful() || response.body() != null) {
                    handleListResponse(response.body());
                } else {
                    // Otherwise the error body is parsed as the same response type so that a
                    // server message can still reach handleListResponse; parse failures are
                    // printed and shown in an error dialog.
                    try {
                        // string() reads the whole error body at once, and Jackson then maps that
                        // text onto DailyTaDaClaimListResponse, so a server message can follow the
                        // normal validation path.
                        String jsonStr = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        DailyTaDaClaimListResponse data = objectMapper.readValue(jsonStr, DailyTaDaClaimListResponse.class);
                        handleListResponse(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }

            }
        });
    }

}
