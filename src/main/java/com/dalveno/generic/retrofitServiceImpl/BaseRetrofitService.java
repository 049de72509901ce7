package com.dalveno.generic.retrofitServiceImpl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.generic.response.BaseListResponseData;
import com.dalveno.generic.response.BaseMicroServiceResponse;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.seliconPlus.everest.R;

import app.error.ApiException;
import app.error.AppException;
import app.error.MissingDataException;
import app.error.ValidationException;
import retrofit2.Call;

/**
 * Base of the services that call the server: the response checks, the progress dialog, the
 * paging state of list calls and the listener that gets the results.
 */
public abstract class BaseRetrofitService {
    protected Context context;
    protected RetrofitResponseListener retrofitResponseListener;
    /**
     * Path of the latest call, named in the messages of missing data.
     */
    protected String apiName;
    protected int pageNumber = 0;
    protected int recordPerPage = 100;
    protected ProgressDialog progressDialog;
    private boolean progressDialogVisibility = true;
    private long downloadedUntilNow;

    public BaseRetrofitService(Context context, RetrofitResponseListener retrofitResponseListener) {
        this.context = context;
        this.retrofitResponseListener = retrofitResponseListener;
    }

    /**
     * Sends the call of this service; list services send the current page.
     */
    public void request() {
    }

    protected void setApiName(Call<?> call) {
        apiName = call.request().url().encodedPath();
    }

    /**
     * Fails on a missing body, an expired token (after starting a refresh) and any status other
     * than 200, with the server's message.
     */
    protected void handleBaseResponse(BaseResponse response) throws AppException {
        if (response == null) {
            throw new MissingDataException(apiName);
        }
        if ("invalid_token".equals(response.getError())) {
            AuthTokenManager.refreshToken(context);
            throw new ValidationException(context.getString(R.string.common_refresh_token_updated));
        }
        if (response.getStatusCode() != 200) {
            String message = response.getStatusMessage();
            if (message == null || message.trim().isEmpty()) {
                message = context.getString(R.string.common_internal_server_error);
            }
            throw new ApiException(message);
        }
    }

    /**
     * The micro services send their status in lower case keys, which the response reads itself.
     */
    protected void handleBaseMicroServiceResponse(BaseMicroServiceResponse response) throws AppException {
        handleBaseResponse(response);
    }

    // ===== Paging =====

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRecordPerPage(int recordPerPage) {
        this.recordPerPage = recordPerPage;
    }

    public void goToNextPage() {
        pageNumber++;
    }

    /**
     * Counts the records asked for up to the current page, at most the server's total.
     */
    protected void handleDownloadedUntilNow(BaseListResponseData data) {
        downloadedUntilNow = (long) (pageNumber + 1) * recordPerPage;
        Number total = data.getTotalElements();
        if (total != null && downloadedUntilNow > total.longValue()) {
            downloadedUntilNow = total.longValue();
        }
    }

    /**
     * Requests the next page while the server marks the page as not the last one and the count
     * has not reached the total. A page without the flag ends the paging.
     */
    protected void requestNextPage(BaseListResponseData data) {
        Boolean last = data.getLast();
        Number total = data.getTotalElements();
        if (Boolean.FALSE.equals(last) && (total == null || downloadedUntilNow < total.longValue())) {
            goToNextPage();
            request();
        }
    }

    // ===== Progress and dialogs =====

    public void setProgressDialogVisibility(boolean progressDialogVisibility) {
        this.progressDialogVisibility = progressDialogVisibility;
    }

    public boolean getProgressDialogVisibility() {
        return progressDialogVisibility;
    }

    protected void startProgressDialog() {
        if (progressDialogVisibility && progressDialog == null && isActive()) {
            progressDialog = ProgressDialog.show(context, "",
                    context.getString(R.string.progress_dialog_message), true, false);
        }
    }

    protected void stopProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing() && isActive()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    protected void showAlertDialog(int titleId, int messageId) {
        showAlertDialog(titleId, context.getString(messageId));
    }

    protected void showAlertDialog(int titleId, String message) {
        if (isActive()) {
            new AlertDialog.Builder(context).setTitle(titleId).setMessage(message).setCancelable(true)
                    .setPositiveButton(R.string.action_dialog_ok, null).create().show();
        }
    }

    protected void showAlertDialogToFinishAndRefresh(int titleId, int messageId) {
        showAlertDialogToFinishAndRefresh(titleId, context.getString(messageId));
    }

    /**
     * On OK the screen closes and asks the one below it to refresh (COMMAND "REFRESH").
     */
    protected void showAlertDialogToFinishAndRefresh(int titleId, String message) {
        if (isActive()) {
            Activity activity = (Activity) context;
            new AlertDialog.Builder(context).setTitle(titleId).setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> {
                        Intent intent = new Intent();
                        intent.putExtra("COMMAND", "REFRESH");
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }).create().show();
        }
    }

    /**
     * Dialogs need a screen that is still open; background callers (workers) show none.
     */
    private boolean isActive() {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }
}
