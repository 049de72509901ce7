/*
 * Drives the home dashboard screen: it binds a view model to the layout, shows counts, shortcuts,
 * shift cards and to-do items, and routes taps to navigation destinations or activities. Setup
 * runs in onActivityCreated, which creates the view models, wires listeners and observers, fills
 * the static parts, schedules the periodic background worker and asks for today's attendance.
 * Server replies return through onResult2, which tells requests apart by their request id and
 * chains the logout path: token upload, then user data, then a host refresh. The lifecycle methods
 * hide the action bar while the screen is shown, check the background location permission on each
 * resume and dismiss every tracked dialog when the fragment goes away.
 */
package com.dalveno.generic.ui.dashboard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.util.CommonUtils;
import app.util.CircleTransform;
import app.util.DateUtils;
import app.util.DeviceStatusHelper;
import app.util.NetworkUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.workmanager.DashboardApiWorker;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import app.model.AlertRecord;
import app.model.KeyValueEntity;
import app.attendance.AttendanceListRequest;
import app.attendance.summary.UserAttendanceReportFragment;
import dashboard.FlagViewModel;
import dashboard.DashboardViewModel;

import app.databinding.ActionItemBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardLayoutBinding;
import app.databinding.ImageTextBinding6;
import app.databinding.ScreenContentBinding;

import app.helper.AttendanceHelper;
import app.helper.ApprovalMenuBuilder;
import app.helper.PermissionUtils;
import app.helper.ToggleCallback;
import app.helper.UpdatePrefs;
import app.helper.UserPrefs;

import app.refresh.Refreshable;

import app.repository.KeyValueRepository;

import app.image.GlobalFlags;

import app.location.upload.LocationUploadTask;

import app.model3.MenuEntry;
import app.model3.VisitBundle;

import app.enums.Direction;
import app.enums.EventType;
import app.enums.Permission;

import app.leave.LeaveReportFragment;

import app.user.UserFirebaseApproveRequest;
import app.user.service.ActionSuccessService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.error.MissingDataException;

