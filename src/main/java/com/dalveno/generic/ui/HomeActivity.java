/*
 * Hosts the main screen, where a navigation host is wired to a bottom navigation bar and the
 * toolbar, and a floating add button opens a dashboard dialog. onCreate registers a receiver for
 * download-complete broadcasts and measures the action bar height used as the host's bottom
 * margin. It also fetches the messaging token, starts the application's location machinery and
 * schedules notice and app-update work. A first-time toggle downloads the organization's app
 * package through DownloadManager, polls its progress once a second into a view model whose
 * LiveData drives a progress dialog, and the completion broadcast launches the installer.
 * refresh() stops location and background work, clears preferences and returns to login.
 */
package com.dalveno.generic.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.util.CommonUtils;
import app.util.Preferences;
import app.util.UiHelper;

import app.binding.SelectedIdViewModel;
import app.databinding.AbstractProgressBinding;
import app.enums.Permission;
import app.helper.FilePicker;
import app.helper.PermissionUtils;
import app.helper.ToggleCallback;
import app.helper.UserPrefs;
import app.logging.AppLogger;
import app.refresh.Refreshable;
import app.user.UserFirebaseSaveRequest;
import dashboard.DashboardDialogFragment;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.service.LocationMonitoringService;
import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.generic.workmanager.AppUpdateWorker;
import com.dalveno.generic.workmanager.NoticeWorker;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.error.MissingDataException;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * Class to handle logic for {@link HomeActivity}
 * <p>
 * implements {@link ToggleCallback}
 * </p>
 */
public class HomeActivity extends AppCompatActivity implements ToggleCallback, Refreshable, RetrofitResponseListener {

    /**
     * Requested together with request code 1 by requestStoragePermission; STORAGE_PERMISSIONS
     * below holds the same pair and is requested with code 666 by checkStoragePermissions.
     */
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds the package URL while the write-permission prompt with code 102 is open;
     * onRequestPermissionsResult downloads it on a grant and then clears it.
     */
    private String pendingDownloadUrl = null;

    private BottomAppBar bottomAppBar;
    private FloatingActionButton addButton;
    private BottomNavigationView bottomNavigation;
    /**
     * Layout params of the navigation host, changed in place by setBottomNavVisibility and
     * reapplied so the content stops above the bottom bar.
     */
    private ViewGroup.MarginLayoutParams navHostParams;

    private View navHostView;
    /**
     * Pixel height of the theme's actionBarSize, resolved in onCreate and used as the host's
     * bottom margin while the bottom navigation is visible.
     */
    private int actionBarHeight;

    private DalveNoApplication application;
    /**
     * Blocks a second location-settings check while one is running; cleared when the check
     * succeeds or when the window regains focus.
     */
    private boolean locationRequestPending = false;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private DownloadManager downloadManager;
    /**
     * Created anew by each startDownload and read by the polling task and updateDownloadProgress;
     * null until the first download starts.
     */
    private AbstractProgressBinding progressDialogBinding;
    public  String        fcmToken;
    private AlertDialog                    downloadDialog;
    /**
     * Id returned by DownloadManager.enqueue; every progress query filters on it, so it stays null
     * until a download has been enqueued.
     */
    private Long                           downloadId;
    /**
     * Timestamped file name given to the download's destination; installDownloadedApk rebuilds the
     * path from it, so it has to be the same when the download completes.
     */
    private String                         apkFileName = "";
    private String                         appName;
    /**
     * Total size reported by DownloadManager, refreshed on every poll; it stays 0 while the size
     * is still unknown.
     */
    private long                           totalApkSize;
    /**
     * Carries the downloaded byte count from the polling task to the LiveData observer that
     * updates the dialog.
     */
    private SelectedIdViewModel            downloadViewModel;
    /**
     * Set to true as the last step of onCreate; onToggle reads it to decide whether to run the
     * startup permission requests.
     */
    private boolean                        initialized = false;

