/*
 * Sends a batch of app log entries to the server with device and user details, then reports the
 * outcome to a listener. sendLogs builds the request and enqueues it, and the asynchronous
 * callback passes the body to handleAddResponse. That method either forwards the server's success
 * value or shows an error dialog. Each event sent to the listener, success or error, carries
 * appLogRequestId, so a listener shared by several requests can tell them apart.
 */
package app.applog;

import android.content.Context;
import android.os.Build;

import app.util.DeviceInfo;
import app.util.UiHelper;

import com.dalveno.generic.dto.AppLogDTO;
import com.dalveno.generic.response.AppLogAddSuccessResponse;
import com.dalveno.generic.response.AppLogAddSuccessResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.model.AppLogEntry;

import app.mapper.AppLogMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import app.api.AppLogApi;

public class AppLogAddRequest extends BaseRetrofitService {
    /**
     * Derived from the class name's hash, so it is the same on every run as long as the class is
     * not renamed or moved.
     */
    public static Integer appLogRequestId = AppLogAddRequest.class.getName().hashCode();

    public AppLogAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void sendLogs(List<AppLogEntry> logEntries) {
        Retrofit apiService = ApiClientFactory.getSfaService(context);
        // A null list returns here with no request and no listener event, so the caller hears
        // nothing back.
        if (logEntries == null) {return;}
        String imei = DeviceInfo.getDeviceId(context);
        String deviceName = DeviceInfo.getDeviceModel();
        AppLogDTO appLog = new AppLogDTO();
        appLog.setUserId(UserPrefs.getUserId(context));
        appLog.setOsVersion(Build.VERSION.RELEASE);
        appLog.setOrgId(UserPrefs.getOrganizationId(context));
        appLog.setImei(imei);
        appLog.setDeviceName(deviceName);
        appLog.setLogs(AppLogMapper.toModels(logEntries));
        Call<AppLogAddSuccessResponse> call = apiService.create(
                AppLogApi.class).addAppLog(appLog);
        // Stores the API name that handleAddResponse passes to MissingDataException when the
        // response has no data.
        setApiName(call);
        call.enqueue(new RetrofitCallback<AppLogAddSuccessResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), appLogRequestId));
                }
            }

            @Override
            public void onResponse(Response<AppLogAddSuccessResponse> response) {
                // A null body ends in the catch block of handleAddResponse, since getData fails on
                // it if handleBaseResponse has not already thrown.
                handleAddResponse(response.body());
            }
        });
    }

    private void handleAddResponse(AppLogAddSuccessResponse response) {
        try {
            handleBaseResponse(response);
            AppLogAddSuccessResponseData data = response.getData();
            if (data == null) {throw new MissingDataException(apiName, "Data");}
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data.getSuccess(), appLogRequestId));
            }
        } catch (Exception ex) {
            // The listener still gets an error event after the dialog, so a caller waiting on a
            // result is not left hanging.
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), appLogRequestId));
            }
        }
    }
}