public class DashboardFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Fragment-scoped view model holding the user flags, counts and attendance lists; it is
     * created in onActivityCreated, so nothing that touches it may run before that.
     */
    private DashboardViewModel viewModel;
    /**
     * Set in onCreateView; every render method writes into it, so they all depend on the view
     * having been created.
     */
    private ScreenContentBinding binding;
    private Context context;
    /**
     * Host callbacks cast from the attached context in onAttach; the host must implement both
     * interfaces or attaching throws ClassCastException.
     */
    private ToggleCallback hostListener;
    private Refreshable homeListener;
    /**
     * Activity-scoped view model shared with the host; its flag is used to ask this screen to
     * reload attendance.
     */
    private FlagViewModel activityViewModel;
    /**
     * Created lazily by whichever dialog is shown first and emptied by dismissDialogs, so every
     * prompt added here is closed together on logout, on confirmation or in onDestroy.
     */
    private List<AlertDialog> dialogs;
    /**
     * Becomes true at the end of onActivityCreated and on update or skip actions; because the
     * field outlives the view, a view recreated for the same instance skips the app update check.
     */
    private boolean skipped = false;
    /**
     * Reset on each onActivityCreated so the new-notice prompt appears at most once per view
     * creation.
     */
    private boolean noticeShown = false;

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started; its result goes to onBackgroundPermissionResult.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * The two permission dialogs are kept apart from the dialogs list so repeated resumes do not
     * stack copies and onDestroyView can close them.
     */
    private AlertDialog backgroundLocationDialog;
    private AlertDialog permissionDeniedDialog;

    /**
     * Runs whenever the shared flag changes; a true value triggers a fresh attendance request and
     * is then reset to false, so each set of the flag causes a single reload.
     */
    private void onLoadingFlagChanged(Boolean show) {
        if (show) {
            requestAttendanceData();
            activityViewModel.setFlag(false);
        }
    }

    private static void onEmptyFlagChanged(Boolean empty) {

    }

    /**
     * Menu listeners return false, so the clicks are not consumed and normal menu handling may
     * still follow.
     */
    private void setupMenuListeners() {
        binding.headerLayout.getRoot().getMenu().findItem(R.id.about).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                navigateToSettings();
                return false;
            }
        });
        binding.headerLayout.getRoot().getMenu().findItem(R.id.logout).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            // Confirmed logout marks the user as logged out, closes any tracked prompts, then
            // starts the upload-and-token chain that ends in a host refresh.
            private void confirmLogout(DialogInterface dialog, int which) {
                DeviceStatusHelper.setLoggedIn(context, false);
                dismissDialogs();
                checkAndRegisterFcmToken();
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (dialogs == null) {
                    dialogs = new ArrayList<>();
                }
                // The logout confirmation is added to the dialogs list so dismissDialogs can close
                // it along with the other prompts.
                dialogs.add(UiHelper.showYesNoDialog(
                        context,
                        R.string.dialog_title_warning,
                        R.string.dashboard_logout_message,
                        (dialog, which) -> confirmLogout(dialog, which),
                        null
                ));
                return false;
            }
        });
        binding.headerLayout.getRoot().getMenu().findItem(R.id.profile_info).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                navigateToProfileInfo();
                return false;
            }
        });
        //bind menu item click events
        if (!viewModel.isChangePasswordEnabled()) {
            binding.headerLayout.getRoot().getMenu().findItem(R.id.change_password).setVisible(false);
        } else {
            binding.headerLayout.getRoot().getMenu().findItem(R.id.change_password).setVisible(false);
            binding.headerLayout.getRoot().getMenu().findItem(R.id.change_password).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    navigateToChangePassword();
                    return false;
                }
            });
        }
    }

    /**
     * With no network nothing is started, so the token refresh and the later user data request
     * never happen; otherwise the token refresh runs from the upload task's completion callback on
     * a fresh single-thread executor.
     */
    private void checkAndRegisterFcmToken() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        if (NetworkUtils.isNetworkAvailable(context)) {
            LocationUploadTask locationUploadTask = new LocationUploadTask(context, executorService);
            locationUploadTask.setCallback(() -> {
                refreshFcmToken();
            });
            locationUploadTask.start();
        }
    }

    /**
     * Uses the nav controller that owns this fragment, so destinations must be reachable from the
     * dashboard in the navigation graph.
     */
    private void navigateTo(@IdRes int destinationId) {
        NavHostFragment.findNavController(DashboardFragment.this).navigate(destinationId);
    }

    /**
     * Only navigates when the user may submit attendance; without that flag a confirmation quietly
     * does nothing.
     */
    private void navigateToAttendanceAdd() {
        if (viewModel.isSubmitAttendanceEnabled()) {
            navigateTo(R.id.dest_attendance_add);
        }
    }

    private void navigateToChangePassword() {
        navigateTo(R.id.dest_change_password);
    }

    private void navigateToProfileInfo() {
        navigateTo(R.id.dest_profile_info);
    }

    private void navigateToSettings() {
        navigateTo(R.id.dest_settings);
    }

    /**
     * Finds the controller through the activity's nav host view, which relies on the attached
     * context being the host Activity; an empty argument bundle is passed.
     */
    private void navigateToDmsOrderSummary() {
        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_dms_order_summary, args);
    }

    /**
     * Same lookup as the DMS variant, but the summary receives a TYPE argument of 0.
     */
    private void navigateToOrderSummary() {
        Bundle args = new Bundle();
        args.putInt("TYPE", 0);
        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_order_summary, args);
    }

    /**
     * Asks the host to refresh once the user data request succeeds; with no host listener it does
     * nothing.
     */
    private void hideLoader() {
        if (homeListener != null) {
            homeListener.refresh();
        }
    }

    /**
     * Turns off automatic FCM initialization, asks asynchronously for the registration token and
     * uploads it only when the task succeeds; failed tasks end the chain silently. The delete
     * request is sent right after the asynchronous get is issued, not after it completes.
     */
    private void refreshFcmToken() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new FCM registration token
                String fcmToken = task.getResult();
                uploadFcmToken(fcmToken);
            }
        });
        FirebaseMessaging.getInstance().deleteToken();
    }

    /**
     * The request reports back to this fragment through onResult2 under
     * UserFirebaseApproveRequest.responseTag.
     */
    private void uploadFcmToken(String token) {
        final UserFirebaseApproveRequest rq = new UserFirebaseApproveRequest(context, this);
        rq.setToken(token);
        rq.request();
    }

    /**
     * Its success is matched in onResult2 by ActionSuccessService.requestCode and leads to
     * hideLoader.
     */
    private void requestUserData() {
        final ActionSuccessService rq = new ActionSuccessService(context, this);
        rq.request();
    }

    /**
     * Asks for attendance with type 1 over a range whose start and end are both the current
     * moment, without a progress dialog; the reply is handled in onResult2 under
     * AttendanceListRequest.requestCode.
     */
    private void requestAttendanceData() {
        final AttendanceListRequest badgeRq = new AttendanceListRequest(context, this);
        badgeRq.setAttendanceType(1);
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        badgeRq.setFromDate(fromCal);
        badgeRq.setToDate(toCal);
        badgeRq.setProgressDialogVisibility(false);
        badgeRq.request();
    }

    /**
     * Background location is a separate runtime permission only from Android 10 (Q), so older
     * devices skip the check. When missing, the rationale dialog is shown if the system says so,
     * otherwise the permission is requested directly. Because this runs from onResume, coming back
     * from the settings screen checks again.
     */
    private void checkBackgroundLocation() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;

        if (!hasBackgroundLocationPermission()) {
            if (shouldShowBackgroundRationale()) {
                showBackgroundLocationDialog();
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
    }

    /**
     * A grant is reported as a location-monitoring event; a denial leads to the dialog offering
     * the app settings or closing the app.
     */
    private void onBackgroundPermissionResult(Boolean granted) {
        if (granted) {
            viewModel.submitReport(EventType.LOCATION_MONITORING, "DashboardFragment -> ACCESS_BACKGROUND_PERMISSION allowed");
        } else {
            showPermissionDeniedDialog();
        }
    }

    /**
     * Below Q this reports true; from Q on it asks the fragment whether a rationale should be
     * shown for background location.
     */
    private boolean shouldShowBackgroundRationale() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        return shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private void showBackgroundLocationDialog() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        // Skips the dialog when the fragment is detached or its activity is gone or finishing,
        // because building a dialog on a dead window would fail.
        if (!isAdded()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }

        // The same dialog instance is reused as a guard, so a second resume while it is showing
        // does not open another.
        if (backgroundLocationDialog != null && backgroundLocationDialog.isShowing()) {
            return;
        }
        // Not cancelable, so the user must pick Continue, which requests the permission, or
        // Cancel, which falls through to the denied dialog.
        backgroundLocationDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.background_location_required)
                .setMessage(R.string.background_location_details_message)
                .setPositiveButton("Continue",
                        (dialog, which) -> permissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                .setNegativeButton("Cancel",
                        (dialog, which) -> showPermissionDeniedDialog())
                .setCancelable(false)
                .create();
        backgroundLocationDialog.show();
    }

    private void showPermissionDeniedDialog() {
        // Same detached and finishing guards as the rationale dialog.
        if (!isAdded()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        if (permissionDeniedDialog != null && permissionDeniedDialog.isShowing()) {
            return;
        }
        // Not cancelable; Cancel calls finishAffinity, which finishes this activity and every
        // activity below it in the task.
        permissionDeniedDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.common_permission_denied)
                .setMessage(R.string.background_location_settings_message)
                .setCancelable(false)
                .setPositiveButton("Open Settings", (dialog, which) -> {
                    openAppSettings();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    requireActivity().finishAffinity();
                })
                .create();
        permissionDeniedDialog.show();
    }

    /**
     * Opens this app's system details page, built from a package URI so the user can grant
     * background location by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + requireContext().getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Below Q the permission does not exist on its own, so it counts as granted there.
     */
    private boolean hasBackgroundLocationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Dispatches each server reply by request id; errors are turned into exceptions so the shared
     * catch logs them, and an event with no matching id is ignored.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null)
            return;
        // The attendance reply comes in three shapes: an ErrorInfo, a VisitBundle wrapping the
        // list, or a bare list.
        if(CommonUtils.isSameRequest(event.getRequestId(), AttendanceListRequest.requestCode)) {
            try {
                final Object data = event.getData();
                if (data instanceof ErrorInfo) {
                    throw new Exception();
                }
                else if (event.getData() instanceof VisitBundle) {
                    VisitBundle dataT = (VisitBundle) event.getData();
                    if (dataT == null) {
                        throw new MissingDataException("Data");
                    }
                    List<UserAttendanceDTO> model = dataT.getAttendances();

                    viewModel.setAttendanceList(model);

                } else {
                    // Any other payload is cast to a list; a payload of another type throws
                    // ClassCastException, which the catch below logs.
                    List<UserAttendanceDTO> model = (List<UserAttendanceDTO>) event.getData();
                    viewModel.setAttendanceList(model);
                    KeyValueRepository repository = KeyValueRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
                    // Removes the stored In and Out entries before a new record is saved, so stale
                    // check-in data does not survive a reply.
                    repository.deleteAsync("In");
                    repository.deleteAsync("Out");
                    // Only the first record of the list is saved as the latest attendance, then
                    // the whole list is processed; an empty or null list leaves the store cleared.
                    if (CommonUtils.isNotEmpty(model)) {
                        UserAttendanceDTO attendance = model.get(0);

                        // A missing shift is saved as the dummy string resource rather than null.
                        String shift = attendance.getShift()==null?context.getString(R.string.dummy_string): attendance.getShift().getName();
                        String approved = UiHelper.approvalStatusText(context, attendance.getIsApproved());
                        Calendar calendar = Calendar.getInstance();
                        // The ISO attendance time is parsed and turned into epoch milliseconds
                        // before being stored.
                        long timeInMillis = DateUtils.toMillis(DateUtils.parseIsoDateTime(attendance.getAttendanceTime()));
                        Calendar newDate = DateUtils.calendarFromMillis(timeInMillis);
                        AttendanceHelper.saveAttendance(
                                context,
                                DateUtils.toMillis(DateUtils.parseIsoDateTime(attendance.getAttendanceTime())),
                                attendance.getAttendanceType(),
                                shift,
                                approved
                        );
                        viewModel.loadAppVersion();
                        AttendanceHelper.processAttendanceList(context, model);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (CommonUtils.isSameRequest(event.getRequestId(), UserFirebaseApproveRequest.responseTag)) {
            // Successful token upload moves on to the user data request; an error reply stops the
            // chain.
            try {
                Object object = event.getData();
                if (object instanceof ErrorInfo) {
                    throw new Exception();
                }
                requestUserData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(event.getRequestId(), ActionSuccessService.requestCode)) {
            // Successful user data reply ends the logout chain by asking the host to refresh.
            try {
                Object object = event.getData();
                if (object instanceof ErrorInfo) {
                    throw new Exception();
                }
                hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters here: the view model must exist before binding and listeners use it, observers
     * must be attached before loadDashboardData fills the screen, and skipped is set only
     * afterwards so the first run still checks for an app update.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.setViewModel(viewModel);
        activityViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        viewModel.loadUserTitle();
        // Set listeners for views
        binding.headerLayout.profileImage.setOnClickListener(this::onProfileImageClick);
        binding.headerLayout.nameText.setOnClickListener(this::onProfileHeaderClick);
        binding.headerLayout.profileLayout.setOnClickListener(this::onProfileNameClick);
        binding.headerLayout.notificationIcon.setOnClickListener(this::onNoticeClick);
        // Setup menu
        setupMenuListeners();
        // Setup click listeners
        setupClickListeners();
        observeViewModel();
        // Reset before loadDashboardData so the notice prompt may show again on this view.
        noticeShown = false;
        loadDashboardData();
        // Re-enqueued each time the view is set up; the REPLACE policy keeps a single schedule
        // under that unique name.
        scheduleDashboardWork();

        skipped = true;
    }

    private void onProfileImageClick(View v) {
        navigateToProfileInfo();
    }

    private void onProfileHeaderClick(View v) {
        navigateToProfileInfo();
    }

    private void onProfileNameClick(View v) {
        navigateToProfileInfo();
    }

    private void onNoticeClick(View v) {
        navigateToNoticeList();
    }

    /**
     * Navigates through the activity's nav host with an empty argument bundle, as the other
     * summary destinations below do.
     */
    private void onTourPlanClick(View v) {
        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_todays_task_tour_plan, args);
    }

    private void onDoctorVisitClick(View v) {
        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_doctor_visit_summary, args);
    }

    private void onPrescriptionClick(View v) {
        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_prescription_summary, args);
    }


    /**
     * DMS order permissions take priority over the ordinary order report permissions; with
     * neither, the tap does nothing.
     */
    private void onOrderSummaryClick(View v) {

        boolean hasDmsPermission = PermissionUtils.hasAnyPermission(
                context,
                Permission.ORDER_SUMMARY_BY_PRODUCT_DMS,
                Permission.ORDER_SUMMARY_BY_CHEMIST_DMS,
                Permission.ORDER_SUMMARY_BY_MARKET_DMS
        );

        boolean hasNormalPermission = PermissionUtils.hasAnyPermission(
                context,
                Permission.REPORT_ORDER_SUMMARY_BY_CHEMIST,
                Permission.REPORT_ORDER_SUMMARY_BY_PRODUCT
        );

        if (hasDmsPermission) {
            navigateToDmsOrderSummary();
        } else if (hasNormalPermission) {
            navigateToOrderSummary();
        }
    }

    private void onAllocatedSampleStockClick(View v) {

        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_allocated_sample_stock_list, args);
    }

    /**
     * Wired to the header's first text; it closes tracked prompts, marks the update check as
     * skipped and tells the host to toggle on.
     */
    private void onSkipClick(View v) {
       dismissDialogsAndSkip();
    }

    /**
     * Does nothing unless attendance submission is enabled. The shift id is optional and omitted
     * when null; direction is the enum name, such as IN or OUT, passed as the automatic attendance
     * type.
     */
    private void openAttendanceAdd(Long id, String direction) {

        if (!viewModel.isSubmitAttendanceEnabled()) return;

        Bundle bundle = new Bundle();

        if (id != null) {
            bundle.putLong("ATTENDANCE_SHIFT_ID", id);
        }
        bundle.putString("ATTENDANCE_AUTO_TYPE", direction);

        NavHostFragment.findNavController(this)
                .navigate(R.id.dest_attendance_add, bundle);

    }
    private void onTodaysTaskClick(View v) {
        Bundle args = new Bundle();

        Activity a = (Activity) this.context;
        NavController navController = Navigation.findNavController(a.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_todays_task, args);
    }

    /**
     * The attached context is also kept for later Activity casts and resource lookups.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostListener = (ToggleCallback) context;
        this.homeListener = (Refreshable) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onBackgroundPermissionResult
        );
    }

    /**
     * The summary and button sections start hidden here; other code in this fragment does not show
     * them again.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // Uses the view lifecycle so LiveData bound in the layout stops updating when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.summaryLayout.setVisibility(GONE);
        binding.buttonLayout.setVisibility(GONE);
        return binding.getRoot();
    }

    /**
     * Closes all tracked prompts and hides the action bar; the host must have a support action bar
     * or requireNonNull throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialogs();
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.hide();
        }
    }

    /**
     * Dismisses and drops both permission dialogs with the view so they do not outlive its window;
     * the next resume rebuilds them if needed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (backgroundLocationDialog != null) {
            backgroundLocationDialog.dismiss();
            backgroundLocationDialog = null;
        }
        if (permissionDeniedDialog != null) {
            permissionDeniedDialog.dismiss();
            permissionDeniedDialog = null;
        }
    }

    /**
     * The host must be a HomeActivity or the cast throws. The action bar is hidden on every resume
     * because onStop shows it again for other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onDashboardResumed();
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.hide();
        }
        checkBackgroundLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.show();
        }
    }

    /**
     * The view argument is unused; it exists to fit the click handler shape.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Update Now closes every tracked prompt, marks the check as done and tells the host to toggle
     * on.
     */
    private void confirmUpdateNow(AlertDialog dialog, View view) {
        dismissDialogs();
        skipped = true;
        dialog.dismiss();
        hostListener.onToggle(true);
    }

    /**
     * Only dialogs still showing are dismissed, but the list is cleared either way so references
     * are released.
     */
    private void dismissDialogs() {
        if (dialogs != null) {
            for (AlertDialog dialog : dialogs) {
                if (dialog != null && dialog.isShowing() == true) {
                    dialog.dismiss();
                }
            }
            dialogs.clear();
        }
    }

    private void dismissDialogsAndSkip() {
        dismissDialogs();
        skipped = true;
        hostListener.onToggle(true);
    }


    /**
     * Connects the three summary sections to their destinations and the header's first text to the
     * skip action.
     */
    private void setupClickListeners() {
        binding.bottomLayout.setOnClickListener(this::onTourPlanClick);
        binding.chipLayout.setOnClickListener(this::onTodaysTaskClick);
        binding.topLayout.setOnClickListener(this::onAllocatedSampleStockClick);
        binding.headerSection.firstText.setOnClickListener(this::onSkipClick);
    }

    /**
     * Clears the pending-update flag before navigating so the new-notice prompt does not return.
     */
    private void navigateToNoticeList() {
        UpdatePrefs.setHasUpdate(context, false);
        navigateTo(R.id.dest_notice_list);
    }

    /**
     * All observers use the view lifecycle owner, so they are removed when the view is destroyed
     * and added again on recreation. Both attendance sources redraw the same shift list.
     */
    private void observeViewModel() {
        observeProfileImage(viewModel.getUserTitle());
        observeLoadingState(activityViewModel.getFlag());
        viewModel.getPrescriberCounts().observe(getViewLifecycleOwner(), this::onAttendanceShiftsChanged);
        viewModel.getAttendanceList().observe(getViewLifecycleOwner(), this::onTeamAttendanceShiftsChanged);
        observeDashboardData(viewModel.getTourSummaries());
        observeFlag(viewModel.getDialogVisible());
    }

    private void observeProfileImage(LiveData<String> imageUrl) {
        imageUrl.observe(getViewLifecycleOwner(), this::loadProfileImage);
    }

    private void observeLoadingState(LiveData<Boolean> isDataLoaded) {
        isDataLoaded.observe(getViewLifecycleOwner(), this::onLoadingFlagChanged);
    }

    private void observeDashboardData(LiveData<List<KeyValueEntity>> data) {
        data.observe(getViewLifecycleOwner(), this::onDashboardDataLoaded);
    }

    private void observeFlag(LiveData<Boolean> data) {
        // The dialog-visible flag is observed by a handler that does nothing with the value.
        data.observe(getViewLifecycleOwner(), DashboardFragment::onEmptyFlagChanged);
    }


    /**
     * Reads the organization's latest and minimum app versions and compares both with the fixed
     * version 2.32.2; only a compareVersions result of exactly 1 counts as newer. No organization,
     * a blank version or a blank download URL means no prompt. Example: latest 2.40.0 and minimum
     * 2.35.0 give a forced dialog; latest 2.40.0 with minimum missing, so defaulting to 2.32.2,
     * gives the non-forced path.
     */
    private void checkAppUpdate() {
        final OrganizationDTO organization = UserPrefs.getOrganization(context);
        if (organization != null) {
            String androidAppVersion = null;
            String minimumAndroidAppVersion = organization.getMinimumAndroidAppVersion() == null ? "2.32.2" : organization.getMinimumAndroidAppVersion();
            androidAppVersion = organization.getAndroidAppVersion();
            // The flag is cleared first so a soft-update prompt from an earlier check does not
            // linger.
            viewModel.setDialogVisible(false);


            if (!CommonUtils.isBlank(androidAppVersion) && !CommonUtils.isBlank(organization.getAndroidAppUrl())) {
                int diff = CommonUtils.compareVersions(androidAppVersion, "2.32.2");
                if (diff == 1) {
                    if (dialogs == null) {
                        dialogs = new ArrayList<>();
                    }
                    boolean force = CommonUtils.compareVersions(minimumAndroidAppVersion, "2.32.2") == 1;
                    if (force) {
                        // The forced dialog cannot be cancelled and its Cancel button is hidden,
                        // so Update Now is the only exit.
                        final AlertDialog dialog = new AlertDialog.Builder(context)
                                .setView(R.layout.app_update_alert_dialog)
                                .setCancelable(false)
                                .create();
                        dialog.show();
                        dialogs.add(dialog);
                        // The buttons are looked up after show(), once the dialog's content view
                        // has been set up; the null checks cover a layout without them.
                        final Button btnUpdateNow = dialog.findViewById(R.id.btn_install);
                        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
                        final TextView tvBody = dialog.findViewById(R.id.tv_body);
                        if (tvBody != null) {
                            tvBody.setText(getResources().getString(R.string.app_update_message_force));
                        }
                        if (btnCancel != null) {
                            btnCancel.setVisibility(GONE);
                        }
                        if (btnCancel != null) {
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDialog(dialog, v);
                                }
                            });
                        }
                        if (btnUpdateNow != null) {
                            btnUpdateNow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmUpdateNow(dialog, v);
                                }
                            });
                        }
                    } else {
                        // Without a forced update, the soft prompt is signalled through the view
                        // model's dialog-visible flag.
                        viewModel.setDialogVisible(true);
                    }
                }

            }
        }
    }

    /**
     * Loads the profile picture through Picasso, using the placeholder drawable both while loading
     * and on failure, and crops it to a circle.
     */
    private void loadProfileImage(String url) {
        Picasso.get()
                .load(CommonUtils.toFullUrl(url))
                .placeholder(getResources().getDrawable(R.drawable.ic_profile_new))
                .error(getResources().getDrawable(R.drawable.ic_profile_new))
                .transform(new CircleTransform())
                .into(binding.headerLayout.profileImage);
    }

    /**
     * Fills the parts of the screen that do not wait for server data: shortcut grid, prompts,
     * child summary fragments, name and card backgrounds. The user name is read once here, not
     * observed, and the attendance request comes last so its reply arrives after the screen is
     * built.
     */
    private void loadDashboardData() {
        viewModel.loadAppVersion();
        setupShortcutList();

        showAttendanceSubmitDialog();
        showNewNoticeDialog();
        addSecondaryFragment();
        addAttendanceFragment();

        binding.headerLayout.nameText.setText(viewModel.getUserName().getValue());

        UiHelper.setRoundedBackground(context, binding.optionsLayout, R.color.colorWhite);
        UiHelper.setRoundedBackground(context, binding.extraLayout, R.color.colorWhite);


        // Skipped after the first setup of this instance, so a recreated view does not show the
        // update prompt again.
        if (!skipped) {
            checkAppUpdate();
        }

        requestAttendanceData();
    }

    /**
     * Runs the dashboard worker every 15 minutes, which is the minimum interval WorkManager allows
     * for periodic work, and only while a network is connected.
     */
    private void scheduleDashboardWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                DashboardApiWorker.class,
                15,
                TimeUnit.MINUTES
        ).setConstraints(constraints).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("dashboard_api",
                ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    /**
     * Needs both the global flag and the leave account feature; replace keeps a single child in
     * the summary container however often this runs.
     */
    private void addAttendanceFragment() {

        if (!GlobalFlags.enabled) return;
        if (!viewModel.isLeaveAccountEnabled()) return;

        LeaveReportFragment summaryFragment = LeaveReportFragment.newInstance();

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(binding.summaryFragment.getId(), summaryFragment);
        ft.commit();
    }

    /**
     * Same pattern for the attendance report, which is placed in the filter container.
     */
    private void addSecondaryFragment() {

        if (!GlobalFlags.enabled) return;
        if (!viewModel.isAttendanceReportEnabled()) return;

        UserAttendanceReportFragment secondaryFragment =
                UserAttendanceReportFragment.newInstance();

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(binding.filterFragment.getId(), secondaryFragment);
        ft.commit();
    }


    /**
     * Lays shortcuts out in three columns and hides the footer when there are none; a null or
     * empty list counts as zero items.
     */
    private void setupShortcutList() {
        int size = CommonUtils.isEmpty(viewModel.getDashboardItems()) ? 0 : viewModel.getDashboardItems().size();
        binding.footerLayout.setVisibility(size <= 0 ? GONE : VISIBLE);
        final RecyclerView recyclerView = binding.recyclerView;
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new DashboardFeatureAdapter(context, viewModel.getDashboardItems()));
    }

    /**
     * Only for users allowed to submit attendance. The loading flag is set to whether today's
     * attendance already exists, and when it does not the user is prompted, with Later simply
     * closing the prompt.
     */
    private void showAttendanceSubmitDialog() {
        if (!PermissionUtils.hasPermission(context, Permission.SUBMIT_ATTENDANCE)) {
            return;
        }

        boolean isAttendance = AttendanceHelper.isLastAttendanceToday(context);
        viewModel.setDataLoading(isAttendance);
        if (!isAttendance) {
            if (dialogs == null) {
                dialogs = new ArrayList<>();
            }
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_title_message)
                    .setMessage(R.string.attendance_submit_request)
                    .setCancelable(true)
                    .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onAttendanceSubmitConfirm(dialog, which))
                    .setNegativeButton(R.string.action_dialog_later, null)
                    .create();
            alertDialog.show();
            dialogs.add(alertDialog);
        }
    }

    /**
     * Closes all tracked dialogs before navigating so none stays over the new destination.
     */
    private void onAttendanceSubmitConfirm(DialogInterface dialog, int which) {
        dismissDialogs();
        navigateToAttendanceAdd();
    }

    /**
     * Shown only while an update is pending and not yet shown on this view; Yes opens the notice
     * list and No just clears the pending flag.
     */
    private void showNewNoticeDialog() {
        if (UpdatePrefs.hasUpdate(context) && !noticeShown) {
            if (dialogs == null) {
                dialogs = new ArrayList<>();
            }
            dialogs.add(
                    UiHelper.showYesNoDialog(context, R.string.dialog_title_message, R.string.new_notice_available, (dialog, which) -> onNoticeConfirm(dialog, which), (dialog, which) -> onNoticeLater(dialog, which)));
            noticeShown = true;
        }
    }

    private void onNoticeConfirm(DialogInterface dialog, int which) {
        dismissDialogs();
        navigateToNoticeList();
    }

    private void onNoticeLater(DialogInterface dialog, int which) {
        UpdatePrefs.setHasUpdate(context, false);
    }


    /**
     * A non-zero destination id wins over an activity class; an entry with neither does nothing on
     * tap.
     */
    private void onShortcutClick(MenuEntry menuItem, View v) {
        if (menuItem.getDestinationId() != 0) {
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                    .navigate(menuItem.getDestinationId(), menuItem.getArgs());
        } else if (menuItem.getActivityClass() != null) {
            startActivityWithExtras(menuItem.getActivityClass(), menuItem.getArgs());
        }
    }

    /**
     * Extras are copied onto the intent only when present; a null class starts nothing.
     */
    private void startActivityWithExtras(Class<?> cls, Bundle extras) {
        if (cls == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * saveDashboardCounts must run before the card renders only for the to-do list, which reads
     * the merged map; the three cards read the raw list directly.
     */
    private void onDashboardDataLoaded(List<KeyValueEntity> data) {
        updateTaskSectionVisibility();
        saveDashboardCounts(data);
        renderDcrCount(data);
        renderPrescriberCount(data);
        renderOrderCount(data);
    }

    /**
     * The extra section is shown if any approval item exists or any plan or sample allocation
     * feature is on.
     */
    private void updateTaskSectionVisibility() {
        boolean fromSelfWork = ApprovalMenuBuilder.getItemCount() > 0;
        boolean fromTeamWork = viewModel.isTourPlanEnabled() || viewModel.isTourPlanV3Enabled()
                || viewModel.isDoctorVisitPlanEnabled()
                || viewModel.isSampleAllocationsEnabled();

        boolean expectedVisibility = fromSelfWork || fromTeamWork;
        binding.extraLayout.setVisibility(expectedVisibility ? VISIBLE : GONE);
    }

    /**
     * Looks up the team or self DCR entry and splits it on a comma into two numbers; the last
     * matching key wins. Example: "12,5" gives 12 as subtitle and 5 as title. A missing key leaves
     * the value empty, parseLong then throws, the catch logs it and both stay 0.
     */
    private void renderDcrCount(List<KeyValueEntity> data) {
        binding.centerLayout.removeAllViews();
        long dcr = 0;
        long expense = 0;
        String key = viewModel.isTeamDcrCountEnabled() ? "TeamDCRCount" : "SelfDCRCount";
        boolean hasValue = CommonUtils.isNotEmpty(data);
        if (hasValue) {
            String value = "";
            for (KeyValueEntity item : data) {
                if (item.getKey() == null) continue;
                if (item.getKey().equals(key)) {
                    value = item.getValue();
                }
            }
            try {
                String[] parts = value.split(",");
                dcr = parts.length > 0 ? Long.parseLong(parts[0]) : 0;
                expense = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The card is added only when a DCR count feature is on, and it is clickable only with a
        // DCR summary report permission.
        if (viewModel.isTeamDcrCountEnabled() || viewModel.isSelfDcrCountEnabled()) {
            CardBinding card = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dashboard_list_item, binding.centerLayout, false);
            card.setSubtitle(String.valueOf(dcr));
            card.setTitle(String.valueOf(expense));
            if (PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_DOCTOR)
                    || PermissionUtils.hasPermission(context, Permission.REPORT_DCR_SUMMARY_BY_PRODUCT)) {
                card.cardView.setOnClickListener(this::onDoctorVisitClick);
            }
            binding.centerLayout.addView(card.getRoot());
        }
    }

    /**
     * Same lookup for prescriber counts, where the first number feeds the second value and the
     * second number the first. Example: "7,3" shows 3 as the first value and 7 as the second.
     */
    private void renderPrescriberCount(List<KeyValueEntity> data) {
        binding.rightLayout.removeAllViews();
        long vt = 0;
        long wp = 0;
        String key = viewModel.isTeamRxCountEnabled() ? "TeamPrescriberCount" : "SelfPrescriberCount";
        boolean hasValue = CommonUtils.isNotEmpty(data);
        if (hasValue) {
            String value = "";
            for (KeyValueEntity item : data) {
                if (item.getKey() == null) continue;
                if (item.getKey().equals(key)) {
                    value = item.getValue();
                }
            }
            try {
                String[] parts = value.split(",");
                wp = parts.length > 0 ? Long.parseLong(parts[0]) : 0;
                vt = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (viewModel.isTeamRxCountEnabled() || viewModel.isSelfRxCountEnabled()) {
            CardLayoutBinding card = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dashboard_prescriber_count_item, binding.rightLayout, false);
            card.setSecondValue(String.valueOf(wp));
            card.setFirstValue(String.valueOf(vt));
            if (PermissionUtils.hasPermission(context, Permission.REPORT_MARKET_RX_CALENDAR) ||
                    PermissionUtils.hasPermission(context, Permission.REPORT_PRODUCT_RX_CALENDAR)) {
                card.cardView.setOnClickListener(this::onPrescriptionClick);
            }
            binding.rightLayout.addView(card.getRoot());
        }
    }

    /**
     * The key is chosen in priority order: team DMS, self DMS, team order, then self order. The
     * value is parsed as a count and an amount; if the amount fails after the count parsed, the
     * count is kept and the amount stays 0, so "4,abc" shows 4 and 0.
     */
    private void renderOrderCount(List<KeyValueEntity> data) {
        binding.leftLayout.removeAllViews();
        long dcr = 0;
        double expense = 0;
        String key = viewModel.isTeamDmsOrderEnabled() ? "DmsTeamOrderCountAndAmount" : viewModel.isSelfDmsOrderEnabled() ? "DmsSelfOrderCountAndAmount"
                : viewModel.isTeamOrderAmountEnabled() ? "TeamOrderFromAndCount" : "SelfOrderAmountAndCount";
        boolean hasValue = CommonUtils.isNotEmpty(data);
        if (hasValue) {
            String value = "";
            for (KeyValueEntity item : data) {
                if (item.getKey() == null) continue;
                if (item.getKey().equals(key)) {
                    value = item.getValue();
                }
            }
            try {
                String[] parts = value.split(",");
                dcr = parts.length > 0 ? Long.parseLong(parts[0]) : 0;
                expense = parts.length > 1 ? Double.parseDouble(parts[1]) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (viewModel.isAnyOrderEnabled()) {
            CardItemBinding2 card = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dashboard_order_count_item, binding.leftLayout, false);
            // Amounts above 1000 are shown in thousands with the thousand format: 2500 becomes
            // 2.5. Amounts of 1000 or less keep the plain format after truncation to a whole
            // number, so 800.6 shows as 800.
            if (expense > 1000) {
                expense /= 1000.0;
                card.titleView.setText(UiHelper.formatResource(context, R.string.dashboard_order_amount_thousand_format2, expense));
            } else {
                card.titleView.setText(UiHelper.formatResource(context, R.string.dashboard_order_from2, (long) expense));
            }
            card.subtitleView.setText(String.valueOf(dcr));
            card.cardView.setOnClickListener(this::onOrderSummaryClick);
            binding.leftLayout.addView(card.getRoot());
        }
    }

    /**
     * Builds the approval entries and hides both sections when there are none; otherwise each
     * entry is drawn with its count taken from the merged extra values by the entry's key, or "0"
     * when absent.
     */
    private void renderToDoList() {
        final List<MenuEntry> items = ApprovalMenuBuilder.buildItems(getContext());
        if (items == null || items.isEmpty()) {
            binding.actionLayout.setVisibility(GONE);
            binding.tagsFlexbox.setVisibility(GONE);
            return;
        }
        binding.actionLayout.setVisibility(VISIBLE);
        binding.tagsFlexbox.setVisibility(VISIBLE);
        // Cleared before adding so a redraw after new counts does not duplicate entries.
        binding.tagsFlexbox.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            MenuEntry toDoListItem = items.get(i);
            int iconRes = toDoListItem.getIconRes();
            Map<String, String> extraValues = viewModel.getExtraValues();
            String s = "0";
            if (extraValues != null && extraValues.get(toDoListItem.getKey()) != null) {
                s = extraValues.get(toDoListItem.getKey());
            }
            ImageTextBinding6 toDoListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.to_do_list_item, binding.tagsFlexbox, false);
            toDoListItemBinding.setSecondText(context.getResources().getString(toDoListItem.getTitleRes()));
            toDoListItemBinding.iconView.setImageDrawable(context.getResources().getDrawable(iconRes));
            toDoListItemBinding.setFirstText(s);
            toDoListItemBinding.container.setOnClickListener(view -> onShortcutClick(toDoListItem, view));
            binding.tagsFlexbox.addView(toDoListItemBinding.getRoot());
        }
    }

    private void onAttendanceShiftsChanged(List<AlertRecord> data) {
        renderShiftList();
    }

    private void onTeamAttendanceShiftsChanged(List<UserAttendanceDTO> data) {
        renderShiftList();
    }

    /**
     * Rebuilds the shift cards from the current values of both attendance sources, whichever of
     * them changed. The section shows only when submitting and viewing attendance are both enabled
     * and at least one summary exists.
     */
    private void renderShiftList() {

        List<DashboardAttendanceItem> summaries =
                AttendanceSummaryBuilder.buildSummaries(
                        viewModel.getPrescriberCounts().getValue(),
                        viewModel.getAttendanceList().getValue()
                );

        boolean visible =
                viewModel.isSubmitAttendanceEnabled()
                        && viewModel.isViewAttendanceEnabled()
                        && !summaries.isEmpty();

        // Old cards are removed before the visibility check, so a hidden section holds no stale
        // cards.
        binding.itemsLayout.removeAllViews();
        binding.optionsLayout.setVisibility(visible ? VISIBLE : GONE);

        if (!visible) return;

        String placeholder =
                getResources().getString(R.string.attendance_time_placeholder);

        for (DashboardAttendanceItem item : summaries) {

            // This local binding shadows the screen binding, which is why the container is reached
            // through this.binding.
            ActionItemBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.dashboard_shift_item,
                            this.binding.itemsLayout,
                            false
                    );

            binding.primaryText.setText(
                    UiHelper.textOrDummy(context, item.getName())
            );

            binding.iconView.setImageResource(
                    getShiftIconRes(item.getShift())
            );

            binding.iconView.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                            context,
                            getShiftBackgroundColor(item.getShift())
                    )
            );

            // A missing in or out time is shown with the placeholder string inside the time range
            // text.
            String inTime = item.getInTime() != null
                    ? item.getInTime()
                    : placeholder;

            String outTime = item.getOutTime() != null
                    ? item.getOutTime()
                    : placeholder;

            binding.secondaryText.setText(
                    getResources().getString(
                            R.string.shift_time_range_format,
                            inTime,
                            outTime
                    )
            );

            // An absent shift offers check-in, an incomplete one offers check-out, and a completed
            // shift shows no button.
            if (item.isAbsent()) {

                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText(R.string.check_in);

                binding.actionButton.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                                context,
                                R.color.colorPrimary
                        )
                );

                binding.actionButton.setOnClickListener(
                        v -> onCheckInClick(item, v)
                );

            } else if (item.isIncomplete()) {

                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText(R.string.check_out);

                binding.actionButton.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                                context,
                                R.color.colorShiftAction
                        )
                );

                binding.actionButton.setOnClickListener(
                        v -> onCheckOutClick(item, v)
                );

            } else {

                binding.actionButton.setVisibility(View.GONE);
                binding.actionButton.setOnClickListener(null);
            }

            this.binding.itemsLayout.addView(binding.getRoot());
        }
    }

    /**
     * Check-in opens the attendance form with the shift id and the IN direction.
     */
    private void onCheckInClick(DashboardAttendanceItem item, View v) {
        openAttendanceAdd(item.getId(), Direction.IN.name());
    }

    /**
     * Check-out opens the same form with the OUT direction.
     */
    private void onCheckOutClick(DashboardAttendanceItem item, View v) {
        openAttendanceAdd(item.getId(), Direction.OUT.name());
    }
    /**
     * Morning and evening have their own icons and every other shift type gets the generic one; a
     * null shift throws in the switch.
     */
    private int getShiftIconRes(DashboardAttendanceItem.ShiftType shift) {

        switch (shift) {

            case MORNING:
                return R.drawable.ic_shift_morning;

            case EVENING:
                return R.drawable.ic_shift_evening;

            default:
                return R.drawable.ic_attendance_in_down;
        }
    }

    /**
     * Only evening gets its own background color; every other shift uses the morning color.
     */
    private int getShiftBackgroundColor(DashboardAttendanceItem.ShiftType shift) {

        switch (shift) {

            case EVENING:
                return R.color.colorShiftIconEveningBg;

            default:
                return R.color.colorShiftIconMorningBg;
        }
    }

    /**
     * Merges every key and value into the view model's extra map, creating a map when there is
     * none, so later keys overwrite earlier ones. It then redraws the to-do list and passes on the
     * tour plan and doctor plan counts; an empty or null list changes nothing.
     */
    private void saveDashboardCounts(List<KeyValueEntity> data) {
        if (CommonUtils.isNotEmpty(data)) {
            Map<String, String> extraValues = viewModel.getExtraValues();
            if (extraValues == null) {
                extraValues = new HashMap<>();
            }
            for (KeyValueEntity item : data) {
                extraValues.put(item.getKey(), item.getValue());
            }
            viewModel.setExtraValues(extraValues);

            // Refresh the to-do list with the new counts
            renderToDoList();
            viewModel.setStatusMessage(extraValues.get("TourPlanCount"));
            viewModel.setDoctorPlanCount(extraValues.get("DoctorPlanCount"));

        }
    }

}
