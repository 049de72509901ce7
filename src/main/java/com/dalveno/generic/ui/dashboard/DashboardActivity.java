/*
 * Dashboard screen that shows the stored user name, designation and a circular profile image, and
 * wires profile, sign-out and home taps. On creation it configures the application's API client,
 * location request and location service. Each window focus change then runs a location settings
 * check, which may open a system dialog whose answer arrives in onActivityResult. Refreshing also
 * shows a once-per-day attendance reminder to users with the submit permission. Logout stops
 * location tracking, clears preferences and returns to login.
 */
package com.dalveno.generic.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.helper.AppPrefs;
import app.helper.PermissionUtils;
import app.helper.UserPrefs;
import app.enums.Permission;
import app.util.CircleTransform;
import app.util.DateUtils;
import app.util.Preferences;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.service.LocationMonitoringService;
import com.dalveno.generic.ui.DalveNoBaseActivity;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.generic.ui.profile.ProfileInfoActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

@Deprecated
public class DashboardActivity extends DalveNoBaseActivity {
    /**
     * Passed to startResolutionForResult and matched in onActivityResult to recognise the settings
     * dialog's answer.
     */
    private final int locationRequestCode = 101;

    private TextView designationView;
    private ImageView signOutView;
    private TextView nameView;
    private LinearLayout profileLayout;
    private ImageView profileImageView;
    private DalveNoApplication app;
    /**
     * Keeps requestLocationSettings to one check at a time. It is cleared on SUCCESS or when the
     * window regains focus.
     */
    private boolean locationRequestPending = false;

    private void showLogoutDialog() {
        this.showYesNoDialog(
                R.string.dialog_title_warning,
                R.string.dashboard_logout_message,
                (d, i) -> logout(d, i),
                null);
    }

    /**
     * Runs from initActivity during onCreate, before any focus change. This way the location
     * request and client that requestLocationSettings reads from app are already built.
     */
    private void configureApplication() {
        app = (DalveNoApplication) getApplication();
        app.buildApiClient();
        app.createLocationRequest();
        app.setActivity(this);
        app.connectApiClient();
        app.startLocationService();
    }

    /**
     * The null check covers logout before configureApplication has set app. The STOP_SERVICE
     * action is delivered through startService. Clearing all preferences happens before login
     * opens and this screen finishes.
     */
    private void logout(DialogInterface d, int i){
        if(app != null) {
            app.stopLocationUpdates();
        }
        Intent intent = new Intent(this, LocationMonitoringService.class);
        intent.setAction("STOP_SERVICE");
        startService(intent);
        Preferences.clearAll(this);
        openLogin();
    }

    private void onProfileClick(View v) {
        openProfileInfo();
    }

    private void onSignOutClick(View v) {
        showLogoutDialog();
    }

    private void onHomeClick(View v) {
        startActivity(new Intent(this, HomeActivity.class));
    }
    private void onAttendanceConfirmed(DialogInterface d, int i) {
        openProfileInfo();
    }

