/*
 * Shows the app name and version, the current GPS, mobile data and wifi states, and the last sync
 * time. Buttons open the sync screen, open the location map, or test whether the server can be
 * reached. The ToolbarActivity hooks split the work: initContent sets the layout, initToolbar
 * looks up the views, initObservers wires the buttons and refreshData fills the texts. The
 * internet test first checks the device's active network and only then sends a Retrofit call. The
 * answer to that call is shown in an alert dialog.
 */
package com.dalveno.generic.ui.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.DateUtils;

import com.dalveno.generic.response.CheckResponse;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.ui.profile.MyLocationMapActivity;
import com.dalveno.generic.ui.sync.SyncActivity;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.AppPrefs;

import app.api.UtilityApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.binding.ToolbarActivity;

/**
 * The status views are recomputed both in refreshData and on every window focus change.
 */
@Deprecated
public class SettingsActivity extends ToolbarActivity {
    private Button syncButton;
    private TextView versionText;
    private TextView gpsStatusText;
    private CheckBox gpsCheckBox;
    private TextView mobileDataStatusText;
    private CheckBox mobileDataCheckBox;
    private TextView wifiStatusText;
    private CheckBox wifiCheckBox;
    private TextView lastSyncText;
    private Button checkInternetButton;
    private Button checkLocationButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_settings);
    }

    /**
     * Besides the toolbar, this hook binds every view field. initObservers, refreshData and
     * updateStatusViews dereference those fields, so they depend on this having run first.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.syncButton = (Button) findViewById(R.id.btn_sync);
        this.versionText = (TextView) findViewById(R.id.tv_version_copyright);
        this.gpsStatusText = (TextView) findViewById(R.id.tv_settings_gps);
        this.gpsCheckBox = (CheckBox) findViewById(R.id.cb_settings_gps);
        this.mobileDataStatusText = (TextView) findViewById(R.id.tv_settings_mobile_data);
        this.mobileDataCheckBox = (CheckBox) findViewById(R.id.cb_settings_mobile_data);
        this.wifiStatusText = (TextView) findViewById(R.id.tv_settings_wifi);
        this.wifiCheckBox = (CheckBox) findViewById(R.id.cb_settings_wifi);
        this.lastSyncText = (TextView) findViewById(R.id.tv_settings_last_sync_time);
        this.checkInternetButton = (Button) findViewById(R.id.btn_check_internet);
        this.checkLocationButton = (Button) findViewById(R.id.btn_check_my_location);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        this.syncButton.setOnClickListener(view -> onSyncClick(view));
        this.checkInternetButton.setOnClickListener(view -> onCheckInternetClick(view));
        this.checkLocationButton.setOnClickListener(view -> onCheckLocationClick(view));
    }

    /**
     * The version line fills a format resource with the app name and version. The last-sync line
     * formats the millisecond timestamp stored in AppPrefs through DateUtils.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        String app = getAppName();
        this.versionText.setText(String.format(getResources().getString(R.string.settings_version_copyright), new Object[]{app, getAppVersion()}));
        updateStatusViews();
        this.lastSyncText.setText(String.format(getResources().getString(R.string.settings_last_sync), new Object[]{DateUtils.formatMillisDateTime12(AppPrefs.getLastSyncDate(this))}));
    }

    /**
     * Runs when focus is lost as well as when it is regained. Coming back from the system settings
     * screens therefore refreshes the GPS and network states.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateStatusViews();
    }

    /**
     * Each of the three states defaults to off when its system service is unavailable. The text
     * shows the on or off word, and the checkbox mirrors the same value; the checkboxes are never
     * read.
     */
    private void updateStatusViews() {
        LocationManager locationManager = (LocationManager) getSystemService("location");
        Boolean gpsStatus = Boolean.valueOf(false);
        if (locationManager != null) {
            gpsStatus = Boolean.valueOf(locationManager.isProviderEnabled("gps"));
        }
        this.gpsStatusText.setText(String.format(getResources().getString(R.string.settings_gps), new Object[]{gpsStatus.booleanValue() ? getResources().getString(R.string.settings_status_on) : getResources().getString(R.string.settings_status_off)}));
        this.gpsCheckBox.setChecked(gpsStatus.booleanValue());
        Boolean mobileStatus = Boolean.valueOf(false);
        Boolean wifiStatus = Boolean.valueOf(false);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager != null) {
            // Devices without a mobile or wifi radio report no info for that type
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
            mobileStatus = Boolean.valueOf(mobileInfo != null && mobileInfo.isConnected());
            wifiStatus = Boolean.valueOf(wifiInfo != null && wifiInfo.isConnected());
        }
        this.mobileDataStatusText.setText(String.format(getResources().getString(R.string.settings_mobile_data), new Object[]{mobileStatus.booleanValue() ? getResources().getString(R.string.settings_status_on) : getResources().getString(R.string.settings_status_off)}));
        this.mobileDataCheckBox.setChecked(mobileStatus.booleanValue());
        this.wifiStatusText.setText(String.format(getResources().getString(R.string.settings_wifi), new Object[]{wifiStatus.booleanValue() ? getResources().getString(R.string.settings_status_on) : getResources().getString(R.string.settings_status_off)}));
        this.wifiCheckBox.setChecked(wifiStatus.booleanValue());
    }

    /**
     * Falls back to the fixed name if the string resource lookup throws.
     */
    private String getAppName() {
        String app = "SalesApp";
        try {
            return getResources().getString(R.string.app_name);
        } catch (Exception e) {
            return app;
        }
    }

    /**
     * Returns one placeholder when there is no PackageManager and a different one when this
     * package is not found.
     */
    private String getAppVersion() {
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return "---";
        }
        String version = "--- ---";
        try {
            return pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return version;
        }
    }

    private void openSync() {
        startActivity(new Intent(this, SyncActivity.class));
    }

    private void openLocationMap() {
        startActivity(new Intent(this, MyLocationMapActivity.class));
    }

    /**
     * Only a connected active network leads to the server call. Otherwise a warning dialog is
     * shown and nothing is sent.
     */
    private void checkInternet() {
        Boolean isConnected = Boolean.valueOf(false);
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isConnected = Boolean.valueOf(true);
            }
        }
        if (isConnected.booleanValue()) {
            requestInternetCheck();
        } else {
            showAlertDialog(R.string.dialog_title_warning, R.string.settings_internet_not_connected);
        }
    }

    private void requestInternetCheck() {
        Call<CheckResponse> call = ApiClientFactory.getDefaultService(this).create(UtilityApi.class).getActuatorInfo();
        // The progress view is hidden first thing in both callbacks, so every outcome of the call
        // ends it.
        showProgress();
        call.enqueue(new Callback<CheckResponse>() {
            @Override
            public void onResponse(Call<CheckResponse> call, Response<CheckResponse> response) {
                CheckResponse data;
                SettingsActivity.this.hideProgress();
                // A 401 refreshes the auth token and tells the user it was updated. The check is
                // not repeated, so the user has to press the button again. A failed refresh is
                // only printed.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(SettingsActivity.this.activityContext);
                        SettingsActivity.this.showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.isSuccessful() || response.body() != null) {
                    SettingsActivity.this.handleCheckResponse(response.body());
                } else {
                    // Error responses still carry a CheckResponse in their body
                    try {
                        // An error body that cannot be read or parsed is only printed, so the user
                        // sees no dialog in that case.
                        data = new ObjectMapper().readValue(response.errorBody().string(), CheckResponse.class);
                        SettingsActivity.this.handleCheckResponse(data);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckResponse> call, Throwable t) {
                SettingsActivity.this.hideProgress();
                // Transport failures show the fixed cannot-connect text followed by the
                // throwable's message.
                SettingsActivity.this.showAlertMessage(R.string.dialog_title_error, String.format("%s: %s", new Object[]{getResources().getString(R.string.settings_internet_cant_connect), t.getMessage()}));
            }
        });
    }

    /**
     * validateResponse comes from the base class and may throw. A missing data field is reported
     * the same way. Every failure shows as cannot-connect plus the exception message, and only a
     * response carrying data shows success.
     */
    private void handleCheckResponse(CheckResponse data) {
        try {
            validateResponse(data);
            if (data.getData() == null) {
                throw new MissingDataException("Data");
            }
            showAlertDialog(R.string.dialog_title_success, R.string.settings_internet_success);
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, String.format("%s: %s", new Object[]{getResources().getString(R.string.settings_internet_cant_connect), e.getMessage()}));
        }
    }

    /**
     * The click handlers only forward to the private actions above; the view argument is unused.
     */
    private void onCheckInternetClick(View v) {
        checkInternet();
    }

    private void onCheckLocationClick(View v) {
        openLocationMap();
    }

    private void onSyncClick(View v) {
        openSync();
    }
}
