/*
 * Fetches the current stock of each product for the given search criteria and hands the list to
 * the listener as a ResponseEvent tagged with classHash. The callback handles replies in three
 * ways: a 401 triggers a token refresh and a notice; a successful or non-empty reply goes to
 * handleStockResponse; any other reply has its error body parsed into the same response type and
 * is handled the same way. Unlike the location requests, errors here end in an alert dialog only
 * and send no event to the listener.
 */
package app.stock;

import android.content.Context;

import com.dalveno.generic.dto.ProductStockDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CurrentStockOfProductsListResponse;
import com.dalveno.generic.response.CurrentStockOfProductsListResponseData;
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

public class CurrentStockRequest extends BaseRetrofitService {

    /**
     * The hash of the class name, used as the tag on the success event.
     */
    public static Integer classHash = CurrentStockRequest.class.getName().hashCode();

    public CurrentStockRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchCurrentStock(SearchCriteriaDTO searchCriteria) {
        // A null criteria object returns at once, with no call and no progress dialog.
        if (searchCriteria == null) return;
        DistributorStockApi distributorStockApi = ApiClientFactory.getSfaService(context).create(DistributorStockApi.class);
        Call<CurrentStockOfProductsListResponse> call = distributorStockApi.listCurrentStockOfProducts(searchCriteria);
        startProgressDialog();
        // A plain Retrofit Callback is used, so status codes such as 401 have to be checked here.
        call.enqueue(new Callback<CurrentStockOfProductsListResponse>() {
            @Override
            public void onResponse(Call<CurrentStockOfProductsListResponse> call, Response<CurrentStockOfProductsListResponse> response) {
                stopProgressDialog();
                // On a 401 the token is refreshed and the user is told, but the stock call is not
                // retried and the listener receives nothing.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                } else if (response.isSuccessful() || (response.body() != null)) {
                    handleStockResponse(response.body());
                } else {
                    try {
                        // Parsing the error body with Jackson sends the server's error payload
                        // through the same base checks as a normal body.
                        String responseString = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        // Parse failures of the error body are printed and shown to the user as an
                        // error dialog.
                        CurrentStockOfProductsListResponse responseObj = objectMapper.readValue(responseString, CurrentStockOfProductsListResponse.class);
                        handleStockResponse(responseObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentStockOfProductsListResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleStockResponse(CurrentStockOfProductsListResponse response) {
        try {
            // Exceptions from the base check or from the null checks below show their message in a
            // dialog and go no further.
            handleBaseResponse(response);
            CurrentStockOfProductsListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<ProductStockDTO> stockList = data.getContent();
            if (stockList == null) throw new MissingDataException("Stock List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(stockList, classHash));
            }
        } catch (Exception e) {
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }
}
