/*
 * Issues three user-vehicle requests through Retrofit (a user's vehicles, subordinate users'
 * vehicles, and an approval submission) and reports each outcome to the listener held by
 * BaseRetrofitService through onResult2. Each call shows a progress dialog, enqueues the request
 * and stops the dialog in both callbacks. A transport failure sends an ErrorInfo event. A received
 * body goes through a handler that either forwards the payload or shows an error dialog and then
 * sends an ErrorInfo event. Each event carries one of three request ids, so a single listener can
 * tell the calls apart.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.vehicle.UserVehicleSearchCriteriaDTO;
import com.dalveno.generic.dto.vehicle.VehicleApprovalRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.UserVehicleListResponse;
import com.dalveno.generic.response.UserVehicleListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import java.net.HttpURLConnection;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.helper.ApiClientFactory;
import app.api.UserVehicleApi;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Service for handling vehicle-related Retrofit requests
 */
public class VehicleRequestService extends BaseRetrofitService {

    /**
     * String hashCode is deterministic, so these ids are the same on every run; the next two add 1
     * and 2 so that all three differ.
     */
    public static Integer listRequestId = VehicleRequestService.class.getName().hashCode();
    public static Integer searchRequestId = VehicleRequestService.class.getName().hashCode() + 1;
    public static Integer approvalRequestId = VehicleRequestService.class.getName().hashCode() + 2;

    public VehicleRequestService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Handle approval response
     */
    private void handleApprovalResponse(BaseMicroServiceAddResponse response, int requestId) {
        // Counts as success only when the status code is 200 and the status message equals
        // Successful. Any other body, including null, becomes an exception whose message appears
        // in an error dialog, followed by an ErrorInfo event with the same request id.
        try {
            if (response == null) {
                throw new Exception("Response is null");
            }

            // Example: code 200 with the message Failed takes the else branch, and the dialog
            // shows Failed.
            if (response.getStatusCode() == HttpURLConnection.HTTP_OK
                    && CommonUtils.isEqual(response.getStatusMessage(),
                    "Successful")) {

                if (this.retrofitResponseListener != null) {
                    this.retrofitResponseListener.onResult2(new ResponseEvent(response, requestId));
                }
            } else {
                throw new Exception(response.getStatusMessage());
            }
        } catch (Exception e) {
            // Every failure inside the try block ends here: the user sees the message first, then
            // the listener gets its error event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * Handle vehicle list response
     */
    private void handleVehicleListResponse(UserVehicleListResponse response, int requestId) {
        // A 200 response forwards only data.getContent(). A 200 response without data or content
        // is reported as No data found, so an empty content list still counts as success while a
        // missing one is an error.
        try {
            if (response == null) {
                throw new Exception("Response is null");
            }

            // Unlike the approval handler, the status message is not checked here; any 200
            // response with content is accepted.
            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                UserVehicleListResponseData data = response.getData();
                if (data != null && data.getContent() != null) {
                    if (this.retrofitResponseListener != null) {
                        this.retrofitResponseListener.onResult2(new ResponseEvent(data.getContent(), requestId));
                    }
                } else {
                    throw new Exception("No data found");
                }
            } else {
                throw new Exception(response.getStatusMessage());
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * Load vehicles for a specific user using criteria
     *
     * @param userId   The ID of the user
     * @param criteria Search criteria
     */
    public void loadUserVehicles(Long userId, UserVehicleSearchCriteriaDTO criteria) {
        // A new API proxy is created on every call from the Retrofit instance that getPBaseService
        // returns.
        UserVehicleApi userVehicleApi = ApiClientFactory.getPBaseService(context).create(UserVehicleApi.class);
        Call<UserVehicleListResponse> userVehicleListResponseApiCall = userVehicleApi.listUserVehiclesByUserId(userId, criteria);

        // The dialog starts before enqueue and is stopped first in each callback, so it closes
        // whether the call fails or returns.
        startProgressDialog();
        setApiName(userVehicleListResponseApiCall);
        userVehicleListResponseApiCall.enqueue(new RetrofitCallback<UserVehicleListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // A transport failure bypasses the handler, so this path shows no error dialog of
                // its own; the listener only receives an ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), listRequestId));
                }
            }

            @Override
            public void onResponse(Response<UserVehicleListResponse> lApiResponse) {
                stopProgressDialog();
                // A null body, which the handler reports as Response is null, ends in the same
                // error path as a bad status.
                handleVehicleListResponse(lApiResponse.body(), listRequestId);
            }
        });
    }

    /**
     * Submit a vehicle approval request
     *
     * @param requestDTO The approval request
     */
    public void submitVehicleApproval(VehicleApprovalRequestDTO requestDTO) {
        UserVehicleApi userVehicleApi = ApiClientFactory.getPBaseService(context).create(UserVehicleApi.class);
        // Same flow as the list loads, but the body is a BaseMicroServiceAddResponse checked by
        // handleApprovalResponse.
        Call<BaseMicroServiceAddResponse> approvalResponseApiCall = userVehicleApi.approveVehicleRequest(requestDTO);

        startProgressDialog();
        setApiName(approvalResponseApiCall);
        approvalResponseApiCall.enqueue(new RetrofitCallback<BaseMicroServiceAddResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    // Both callbacks use approvalRequestId so the listener can tell this result
                    // from the list loads.
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), approvalRequestId));
                }
            }

            @Override
            public void onResponse(Response<BaseMicroServiceAddResponse> lApiResponse) {
                stopProgressDialog();
                handleApprovalResponse(lApiResponse.body(), approvalRequestId);
            }
        });
    }

    /**
     * Load all vehicles using search criteria
     *
     * @param criteria Search criteria
     */
    public void loadVehicles(UserVehicleSearchCriteriaDTO criteria) {
        UserVehicleApi userVehicleApi = ApiClientFactory.getPBaseService(context).create(UserVehicleApi.class);
        // Same flow as loadUserVehicles, but against the subordinate endpoint and tagged with
        // searchRequestId; both list results share handleVehicleListResponse.
        Call<UserVehicleListResponse> userVehicleListResponseApiCall = userVehicleApi.listSubordinateUserVehicles(criteria);

        startProgressDialog();
        setApiName(userVehicleListResponseApiCall);
        userVehicleListResponseApiCall.enqueue(new RetrofitCallback<UserVehicleListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), searchRequestId));
                }
            }

            @Override
            public void onResponse(Response<UserVehicleListResponse> lApiResponse) {
                stopProgressDialog();
                handleVehicleListResponse(lApiResponse.body(), searchRequestId);
            }
        });
    }
}
