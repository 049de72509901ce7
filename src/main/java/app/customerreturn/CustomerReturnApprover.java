/*
 * Sends a customer return's approve-or-reject decision to the server and tells the user the
 * outcome in dialogs. approve() stores the decision in isApproved, starts a progress dialog and
 * enqueues the call. The callback stops the dialog, then routes a 401, an error body or a normal
 * body. Error and normal bodies both go to handleApproveResponse, which reads isApproved to choose
 * the status word. Because that field is read only when the response arrives, it must be set
 * before the call is enqueued.
 */
package app.customerreturn;

import android.content.Context;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.CustomerReturnApi;

import app.util.CommonUtils;
import app.util.UiHelper;

public class CustomerReturnApprover extends BaseRetrofitService {

    public static Integer classId = CustomerReturnApprover.class.getName().hashCode();

    private Boolean isApproved;

    public CustomerReturnApprover(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Any failed check throws, so the success dialog is shown only when the base check passes,
     * data is present and its success flag is true.
     */
    private void handleApproveResponse(BaseApproveResponse response) {
        try {
            handleBaseResponse(response);

            BaseApproveResponseData data = response.getData();
            if(data == null) throw new MissingDataException("Data");

            Boolean success = data.getSuccess();
            if(!success) throw new MissingDataException("Success:false");

            // The status defaults to the rejected text and switches to approved only when
            // CommonUtils.isTrue accepts isApproved. For example, approve(dto, false) inserts the
            // rejected word into return_approve_success_tv.
            String status = context.getResources().getString(R.string.common_status_rejected);
            if(CommonUtils.isTrue(isApproved)) {
                status = context.getResources().getString(R.string.common_status_approved);
            }
            status =
                    UiHelper.formatResourceWithText(
                            context, R.string.return_approve_success_tv, status);
            showAlertDialogToFinishAndRefresh(R.string.dialog_title_success, status);
        } catch (Exception exception) {
            showAlertDialog(R.string.dialog_title_error, exception.getMessage());
        }
    }

    public void approve(CustomerReturnDTO customerReturn, Boolean isApproved) {
        // A null DTO returns silently, with no progress dialog, no request and no feedback to the
        // user.
        if (customerReturn == null) {
            return;
        }

        // Kept in a field because the asynchronous callback needs the decision later to build its
        // message.
        this.isApproved = isApproved;

        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        CustomerReturnApi customerReturnApi = apiClient.create(CustomerReturnApi.class);

        Call<BaseApproveResponse> apiCall = customerReturnApi.approveCustomerReturn(customerReturn);

        // Started before enqueue, and both callbacks stop it first, so the dialog cannot stay open
        // after either outcome.
        startProgressDialog();
        apiCall.enqueue(
                new Callback<BaseApproveResponse>() {
                    @Override
                    public void onResponse(
                            Call<BaseApproveResponse> apiCall,
                            Response<BaseApproveResponse> response) {

                        stopProgressDialog();

                        try {
                            // On a 401 the token is refreshed and the user is told, but the
                            // approval is not retried, so it has to be submitted again.
                            if (response.code() == 401) {
                                // refresh token
                                AuthTokenManager.refreshToken(context);
                                showAlertDialog(
                                        R.string.dialog_title_error, R.string.common_refresh_token_updated);
                            } else if (!response.isSuccessful() && response.body() == null) {
                                String errorBodyString = response.errorBody().string();
                                ObjectMapper objectMapper = new ObjectMapper();
                                BaseApproveResponse responseData =
                                        objectMapper.readValue(errorBodyString, BaseApproveResponse.class);
                                handleApproveResponse(responseData);
                            } else {
                                handleApproveResponse(response.body());
                            }
                        } catch (Exception exception) {
                            // Parse or I/O errors here are logged and shown in an error dialog.
                            exception.printStackTrace();
                            showAlertDialog(R.string.dialog_title_error, exception.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseApproveResponse> apiCall, Throwable throwable) {
                        stopProgressDialog();
                        showAlertDialog(R.string.dialog_title_error, throwable.getMessage());
                    }
                });
    }
}
