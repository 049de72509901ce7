/*
 * Offers settings actions through six buttons: open sync, check internet, open the location map,
 * check for a newer app version, pass an update request to the host activity, and upload stored
 * app logs. The version check loads the organization record, saves it, and swaps the check button
 * for the update button when the server reports a newer version. Log upload reads stored logs page
 * by page on a background thread and sends each page as its own request. Counters shared under the
 * fragment's lock let whichever comes last, the final answer or the end of paging, hide the
 * progress dialog and report the result.
 */
package com.dalveno.generic.ui.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.profile.MyLocationMapActivity;
import com.dalveno.generic.ui.sync.SyncActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.AppLogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.DialogButtonsBinding;

import settings.SettingsViewModel;

import app.helper.ToggleCallback;
import app.helper.UserPrefs;

import app.settings.ConnectionChecker;

import app.applog.AppLogAddRequest;

import app.organization.OrganizationAppInfo;

public class SettingsFragment extends Fragment implements RetrofitResponseListener {
    /**
     * The host activity, cast in onAttach. Attaching to an activity that does not implement
     * ToggleCallback throws a ClassCastException.
     */
    private ToggleCallback callback;
    /**
     * Number of batch answers received in the current upload. It is reset to zero together with
     * expectedUploads once every answer is in.
     */
    private int completedUploads;
    private Context context;
    /**
     * Number of batches sent in the current upload. It is increased before each request is sent.
     */
    private int expectedUploads;
    private DialogButtonsBinding binding;
    /**
     * Page size passed to getLogs. The loop in uploadAllLogs advances its offset by the same 100.
     */
    private final int pageSize = 100;
    /**
     * True while the background loop may still send batches. While it is set, no answer can finish
     * the upload.
     */
    private boolean sendingBatches;
    /**
     * Set when any batch answer carries an error, which suppresses the success dialog.
     */
    private boolean uploadFailed;
    private ProgressDialog progressDialog;
    private SettingsViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding already exists from onCreateView. The view model is set on it before the
        // buttons are wired.
        this.viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        this.binding.setModel(this.viewModel);
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.callback = (ToggleCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (DialogButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
        return this.binding.getRoot();
    }

    /**
     * fifthButton and thirdButton are the pair that handleVersion swaps.
     */
    private void bindClickListeners() {
        this.binding.fourthButton.setOnClickListener(view -> onSyncClick(view));
        this.binding.firstButton.setOnClickListener(view -> onCheckInternetClick(view));
        this.binding.secondButton.setOnClickListener(view -> onLocationClick(view));
        this.binding.fifthButton.setOnClickListener(view -> onUpdateClick(view));
        this.binding.thirdButton.setOnClickListener(view -> onCheckVersionClick(view));
        this.binding.sixthButton.setOnClickListener(view -> onUploadLogsClick(view));
    }

    private void onSyncClick(View v) {
        openSyncScreen();
    }

    private void onCheckInternetClick(View v) {
        checkInternetConnection();
    }

    private void onLocationClick(View v) {
        openLocationMap();
    }

    private void onUpdateClick(View v) {
        requestLogUpload();
    }

    private void onCheckVersionClick(View v) {
        checkVersion();
    }

    private void onUploadLogsClick(View v) {
        uploadLogs();
    }

    private void openSyncScreen() {
        startActivity(new Intent(getActivity(), SyncActivity.class));
    }

    private void checkVersion() {
        fetchVersion();
    }

    /**
     * With a connected active network a ConnectionChecker request is sent. No listener is passed,
     * so its result does not come back to this fragment. Otherwise only a warning dialog is shown.
     */
    private void checkInternetConnection() {
        Boolean isConnected = Boolean.valueOf(false);
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService("connectivity");
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isConnected = Boolean.valueOf(true);
            }
        }
        if (isConnected.booleanValue()) {
            new ConnectionChecker(this.context, null).request();
        } else {
            UiHelper.showOkDialog(this.context, R.string.dialog_title_warning, R.string.settings_internet_not_connected);
        }
    }

    private void openLocationMap() {
        startActivity(new Intent(this.context, MyLocationMapActivity.class));
    }

    /**
     * Handles only the organization info answer; an ErrorInfo payload is only printed. The
     * organization is saved to UserPrefs before the version is checked, so it is stored even when
     * no update is offered.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event != null && CommonUtils.isEqual(event.getRequestId(), OrganizationAppInfo.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                OrganizationDTO data = (OrganizationDTO) event.getData();
                String versionName = data.getAndroidAppVersion();
                UserPrefs.saveOrganization(this.context, data);
                handleVersion(versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Offers the update when the server reports a newer app version than the installed one
    private void handleVersion(String versionName) {
        // When compareVersions returns 1, the update button is shown and the check button hidden.
        // A null version or any other result only shows the no-update toast.
        if (versionName != null && CommonUtils.compareVersions(versionName, "2.32.2") == 1) {
            this.binding.fifthButton.setVisibility(View.VISIBLE);
            this.binding.thirdButton.setVisibility(View.GONE);
            return;
        }
        UiHelper.showToastFromResource(this.context, R.string.settings_no_update_message);
    }

    private void fetchVersion() {
        // The answer arrives in onResult2, because this fragment is passed as the listener.
        new OrganizationAppInfo(this.context, this).loadOrganization(UserPrefs.getOrganizationCode(this.context));
    }

    /**
     * Hands the request to the host activity through ToggleCallback; nothing else happens here.
     */
    private void requestLogUpload() {
        this.callback.onToggle(true);
    }

    public void uploadLogs() {
        // The progress dialog opens first. The flags are reset under the lock before the
        // background task starts, so answers to this run's batches see sendingBatches as true.
        // shutdown lets the single queued task finish and then ends the thread.
        toggleProgress(false);
        synchronized (this) {
            this.sendingBatches = true;
            this.uploadFailed = false;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> uploadAllLogs());
        executor.shutdown();
    }

    /**
     * true dismisses the dialog if it is showing. false opens a new indeterminate, non-cancelable
     * one with an empty title.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            return;
        }
        this.progressDialog = ProgressDialog.show(this.context, "", getResources().getString(R.string.progress_dialog_message), true, false);
    }

    // Runs off the main thread and sends the stored logs page by page
    private void uploadAllLogs() {
        // Example: with 250 stored logs returned in order, pages start at offsets 0, 100 and 200
        // and hold 100, 100 and 50 entries. An empty page at offset 300 then ends the loop with
        // three requests sent.
        int offset = 0;
        boolean hasLogs = false;
        while (true) {
            List<AppLogEntry> logs = this.viewModel.getLogs(this.pageSize, offset);
            if (logs.isEmpty()) {
                break;
            }
            uploadBatch(logs);
            offset += 100;
            hasLogs = true;
        }
        // The ending step is posted to the main thread, where the dialogs and the progress dialog
        // are handled.
        if (!hasLogs) {
            new Handler(Looper.getMainLooper()).post(() -> showNoLogMessage());
        } else {
            new Handler(Looper.getMainLooper()).post(() -> onAllBatchesSent());
        }
    }

    /**
     * Answers that arrive before this step see sendingBatches as true and return. If all of them
     * came in first, this call is the one that completes the upload.
     */
    private void onAllBatchesSent() {
        synchronized (this) {
            this.sendingBatches = false;
        }
        finishIfAllAnswered();
    }

    /**
     * No batch was sent, so only the flag is cleared; the counters are still zero here.
     */
    private void showNoLogMessage() {
        synchronized (this) {
            this.sendingBatches = false;
        }
        toggleProgress(true);
        UiHelper.showOkDialog(this.context, R.string.dialog_title_warning, R.string.settings_no_log);
    }

    /**
     * The counter rises before the request is sent, so a fast answer to this batch cannot find
     * completed equal to expected too early. The logs list is kept for marking ids once the answer
     * arrives.
     */
    public void uploadBatch(List<AppLogEntry> logs) {
        synchronized (this) {
            this.expectedUploads++;
        }
        new AppLogAddRequest(this.context, evt -> onLogUploadResponse(logs, evt)).sendLogs(logs);
    }

    private void onLogUploadResponse(List<AppLogEntry> logs, ResponseEvent evt) {
        handleUploadResult(evt, logs);
    }

    /**
     * Events with another request id are ignored and do not count as answers. Matching answers are
     * counted before their payload is checked, so error answers also move the count toward
     * completion.
     */
    private void handleUploadResult(ResponseEvent evt, List<AppLogEntry> logs) {
        if (evt == null || !CommonUtils.isEqual(evt.getRequestId(), AppLogAddRequest.appLogRequestId)) {
            return;
        }
        synchronized (this) {
            this.completedUploads++;
        }
        try {
            if (evt.getData() instanceof ErrorInfo) {
                throw new Exception();
            }
            // Only an explicit true marks the batch's ids as uploaded. A failed batch is still
            // counted as completed, but the success dialog is then not shown.
            if ((evt.getData() instanceof Boolean) && CommonUtils.isTrue((Boolean) evt.getData())) {
                List<Long> ids = new ArrayList<>();
                for (AppLogEntry entry : logs) {
                    ids.add(entry.getId());
                }
                this.viewModel.markUploaded(ids);
            }
        } catch (Exception e) {
            synchronized (this) {
                this.uploadFailed = true;
            }
            e.printStackTrace();
        }
        finishIfAllAnswered();
    }

    /**
     * Completes only when paging is over and every sent batch has an answer. The counters and the
     * failure flag are reset under the lock so the next upload starts from zero. The progress
     * dialog is hidden whether or not the run failed.
     */
    private void finishIfAllAnswered() {
        boolean failed;
        synchronized (this) {
            if (this.sendingBatches || this.completedUploads < this.expectedUploads) {
                return;
            }
            this.completedUploads = 0;
            this.expectedUploads = 0;
            failed = this.uploadFailed;
            this.uploadFailed = false;
        }
        if (!failed) {
            UiHelper.showOkDialog(this.context, R.string.dialog_title_success, R.string.settings_log_upload_successful);
        }
        toggleProgress(true);
    }
}
