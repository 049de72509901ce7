/*
 * Lists distributor return stock for the given search criteria and passes the list to the listener
 * as a ResponseEvent tagged with classHash. After the call, a 401 refreshes the auth token and
 * shows a notice; a success or any reply with a body goes to handleReturnStockResponse; other
 * replies have their error body read with Jackson into the same response type and are handled the
 * same way. Transport failures, a 401 and failed checks all end in an alert dialog, with no event
 * sent to the listener.
 */
package app.stock;

import android.content.Context;

import com.dalveno.generic.dto.ReturnStockDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorReturnStockListResponse;
import com.dalveno.generic.response.DistributorReturnStockListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.DistributorStockApi;

public class ReturnStockRequest extends BaseRetrofitService {

    /**
     * Tag attached to the success event; it is the hash of the class name.
     */
    public static Integer classHash = ReturnStockRequest.class.getName().hashCode();

    public ReturnStockRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchReturnStock(SearchCriteriaDTO searchCriteriaDTO) {
        // The criteria are not checked for null here, and the client comes from getDefaultService
        // rather than the getSfaService used for current stock.
        DistributorStockApi distributorStockApi = ApiClientFactory.getDefaultService(context).create(DistributorStockApi.class);
        Call<DistributorReturnStockListResponse> apiCall = distributorStockApi.listDistributorReturnStock(searchCriteriaDTO);
        startProgressDialog();
        // With a plain Callback, HTTP status handling is done inline below.
        apiCall.enqueue(new Callback<DistributorReturnStockListResponse>() {
            @Override
            public void onResponse(Call<DistributorReturnStockListResponse> call, Response<DistributorReturnStockListResponse> response) {
                stopProgressDialog();
                // The token is refreshed, but the return-stock call is not repeated, so no list is
                // delivered for this request.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || (response.body() != null)) {
                    handleReturnStockResponse(response.body());
                } else {
                    try {
                        // string() reads the error body stream, and the parsed object then goes
                        // through the same handler as a normal reply.
                        String responseString = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        DistributorReturnStockListResponse responseObj = objectMapper.readValue(responseString, DistributorReturnStockListResponse.class);
                        handleReturnStockResponse(responseObj);
                    } catch (Exception e) {
                        // Parse failures of the error body are printed and shown in a dialog;
                        // the listener is not called.
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DistributorReturnStockListResponse> call, Throwable t) {
                stopProgressDialog();
                // Failures such as no connection show the throwable's message; the listener is not
                // notified.
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleReturnStockResponse(DistributorReturnStockListResponse response) {
        try {
            handleBaseResponse(response);
            DistributorReturnStockListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<ReturnStockDTO> list = data.getContent();
            if (list == null) throw new MissingDataException("Return Stock List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, classHash));
            }
        } catch (Exception e) {
            // Missing data, a null list or a failed base check ends here as a dialog showing the
            // exception message.
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }
}
