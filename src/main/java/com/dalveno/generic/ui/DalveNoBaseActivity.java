/*
 * Base activity that subclasses build on through ordered initialization hooks, response checking,
 * dialog helpers and a counted progress dialog. initActivity runs the hooks in a fixed order and
 * ends with refreshData and onRefresh, so subclasses fill in whichever empty hooks they need.
 * Screens tell their caller to reload through a COMMAND=REFRESH result extra:
 * finishWithRefreshResult sets it, and onActivityResult in the calling activity answers it by
 * calling onRefresh. showProgress and hideProgress share a counter, so overlapping operations show
 * one dialog and hide it only when the last one completes.
 */
package com.dalveno.generic.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;

import app.enums.Permission;
import app.error.MissingDataException;
import app.error.ApiException;
import app.error.ValidationException;
import app.helper.PermissionUtils;
import app.util.StringHelper;

/**
 * Base activity for the app have some reusable methods
 */
public class DalveNoBaseActivity extends AppCompatActivity {
    /**
     * Assigned only in initBase, after initViews and initData have run, so it is still null inside
     * those two hooks.
     */
    protected Context activityContext;

    private ProgressDialog progressDialog;
    /**
     * Counts showProgress calls that have no matching hideProgress call yet. The dialog exists
     * only while this is above zero.
     */
    private int progressCount = 0;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up arrow through the same path as the back button.
        onBackPressed();
        return true;
    }

    /**
     * Validate response
     */
    protected void validateResponse(BaseResponse response)
            throws ValidationException, ApiException {
        // Checks run in order: a null response is rejected first, then the token error, then any
        // status code other than 200.
        if (response == null) {
            throw new MissingDataException();
        }
        if (StringHelper.areEqual(response.getError(), "invalid_token")) {
            // The token refresh starts before the exception is thrown, so the caller drops this
            // response and shows the refresh notice text.
            AuthTokenManager.refreshToken(this);
            throw new ValidationException(getResources().getString(R.string.common_refresh_token_updated));
        }
        if (response.getStatusCode() != 200) {
            String msg = response.getStatusMessage();
            // When the status is not 200 and there is no status message, a generic server-error
            // string from resources is used instead.
            if (StringHelper.isEmpty(msg)) {
                msg = getResources().getString(R.string.common_internal_server_error);
            }
            throw new ApiException(msg);
        }
    }

    /**
     * Initialize views
     */
    protected void initViews() {
    }

    /**
     * Initialize listeners
     */
    protected void initListeners() {
    }

    /**
     * Initialize observers
     */
    protected void initObservers() {
    }

    /**
     * Initialize data
     */
    protected void initData() {
    }

    /**
     * Base initialization
     */
    protected void initBase() {
        // Views are set up before data, so initData can fill views that already exist.
        initViews();
        initData();

        this.activityContext = this;
    }

    /**
     * Initialize toolbar
     */
    protected void initToolbar() {
    }

    /**
     * Refresh data
     */
    protected void refreshData() {
        // The default just signals completion. Subclasses that override this should call
        // onDataRefreshed when their load finishes.
        onDataRefreshed();
    }

    /**
     * On data refreshed
     */
    protected void onDataRefreshed() {
    }

    /**
     * Called on refresh
     */
    protected void onRefresh() {
    }

    /**
     * Sets view visibility
     */
    protected void setViewVisibility(View v, int visibility) {
        v.setVisibility(visibility);
    }

    /**
     * Sets view visible if permission is available
     */
    protected void setPermissionVisibility(View v, Permission permission) {
        // The view stays shown only while PermissionUtils reports that this context holds the
        // permission. Otherwise it is removed from layout.
        boolean visible = PermissionUtils.hasPermission(this, permission);
        setViewVisible(v, visible);
    }

    /**
     * Sets view visible if permission is available and the condition holds
     */
    protected void setPermissionVisibilityIf(View v, Permission permission, boolean condition) {
        // Both the permission and the caller's condition must be true. If either is false, the
        // view is GONE.
        boolean visible = PermissionUtils.hasPermission(this, permission) && condition;
        setViewVisible(v, visible);
    }

    /**
     * Sets view visible or not based on input
     */
    protected void setViewVisible(View v, boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
        setViewVisibility(v, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Show alert dialog
     */
    protected void showAlertDialog(int titleID, int messageID) {
        // A null listener makes OK just close the dialog.
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(messageID).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, null).create().show();
    }

    /**
     * Show confirm dialog
     */
    protected void showConfirmDialog(int titleID, int messageID, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(messageID).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, callback).create().show();
    }

    /**
     * Show yes/no dialog
     */
    protected void showYesNoDialog(int titleID, int messageID, DialogInterface.OnClickListener yesCallback,
                                   DialogInterface.OnClickListener noCallback) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(messageID).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_yes, yesCallback)
                .setNegativeButton(R.string.action_dialog_no, noCallback).create().show();
    }

    /**
     * Show alert dialog.
     */
    protected void showCancelableDialog(int titleID, int messageID, boolean isCancelable,
                                        DialogInterface.OnClickListener callback) {
        // When isCancelable is false, back and outside taps are ignored, so the callback attached
        // to OK is the only way out.
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(messageID).setCancelable(isCancelable)
                .setPositiveButton(R.string.action_dialog_ok, callback).create().show();
    }

    /**
     * Show alert message
     */
    protected void showAlertMessage(int titleID, String message) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(message).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, null).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results whose extras carry COMMAND equal to REFRESH trigger onRefresh.
        // Any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String command = bundle.getString("COMMAND");
                    if (StringHelper.areEqual(command, "REFRESH")) {
                        onRefresh();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass starts from this shared layout unless it sets its own content view after
        // calling super.
        setContentView(R.layout.activity_biz_motion_base);
    }

    /**
     * Show confirm message
     */
    protected void showConfirmMessage(int titleID, String message, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(message).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, callback).create().show();
    }

    /**
     * Show yes/no message
     */
    protected void showYesNoMessage(int titleID, String message, DialogInterface.OnClickListener yesCallback,
                                    DialogInterface.OnClickListener noCallback) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(message).setCancelable(true)
                .setPositiveButton(R.string.action_dialog_yes, yesCallback)
                .setNegativeButton(R.string.action_dialog_no, noCallback).create().show();
    }

    /**
     * Show alert dialog.
     */
    protected void showCancelableMessage(int titleID, String message, boolean isCancelable,
                                         DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(this).setTitle(titleID).setMessage(message).setCancelable(isCancelable)
                .setPositiveButton(R.string.action_dialog_ok, callback).create().show();
    }

    /**
     * Finish activity on ok button click
     */
    private void finishOnClick(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Show message alert and finish activity
     */
    protected void showMessageAndFinish(int titleID, int resID) {
        // The dialog is not cancelable, so the activity finishes only when OK is pressed.
        showCancelableMessage(titleID, getResources().getString(resID), false, (dialog, which) -> finishOnClick(dialog, which));
    }

    /**
     * Finish activity on dialog ok button click
     */
    private void finishOnDismiss(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Show text and finish
     */
    protected void showTextAndFinish(int titleID, String text) {
        showCancelableMessage(titleID, text, false, (d, id) -> finishOnDismiss(d, id));
    }

    /**
     * Finish activity and give refresh result on dialog ok button click
     */
    private void finishWithRefreshResult(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // This extra is the one onActivityResult looks for, so the previous activity re-runs
        // onRefresh.
        intent.putExtra("COMMAND", "REFRESH");
        // The result must be set before finish() so that it reaches the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Show refresh dialog and finish activity on ok button click
     */
    protected void showRefreshDialog(int titleID, int resID) {
        // Built from resource IDs through showCancelableDialog. It cannot be dismissed except by
        // OK, which returns the refresh result.
        showCancelableDialog(titleID, resID, false, (d, id) -> finishWithRefreshResult(d, id));
    }

    /**
     * Shows toast
     */
    protected void showToast(int resID) {
        String text = getResources().getString(resID);
        showToast(text);
    }

    /**
     * Default initialization of activity
     */
    protected void initActivity() {
        // Order matters: views and data come first, then the toolbar, observers and listeners,
        // then a data refresh. onRefresh runs last, once everything it may touch exists.
        initBase();
        initToolbar();
        initObservers();
        initListeners();

        refreshData();

        onRefresh();
    }

    /**
     * Display toast
     */
    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Show progress bar
     */
    protected void showProgress() {
        // Only the first caller creates the dialog. For example, two calls create one dialog and
        // leave the count at 2.
        if (progressCount == 0) {
            // The dialog is indeterminate and not cancelable, so the user cannot close it while
            // work is pending.
            progressDialog = ProgressDialog.show(this, "",
                    getResources().getString(R.string.progress_dialog_message), true, false);
        }
        progressCount++;
    }

    /**
     * Hide progress bar
     */
    protected void hideProgress() {
        // Continuing the example, the first hideProgress brings the count to 1 and keeps the
        // dialog up. The second brings it to 0 and dismisses it.
        progressCount--;
        if (progressCount == 0) {
            // The null and isShowing checks skip the dismiss when no dialog was created or it is
            // no longer on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