    /**
     * Registered in onCreate and unregistered in onDestroy; it closes the progress dialog, logs
     * the finished download, then installs the file named by apkFileName.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
                downloadDialog = null;
            }

            // Falls back to 0 when the broadcast has no download id extra; the id is only used for
            // logging.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
            logDownloadedFile(downloadId);

            AppLogger.log("Download Completed");
            installDownloadedApk();
        }

    };

    /**
     * One progress poll: it reads the total size and then the bytes received, shows an
     * indeterminate bar while the total is not positive, and posts the received count to the view
     * model. It schedules the next poll only while received < total, so with total 20,000,000 and
     * received 5,000,000 it polls again one second later. Once both are equal, or both are still
     * 0, the loop ends.
     */
    class DownloadProgressTask implements Runnable {

        @Override
        public void run() {
            totalApkSize = getDownloadedBytes(false);
            long fileSize = getDownloadedBytes(true);

            boolean isLoading = totalApkSize <= 0;
            progressDialogBinding.setLoading(isLoading);

            downloadViewModel.setSelectedId(fileSize);

            if (fileSize < totalApkSize) {
                scheduleDownloadCheck();
            }

            Log.d("asdTotalApkSize", String.valueOf(totalApkSize));
            Log.d("asdFileSize", String.valueOf(fileSize));
        }
    }