    /**
     * Users without SUBMIT_ATTENDANCE never see the reminder.
     */
    private void checkAttendanceReminder() {
        boolean hasPermission = PermissionUtils.hasPermission(this, Permission.SUBMIT_ATTENDANCE);
        if (!hasPermission) {
            return;
        }
        Calendar lastDate = null;

        String lastAttendanceSubmitDateTime = AppPrefs.getLastAttendanceTime(this);
        // The stored value is split on commas and its first part parsed as milliseconds. A missing
        // or unparseable value leaves 0, whose day is never today, so the reminder then shows.
        long mills = 0;
        if (lastAttendanceSubmitDateTime != null) {
            try {
                String[] parts = lastAttendanceSubmitDateTime.split(",");
                try {
                    mills = Long.valueOf(parts[0]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        lastDate = DateUtils.calendarFromMillis(mills);
        // if not current date show dialog
        if (!DateUtils.isSameDay(Calendar.getInstance(), lastDate)) {
            // check if dashboard window is shown
            boolean isActive = this.getWindow().getDecorView().getRootView().isShown();
            // The dialog is skipped when the window's root view is not shown. "Later" just closes
            // it; OK opens the profile screen.
            if (isActive) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_message)
                        .setMessage(R.string.attendance_submit_request)
                        .setCancelable(true)
                        .setPositiveButton(R.string.action_dialog_ok,
                                (d, i) -> onAttendanceConfirmed(d, i))
                        .setNegativeButton(R.string.action_dialog_later, null)
                        .create()
                        .show();

            }
        }
    }

    private void doNothing(){

    }
    private void loadUserInfo(){
        loadProfileImage();

        String userName = UserPrefs.getUserName(this);
        if(userName != null){
            nameView.setText(userName);
        }

        String designation = UserPrefs.getUserDesignation(this);
        if(designation != null){
            designationView.setText(designation);
        }
    }

    /**
     * Uses the user icon as both placeholder and error image. Exceptions raised while building the
     * request are printed and ignored, so refreshData continues.
     */
    private void loadProfileImage(){

        try {
            Picasso
                    .get()
                    .load(UserPrefs.getUserImageUrl(this))
                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                    .error(getResources().getDrawable(R.drawable.ic_user))
                    .transform(new CircleTransform())
                    .into(profileImageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Asks the location settings API whether the device settings satisfy the application's
     * location request. SUCCESS clears the pending flag. RESOLUTION_REQUIRED opens the system
     * dialog and leaves the flag set until focus returns.
     */
    private void requestLocationSettings(){
        if(locationRequestPending){
            return;
        }
        // mark location request as pending
        locationRequestPending = true;
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest
                    .Builder()
                    .addLocationRequest(app.getLocationRequest());
        builder.setAlwaysShow(true);
        GoogleApiClient googleApiClient = app.getGoogleApiClient();
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();

                // Status codes other than these two take no action and leave the flag set.
                switch(status.getStatusCode()){
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Mark location request as not pending
                        locationRequestPending = false;
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try{
                            status.startResolutionForResult(DashboardActivity.this, locationRequestCode);
                        } catch (IntentSender.SendIntentException e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }
    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void openProfileInfo() {
        startActivity(new Intent(this, ProfileInfoActivity.class));
    }

    /**
     * Relies on initToolbar having already bound these views; otherwise the setters would run on
     * null fields.
     */
    @Override
    protected void initObservers() {
        super.initObservers();

        profileLayout.setOnClickListener( v -> {onProfileClick(v);} );
        signOutView.setOnClickListener( v -> {onSignOutClick(v);} );
        nameView.setOnClickListener( v -> {onHomeClick(v);} );
    }

    /**
     * A manual refresh also renews the auth token through AuthTokenManager.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        AuthTokenManager.refreshToken(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        profileImageView = findViewById(com.dalveno.seliconPlus.everest.R.id.iv_user_profile);
        nameView = findViewById(com.dalveno.seliconPlus.everest.R.id.tv_name);
        designationView = findViewById(com.dalveno.seliconPlus.everest.R.id.tv_designation);
        profileLayout = findViewById(com.dalveno.seliconPlus.everest.R.id.ll_profile);
        signOutView = findViewById(com.dalveno.seliconPlus.everest.R.id.iv_sign_out);
    }

    /**
     * User info is loaded before the reminder check, so the header is filled even when a dialog
     * appears.
     */
    @Override
    protected void refreshData() {
        super.refreshData();

        // load user information
        loadUserInfo();

        doNothing();

        checkAttendanceReminder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On OK, app is told it is connected and, if either location permission is granted, the
        // last location is requested. On cancel the mandatory-location message is shown and the
        // screen finishes.
        if (requestCode == locationRequestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:{
                    app.onConnected(null);
                    // location settings were enabled, so get last location
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationServices.FusedLocationApi.getLastLocation(app.getGoogleApiClient());
                    }

                    break;
                }
                case Activity.RESULT_CANCELED:{
                    showMessageAndFinish(R.string.dialog_title_warning, R.string.dashboard_location_mandatory);
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(com.dalveno.seliconPlus.everest.R.layout.activity_dashboard);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.hide();
        }

        initActivity();
    }

    /**
     * Runs on every focus change, gained or lost. Gaining focus clears the pending flag so a fresh
     * check can start, while losing focus starts one only if none is pending.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // Regaining focus allows a new location settings check
            if (locationRequestPending) {
                locationRequestPending = false;
            }
        }
        requestLocationSettings();
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        configureApplication();
    }
}