    /**
     * Asks Play services whether the device settings meet the application's location request. When
     * the settings need a change, it starts the system resolution dialog with code 2001, whose
     * answer arrives in onActivityResult. The pending flag stays set on failure, so the focus
     * changes caused by that dialog do not start a second check until focus returns.
     */
    private void requestLocationSettings() {

        if (locationRequestPending) return;   // 🔥 guard
        locationRequestPending = true;

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(application.getLocationRequest());

        // Asks for the resolution dialog to be shown every time it is needed.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(this)
                        .checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult(ApiException.class) rethrows the task's ApiException, so the catch
                    // block can read its status code.
                    LocationSettingsResponse response = task.getResult(ApiException.class);

                    // 🔥 reset flag only on SUCCESS
                    locationRequestPending = false;

                } catch (ApiException exception) {
                    if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // A failed cast or a failed send is swallowed, and the pending flag
                            // stays set until the window next regains focus.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            resolvable.startResolutionForResult(HomeActivity.this, 2001);
                        } catch (IntentSender.SendIntentException | ClassCastException ex) {
                            // ignore
                        }
                    }
                    // DO NOT reset flag here
                }
            }
        });
    }

    /**
     * Logging only: any failure, such as a null URI for an unknown id, is caught and printed, and
     * nothing else depends on it.
     */
    private void logDownloadedFile(long downloadId) {
        try {
            AppLogger.log("download uri: "+downloadManager.getUriForDownloadedFile(downloadId));
            AppLogger.log("download uri mime type: "+downloadManager.getMimeTypeForDownloadedFile(downloadId));
            String path = FilePicker
                    .getDisplayName(this,
                                    downloadManager.getUriForDownloadedFile(downloadId)
                                   );

            AppLogger.log("download path: "+path);
            File file = new File(path);
            AppLogger.log("saved file path: "+file.getPath());
            AppLogger.log("saved file path(absolute): "+file.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for each value the view model publishes. It skips updates while no dialog is showing or
     * while either size is not positive, which avoids dividing by a zero total. Sizes are shown in
     * decimal megabytes, dividing by 1,000,000 and applying the 0.0 pattern.
     */
    private void updateDownloadProgress(Long fileSize) {
        if (downloadDialog == null) return;

        if (fileSize == null || fileSize <= 0 || totalApkSize <= 0) {
            return;
        }

        // With 5,300,000 of 20,000,000 bytes this gives 26, because the integer division drops the
        // fraction.
        int progress = calculateProgressPercent(fileSize);

        double downloadedMB = CommonUtils.formatDecimal(fileSize / 1000000.0, "0.0");
        double totalMB = CommonUtils.formatDecimal(totalApkSize / 1000000.0, "0.0");

        if (progressDialogBinding != null) {
            progressDialogBinding.setSubtitle(
                    UiHelper.formatResourceWithText(
                            this,
                            R.string.download_size_tv,
                            String.valueOf(downloadedMB)
                    )
            );

            progressDialogBinding.setStatus(
                    UiHelper.formatResourceWithText(
                            this,
                            R.string.download_size_tv,
                            String.valueOf(totalMB)
                    )
            );

            progressDialogBinding.setTitle(
                    UiHelper.formatResource(
                            this,
                            R.string.progressed_tv,
                            progress
                    )
            );

            progressDialogBinding.setCount(progress);
        }
    }

    /**
     * Builds the on-disk name as appName, an underscore, the current epoch seconds and .apk, so
     * repeated downloads don't collide. It then shows a non-cancelable progress dialog that only
     * the completion receiver dismisses, and enqueues the request. If the download service is
     * null, nothing is enqueued and no polling starts.
     */
    private void startDownload(Context context, String url) {
        long currentTimeSecond = System.currentTimeMillis() / 1000;
        String currentTimeStamp = Long.toString(currentTimeSecond);
        apkFileName = appName + "_" + currentTimeStamp + ".apk";

        Log.d("asdDownUrl", url);

        progressDialogBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this),
                        R.layout.alert_dialogue_with_progress_bar,
                        null,
                        false);

        downloadDialog = new AlertDialog.Builder(this, com.dalveno.seliconPlus.everest.R.style.PreferenceDialogLight)
                .setView(progressDialogBinding.getRoot())
                .setCancelable(false)
                .create();

        downloadDialog.show();

        // Set after show(), once the dialog has laid out the inflated view.
        progressDialogBinding.progressBar.setTrackCornerRadius(20);

        String fileName = appName + ".apk";
        AppLogger.log("fileName: "+fileName);

        // The notification title uses the plain appName.apk, while the file in the public
        // Downloads directory gets the timestamped name that installDownloadedApk looks for.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDescription(context.getString(R.string.downloading))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // MIME type set করা
        String mimeType = FilePicker.getMimeType(fileName);
        // With no MIME type resolved, DownloadManager keeps whatever type it infers.
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }

        downloadManager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);

        if (downloadManager != null) {
            // Polling starts only after enqueue, because getDownloadedBytes needs both
            // downloadManager and downloadId.
            downloadId = downloadManager.enqueue(request);
            scheduleProgressCheck();
            AppLogger.log("File Download Id: "+downloadId);
        }
    }

    /**
     * finish() removes this activity so Back from login cannot return to the home screen.
     */
    private void goToLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController,appBarConfiguration);
    }

    /**
     * The observer is bound to this activity's lifecycle, so it receives values only while the
     * activity is started and is removed when it is destroyed.
     */
    private void observeDownloadSize(LiveData<Long> liveData) {
        // Observe the LiveData with the lifecycle owner
        liveData.observe(this, fileSize -> {
            // Handle any changes in the LiveData if needed
            updateDownloadProgress(fileSize);
        });
    }

    /**
     * Called once in onCreate; later downloads reuse this observer because they post to the same
     * view model.
     */
    private void startObservingDownloadSize() {

        // Start observing the downloadSize LiveData
        LiveData<Long> fileSize = downloadViewModel.getSelectedId();
        observeDownloadSize(fileSize);
    }

    /**
     * The first poll runs one second after enqueue, on the main thread.
     */
    private void scheduleProgressCheck() {
        new Handler(Looper.getMainLooper()).postDelayed(new DownloadProgressTask(), 1000);
    }

    /**
     * Installs the file named by apkFileName from the public Downloads directory. On API 24 and
     * above it passes a FileProvider content URI with a read grant to ACTION_INSTALL_PACKAGE;
     * below that it passes a file URI typed as a package archive to ACTION_VIEW. A missing file or
     * a failed launch only shows an error toast.
     */
    private void installDownloadedApk() {
        String fileNameWithPath =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                + File.separator
                + apkFileName;

        File apkFile = new File(fileNameWithPath);
        // check if file exists and it is not Directory
        if (apkFile.exists() && !apkFile.isDirectory()) {

            Uri fileUri;
            Intent intent;
            int intentFlags;
            if (Build.VERSION.SDK_INT >= 24) {
                // This authority has to match a FileProvider declared for the app that covers the
                // Downloads directory; otherwise getUriForFile throws.
                fileUri = FileProvider.getUriForFile(this,"com.dalveno.seliconPlus.everest.provider",apkFile);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(fileUri);
                intentFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                // install downloaded application
            } else {
                fileUri = Uri.fromFile(apkFile);
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;

            }
            // setFlags replaces all flags, so each branch sets exactly one.
            intent.setFlags(intentFlags);

            try {
                startActivityForResult(intent,6541);
            } catch (Exception e) {
                e.printStackTrace();
                UiHelper.showToastFromResource(this, R.string.error_in_install);
                Log.e("asdInstall","File exist but installation error");
            }
        } else {
            Log.e("asdInstall","File not exist");
            UiHelper.showToastFromResource(this, R.string.error_in_install);
        }
    }



    private void placeholder() {
    }

    /**
     * The bottom app bar and the floating add button are always shown or hidden together.
     */
    private void setBottomAppBarVisibility(int visibility) {
        bottomAppBar.setVisibility(visibility);
        addButton.setVisibility(visibility);
    }

    /**
     * Only GONE removes the bottom margin: with an action bar height of 168 px, VISIBLE leaves a
     * 168 px margin and GONE leaves 0. setLayoutParams is called again so the changed params
     * trigger a new layout.
     */
    private void setBottomNavVisibility(int visibility) {
        bottomNavigation.setVisibility(visibility);
        navHostParams.setMargins(0, 0, 0, visibility == View.GONE ? 0 : actionBarHeight);
        navHostView.setLayoutParams(navHostParams);
        setBottomAppBarVisibility(visibility);
    }

    /**
     * Method to show bottom navigation
     */
    public void showBottomNavigation() {
        setBottomNavVisibility(View.VISIBLE);
    }

    /**
     * Method to hide bottom navigation
     */
    public void hideBottomNavigation() {
        setBottomNavVisibility(View.GONE);
    }

    /**
     * The dashboard is the start screen: it shows the bottom navigation that other screens hide
     */
    public void onDashboardResumed() {
        showBottomNavigation();
    }

    /**
     * Every other screen hides the bottom navigation when it resumes
     */
    public void onFragmentResumed() {
        hideBottomNavigation();
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is not granted.
     */
    private boolean hasWriteStoragePermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionStatus != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Cancels three unique works by name; the names have to match the ones used at enqueue time,
     * such as notice_has_update in scheduleNoticeWork.
     */
    private void cancelBackgroundWork() {
        WorkManager.getInstance(this).cancelUniqueWork("notice_has_update");
        WorkManager.getInstance(this).cancelUniqueWork("LocationUploadWorker");
        WorkManager.getInstance(this).cancelUniqueWork("LOG_CLEANUP_WORKER");
    }

    /**
     * Code 786 is answered in onRequestPermissionsResult with a toast when the permission is
     * granted.
     */
    private void requestWriteStoragePermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissions(permissions, 786);
    }

    /**
     * Does nothing without a stored organization. Up to API 28 it first checks the write
     * permission; if that is missing it keeps the URL in pendingDownloadUrl and asks with code
     * 102, and the download resumes from onRequestPermissionsResult. On newer versions it
     * downloads at once.
     */
    private void startDownloadIfPermitted() {
        OrganizationDTO organizationDTO = UserPrefs.getOrganization(this);
        if (organizationDTO == null) return;

        String url = organizationDTO.getAndroidAppUrl();

        if (Build.VERSION.SDK_INT <= 28) {
            boolean hasPermission = ContextCompat.checkSelfPermission(
                    this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!hasPermission) {
                pendingDownloadUrl = url;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102
                );
                return;
            }
        }
        startDownload(this,url);

    }

    /**
     * Asks for the read and write permissions with code 1, but only when the write permission is
     * missing.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }
    }

    /**
     * From API 26, if the app may not install packages yet, it opens this package's
     * unknown-sources settings page with code 4567; below API 26 it does nothing.
     */
    private void requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                startActivityForResult(new Intent().setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", getPackageName()))), 4567);
            }
        }
    }

    /**
     * Method to set new title for toolbar
     * @param title title
     */
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) actionBar.setTitle(title);
    }

    /**
     * Method to set new title for toolbar
     * @param titleRes title resource
     */
    public void setToolbarTitleRes(int titleRes){
        setToolbarTitle(getString(titleRes));
    }

    /**
     * The view model is created before startObservingDownloadSize uses it, and the navigation host
     * is found before its margin params are read. appName comes from the organization code and
     * names downloaded packages. initialized is set last, so onToggle sees false only until
     * creation completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        downloadViewModel = new ViewModelProvider(this).get(SelectedIdViewModel.class);

        bottomNavigation = findViewById(R.id.bottom_nav_view);
        bottomAppBar = findViewById(R.id.bottomAppBar);
        addButton = findViewById(R.id.fab_add);

        // Clearing the navigation view's background lets the bottom app bar's background show
        // through.
        bottomNavigation.setBackground(null);
        addButton.setOnClickListener(this::onAddClicked);

        navController = Navigation.findNavController(findViewById(R.id.my_nav_host_fragment));
        NavigationUI.setupWithNavController(bottomNavigation, navController);
        appBarConfiguration = new AppBarConfiguration
                .Builder(navController.getGraph())
                .build();

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // From API 33 the receiver is registered with an explicit export flag;
            // RECEIVER_EXPORTED lets the system DownloadManager's broadcast reach it.
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),RECEIVER_EXPORTED);
        }else {
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }


        // Resolves the theme's actionBarSize dimension into pixels for the current display.
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        actionBarHeight = (int) tv.getDimension(metrics);
        navHostView = findViewById(R.id.my_nav_host_fragment);
        // The cast needs the host's parent to supply margin layout params; otherwise it throws
        // ClassCastException.
        navHostParams = (ViewGroup.MarginLayoutParams) navHostView.getLayoutParams();

        appName = UserPrefs.getOrganizationCode(this);

        fetchFcmToken();
        initApplication();
        placeholder();
        scheduleNoticeWork();

        startObservingDownloadSize();
        scheduleAppUpdateWork(this);
        initialized = true;

    }

    /**
     * Matches the registerReceiver call in onCreate; unregistering a receiver that is not
     * registered would throw.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A menu item whose id matches a navigation destination navigates there; any other item
        // goes to the default handling.
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item);
    }

    /**
     * Only the first grant result is examined. Code 786 shows a toast on grant. Code 666 calls
     * checkStoragePermissions again on grant, which asks again if either storage permission is
     * still missing. Code 102 starts the pending download on grant and shows a denial toast
     * otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 786)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Toast.makeText(this,"Permission granted",Toast.LENGTH_LONG).show();

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 666) {
            checkStoragePermissions();
        }
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingDownloadUrl != null) {
                    startDownload(this, pendingDownloadUrl);
                    pendingDownloadUrl = null;
                }
            } else {
                Toast.makeText(this,getString(R.string.permission_denied_message),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom navigation reappears even after a screen hid it.
        showBottomNavigation();
    }

    /**
     * Runs on every focus change. Regaining focus, for example after the location resolution
     * dialog closes, clears the pending flag so a fresh check can start; losing focus leaves the
     * flag as it is, so the guard stops a duplicate check.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && locationRequestPending) {
            locationRequestPending = false;
        }
        requestLocationSettings();
    }

    /**
     * Returns true only if both read and write are granted; otherwise it asks for both with code
     * 666 and returns false.
     */
    public boolean checkStoragePermissions(){
        int perm1   = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int perm2   = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean res = perm1 == PackageManager.PERMISSION_GRANTED &&
                perm2 == PackageManager.PERMISSION_GRANTED;
        if(!res) requestPermissions(STORAGE_PERMISSIONS,666);
        return res;
    }

    /**
     * Runs only for users with the VIEW_NOTICE permission: an hourly notice check that needs a
     * network. REPLACE restarts the schedule on each onCreate instead of keeping two copies.
     */
    private void scheduleNoticeWork() {
        if (PermissionUtils.hasPermission(this, Permission.VIEW_NOTICE)) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            PeriodicWorkRequest myWorkRequest = new PeriodicWorkRequest.Builder(NoticeWorker.class, 1, TimeUnit.HOURS).setConstraints(constraints).build();

            WorkManager.getInstance(this).enqueueUniquePeriodicWork("notice_has_update", ExistingPeriodicWorkPolicy.REPLACE, myWorkRequest);
        }
    }

    private void initApplication() {
        // The activity is handed to the application before the location service, upload schedule
        // and watchdog are started and the API client is connected.
        application = (DalveNoApplication) getApplication();
        application.buildApiClient();
        application.createLocationRequest();
        application.setActivity(this);
        application.startLocationService();
        application.scheduleLocationUpload();
        application.scheduleWatchdog();
        application.connectApiClient();
    }
    /**
     * Asynchronous: the token arrives later in onFcmTokenResult, so fcmToken is null until then.
     */
    private void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenResult(task));
    }

    /**
     * A failed task is ignored. The token is sent only while the stored sent flag is false;
     * onResult2 sets that flag once the server returns an id, so until then every launch sends it
     * again.
     */
    private void onFcmTokenResult(Task<String> task) {
        if (!task.isSuccessful()) return;

        fcmToken = task.getResult();

        boolean alreadySent = CommonUtils.isTrue(
                Preferences.getBoolean2(getApplicationContext(), "PREF_IS_FCM_TOKEN_SENT", false
                )
        );

        if (!alreadySent)  sendFcmToken(fcmToken);

    }

    private void onAddClicked(View view) {
        showUpdateDialog();
    }
    /**
     * Uses a fresh transaction each time; the tag Dialog identifies the fragment in the fragment
     * manager.
     */
    private void showUpdateDialog() {
        // Begin a fragment transaction for the dialog
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Create and show the dialog fragment
        DashboardDialogFragment dialogFragment = DashboardDialogFragment.newInstance();
        dialogFragment.show(transaction, "Dialog");
    }

    /**
     * A one-time update check that waits for a network; REPLACE replaces any pending request of
     * the same name on each onCreate.
     */
    private void scheduleAppUpdateWork(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest appUpdateRequest = new OneTimeWorkRequest.Builder(AppUpdateWorker.class)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniqueWork("app_update_worker", ExistingWorkPolicy.REPLACE, appUpdateRequest);
    }
    /**
     * Fires the write, all-files, read/write and install-source requests one after another, so
     * several system screens can open back to back.
     */
    private void checkStartupPermissions() {
        if (!hasWriteStoragePermission()) {
            requestWriteStoragePermission();
        }
        requestAllFilesAccess();
        requestStoragePermission();
        requestInstallPermission();
    }

    /**
     * Acts only from API 30. If all-files access is already granted it starts HomeActivity again;
     * otherwise it opens this package's all-files-access settings page.
     */
    private void requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent;
            if (Environment.isExternalStorageManager()) {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
            } else {
                intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
            }
            startActivity(intent);
        }
    }
    /**
     * Sends the stored user id and the token; this activity is the listener, so the answer arrives
     * in onResult2 tagged with UserFirebaseSaveRequest.responseTag.
     */
    private void sendFcmToken(String token) {
        UserFirebaseSaveRequest saveRequest = new UserFirebaseSaveRequest(this, this);
        UserDTO dto = new UserDTO();
        dto.setId(UserPrefs.getUserId(this));
        saveRequest.setUser(dto);
        saveRequest.setToken(token);
        saveRequest.request();
    }

    /**
     * Only first-time toggles act. Permission prompts run only before onCreate has finished, while
     * the download check runs on every first-time toggle.
     */
    @Override public void onToggle(boolean isFirstTime) {
        if (isFirstTime) {
            if (!initialized) checkStartupPermissions();
            startDownloadIfPermitted();
        }
    }

    /**
     * Handles only the token-save answer. An ErrorInfo payload, a null id or non-Long data all end
     * in a caught exception, so the sent flag stays false and the next launch retries.
     */
    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if(responseEvent == null) return;

        if(CommonUtils.isEqual(responseEvent.getRequestId(),UserFirebaseSaveRequest.responseTag)) {

            try {
                Object obj = responseEvent.getData();
                if (obj instanceof ErrorInfo) throw new Exception();

                Long id = (Long) responseEvent.getData();
                if (id == null) {
                    MissingDataException e = new MissingDataException("Id");
                    throw e;
                }
                Preferences.putBoolean2(
                        this,
                        "PREF_IS_FCM_TOKEN_SENT",
                        true
                );
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Stops location updates, stops the monitoring service through its STOP_SERVICE action and
     * cancels the named work before wiping all preferences. It then opens login, which finishes
     * this activity.
     */
    @Override public void refresh() {
        if (application != null) application.stopLocationUpdates();

        Intent serviceIntent = new Intent(this, LocationMonitoringService.class);
        serviceIntent.setAction("STOP_SERVICE");
        startService(serviceIntent);

        cancelBackgroundWork();
        Preferences.clearAll(this);

        goToLogin();
    }

    /**
     * Same one-second main-thread delay as scheduleProgressCheck; each poll posts a new task.
     */
    public void scheduleDownloadCheck() {
        new Handler(Looper.getMainLooper()).postDelayed(new DownloadProgressTask(), 1000); // Check every second
    }
    /**
     * Reads one column of this download's DownloadManager row: bytes received so far when isFile
     * is true, otherwise the total size. A missing row, a missing column or any exception, such as
     * a null manager before the first download, gives 0.
     */
    private long getDownloadedBytes(boolean isFile) {
        long fileSize = 0;
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor downloadCursor = downloadManager.query(query);

            if (!downloadCursor.moveToFirst()) {
                Log.d("asdDownloadManager", "download list is empty");
                return 0; // Return 0 if downloadCursor is empty
            }

            // Determine the column index based on whether it's for file size or total size
            String columnName = isFile ? DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR : DownloadManager.COLUMN_TOTAL_SIZE_BYTES;
            int columnIndex = downloadCursor.getColumnIndex(columnName);

            // Ensure the column index is valid and retrieve the size
            if (columnIndex >= 0) {
                fileSize = downloadCursor.getInt(columnIndex);
            }

        } catch (Exception e) {
            // size stays 0 on failure
        }

        return fileSize;
    }

    private int calculateProgressPercent(long fileSize) {
        // Multiplies as long before dividing, so sizes above about 21 MB do not overflow int. A
        // zero total gives 100.
        return (int) (totalApkSize != 0 ? fileSize * 100 / totalApkSize : 100);
    }

    /**
     * Code 2001 is the location-settings resolution: on OK the application's onConnected(null) is
     * called, and on cancel a warning says location is mandatory. For code 1286 on API 30 and
     * above, all-files access opens the prescription option screen with TYPE 1; without it an OK
     * dialog asks for that access.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2001) {

            if (resultCode == RESULT_OK) {
                // 🔥 User granted
                application.onConnected(null);

            } else if (resultCode == RESULT_CANCELED) {
                UiHelper.showErrorDialog(
                        this,
                        com.dalveno.seliconPlus.everest.R.string.dialog_title_warning,
                        com.dalveno.seliconPlus.everest.R.string.dashboard_location_mandatory
                );
            }
        }else if(requestCode ==1286){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                if (Environment.isExternalStorageManager()) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("TYPE",1);
                    Navigation.findNavController(findViewById(R.id.my_nav_host_fragment))
                            .navigate(R.id.dest_prescription_option,bundle);
                } else {
                    UiHelper.showOkDialog(this,
                            com.dalveno.seliconPlus.everest.R.string.dialog_title_warning,
                            com.dalveno.seliconPlus.everest.R.string.permission_allow_all_file_access);

                }
            }
        }

    }
}
