/*
 * Lets a user record a check-in or check-out with location, an optional selfie and a remark.
 * onActivityCreated reads the shift id and auto type from the arguments, then connects a location
 * client whose fixes fill the view model's latitude and longitude, and observes the shift and
 * button-state LiveData. A button press or tryAutoAttendance calls submitAttendance, which goes
 * through selfie capture and onActivityResult, or straight to the remark dialog. onRemarkEntered
 * then restores cached data, validates and sends AddAttendanceRequest, and onResult2 records the
 * success locally, raises the shared flag and navigates back. The view model holds the attendance
 * state that all these steps share.
 */
package com.dalveno.generic.ui.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import app.model.AlertRecord;

import dashboard.FlagViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OptionsBinding;

import app.helper.AppPrefs;
import app.helper.AttendanceHelper;
import app.helper.PhotoListener;
import app.helper.PhotoManager;

import app.enums.Direction;

import app.attendance.AddAttendanceRequest;

import app.attendance.summary.AttendanceViewModel;

/**
 * Receives the add-attendance network result through onResult2 and the location client's
 * connection events through onConnected.
 */
public class AttendanceAddFragment extends Fragment
    implements RetrofitResponseListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    private final String tag = AttendanceAddFragment.class.getSimpleName();
    private OptionsBinding binding;
    private AttendanceViewModel viewModel;
    private FlagViewModel sharedViewModel;
    private Context context;
    /**
     * Created for each capture in startSelfieCapture, or in onActivityResult when it is still
     * null, and used to load the captured image.
     */
    private PhotoManager selfieCapture;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private SupportMapFragment mapFragment;
    /**
     * Shift to preselect, taken from the ATTENDANCE_SHIFT_ID argument; it stays null when the
     * argument is absent, so setShifts then matches no shift.
     */
    private Long shiftId;
    /**
     * Direction name from ATTENDANCE_AUTO_TYPE; an empty or null value turns off automatic
     * submission.
     */
    private String autoType;
    /**
     * Set by setShifts when a shift's trigger id equals shiftId; automatic submission waits for
     * it.
     */
    private boolean shiftPreselected = false;
    /**
     * Set just before the automatic submit, so later LiveData or location events cannot submit a
     * second time.
     */
    private boolean autoAttendanceDone = false;

    /**
     * Receives the encoded selfie from PhotoManager; validateAttendance and saveAttendance later
     * read the stored image and path from the view model.
     */
    private PhotoListener selfieListener = new PhotoListener() {
        @Override
        public void onImageEncoded(String encodedImage, String imagePath, String fileName) {
            viewModel.setSelfieImage(encodedImage);
            viewModel.setImagePath(imagePath);
        }

        @Override
        public void onBitmapReady(Bitmap bitmapImage) {
        }
    };

    /**
     * Picks the next step for the direction stored in the view model: a selfie when that direction
     * requires an image, otherwise the remark dialog at once. On the selfie path the dialog is
     * opened later, from onActivityResult.
     */
    private void handleAttendanceAction() {
        if ((CommonUtils.isEqual(viewModel.getInTime(), Direction.IN.name())
                && viewModel.isImageRequiredForIn())
                || (CommonUtils.isEqual(viewModel.getInTime(), Direction.OUT.name())
                && viewModel.isImageRequiredForOut())) {
            startSelfieCapture();
        } else {
            showRemarkDialog();
        }
    }

    /**
     * Returns null for a null record so setShifts can skip it. The button id is the list index,
     * which onShiftSelected and submitAttendance use to look the shift up again.
     */
    private RadioButton createShiftRadioButton(AlertRecord alert, int index, boolean defaultSelected) {
        if (alert == null) return null;
        RadioButton rButton = new RadioButton(context);
        rButton.setText(UiHelper.textOrDummy(context, alert.getMessage()));
        rButton.setId(index);
        // A preselected button records the selection and refreshes the button states itself,
        // because setShifts detaches the group listener while rebuilding, so no checked-change
        // callback fires for it.
        if (defaultSelected) {
            rButton.setChecked(true);
            viewModel.setSelectedIndex(index);
            binding.setChecked(true);
            viewModel.updateButtonStates(index);
        }
        return rButton;
    }

    private void startSelfieCapture() {
        // A new manager is made for every capture; onActivityResult finishes the capture.
        selfieCapture = new PhotoManager(context, this, selfieListener);
        selfieCapture.captureImage();
    }

    /**
     * Shared path for both buttons and for auto attendance. It stamps the direction, the current
     * coordinates and the selected shift onto the view model's attendance, stores that attendance
     * as JSON, and then continues to the selfie or the remark step.
     */
    private void submitAttendance(String inTime) {
        viewModel.setInTime(inTime);
        viewModel.getAttendance().setLatitude(viewModel.getLatitude());
        viewModel.getAttendance().setLongitude(viewModel.getLongitude());
        viewModel.getAttendance().setAttendanceType(viewModel.getInTime());

        List<AlertRecord> alerts = viewModel.getShifts().getValue();
        // The selected index is also the list position, because radio ids are list indexes; with
        // no shift list the attendance's shift is left as it was.
        AlertRecord selectedAlert = (alerts == null) ? null : alerts.get(viewModel.getSelectedIndex());
        if (selectedAlert != null) {
            DailyShiftDTO dto = new DailyShiftDTO();
            dto.setId(selectedAlert.getTriggerId());
            viewModel.getAttendance().setShift(dto);
        }

        // Saved before the selfie and remark steps, so the direction, coordinates and shift are
        // stored even if those steps are abandoned.
        Gson gson = new Gson();
        AttendanceHelper.saveLastAttendance(
            context,
            gson.toJson(viewModel.getAttendance())
        );

        handleAttendanceAction();
    }

    private void setupLocationClient() {
        // High-accuracy updates every 10,000 ms (10 s), with the fastest rate held to the same
        // interval.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(10000);

        // Without a context no client is built and connect is skipped, so no location updates ever
        // start.
        if (context != null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        }

        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either fine or coarse permission is enough. With neither, no updates are requested, and
        // binding.setEnabled(true) in the callback is never reached.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Removes any earlier callback so a reconnect does not leave two listeners registered.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) return;
                    for (Location location : locationResult.getLocations()) {
                        if (location == null) continue;
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // Fixes with a zero latitude or longitude are ignored; validateAttendance
                        // and tryAutoAttendance also reject zero coordinates.
                        if (CommonUtils.isNotZero(latitude, 0.0) && CommonUtils.isNotZero(longitude, 0.0)) {
                            Log.d(tag, "lat: " + latitude + ", lng: " + longitude);
                            viewModel.setLatitude(latitude);
                            viewModel.setLongitude(longitude);
                            // Only the first usable fix starts the clock: elapsedRealtime becomes
                            // the reference that saveAttendance checks against its 2-minute
                            // timeout, and the wall-clock time is stored alongside it. Later fixes
                            // update the coordinates without resetting either value.
                            if (viewModel.getLastAttendanceTime() == null) {
                                viewModel.setLastAttendanceTime(SystemClock.elapsedRealtime());
                                viewModel.setTimestamp(System.currentTimeMillis());
                            }
                            // Each usable fix enables the form and retries auto attendance, since
                            // location may be the last condition to arrive.
                            binding.setEnabled(true);
                            tryAutoAttendance();
                        }
                    }
                }
            };
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * These three observers re-run tryAutoAttendance whenever processing or check-in/check-out
     * permission changes; the new values are read again inside.
     */
    private void onLocationEnabledChanged(Boolean enabled) {
        tryAutoAttendance();
    }

    private void onCheckInAllowedChanged(Boolean enabled) {
        tryAutoAttendance();
    }

    private void onCheckOutAllowedChanged(Boolean enabled) {
        tryAutoAttendance();
    }

    /**
     * Both buttons go through submitAttendance and differ only in the direction name.
     */
    private void onCheckInClick(View view) {
        submitAttendance(Direction.IN.name());
    }

    private void onCheckOutClick(View view) {
        submitAttendance(Direction.OUT.name());
    }

    /**
     * Receives the list from the child list's view model. Setting processing to true notifies its
     * observer, which is one of the triggers for tryAutoAttendance.
     */
    private void setShiftList(List list) {
        viewModel.setAttendanceList(list);
        viewModel.setProcessing(true);
        viewModel.saveUnsyncedAttendance(list);
        viewModel.updateButtonStates(viewModel.getSelectedIndex());
    }

    /**
     * Adds the current location to points before moveCameraToLocation centres on index 0; with the
     * fresh list from requestLastLocation, that index is the current location.
     */
    private void showLocationOnMap(List<LatLng> points, Location currentLocation, GoogleMap googleMap) {
        if (googleMap != null) {
            googleMap.clear();
            googleMap.setMyLocationEnabled(true);
            points.add(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            moveCameraToLocation(googleMap, currentLocation.getLatitude(), currentLocation.getLongitude(), points);
        }
    }

    /**
     * getLastLocation can deliver null when no location is known, and the map is then left
     * untouched.
     */
    private void requestMapForLocation(List<LatLng> points, Location location) {
        if (location != null) {
            mapFragment.getMapAsync(googleMap -> showLocationOnMap(points, location, googleMap));
        }
    }

    /**
     * Radio id i equals the shift's list index (see createShiftRadioButton).
     */
    private void onShiftSelected(RadioGroup radioGroup, int i) {
        binding.setChecked(true);
        viewModel.setSelectedIndex(i);
        viewModel.updateButtonStates(i);
    }

    /**
     * Cancel still submits the attendance; it only skips storing a remark.
     */
    private void onRemarkDialogCancel(DialogInterface dialog, int which) {
        onRemarkEntered();
    }

    /**
     * The typed text is stored as the note before the shared submit step runs.
     */
    private void onRemarkDialogOk(EditText input, DialogInterface dialog, int which) {
        String typedString = CommonUtils.orEmpty(input.getText().toString());
        viewModel.setRemarks(typedString);
        onRemarkEntered();
    }

    /**
     * The timeout warning ends the flow: the user is taken back to the dashboard rather than
     * offered a retry.
     */
    private void onTimeoutDialogOk(DialogInterface dialog, int which) {
        // Handle the "Ok" button press
        navigateToDashboard();
    }

    /**
     * Submits once, with no user input, when every condition holds: not already done, a shift
     * preselected from the arguments, autoType set, processing true, a nonzero location, and the
     * matching check-in or check-out allowed. Any autoType other than IN is treated as OUT.
     * Example: autoType OUT, a fix with nonzero coordinates, processing true and checkOutEnabled
     * true leads to submitAttendance(OUT).
     */
    private void tryAutoAttendance() {
        if (autoAttendanceDone || !shiftPreselected) return;
        if (CommonUtils.isEmpty(autoType)) return;
        if (!CommonUtils.isTrue(viewModel.getProcessing().getValue())) return;
        Double latitude = viewModel.getLatitude();
        Double longitude = viewModel.getLongitude();
        if (latitude == null || longitude == null || CommonUtils.isZero(latitude, 0d) || CommonUtils.isZero(longitude, 0d)) return;
        boolean isCheckIn = CommonUtils.isEqual(autoType, Direction.IN.name());
        boolean allowed = CommonUtils.isTrue(isCheckIn
            ? viewModel.getCheckInEnabled().getValue()
            : viewModel.getCheckOutEnabled().getValue());
        if (!allowed) return;
        // The flag is set before the call, since submitAttendance can cause further events that
        // call back into this method.
        autoAttendanceDone = true;
        submitAttendance(isCheckIn ? Direction.IN.name() : Direction.OUT.name());
    }

    /**
     * Pops back to the dashboard destination and keeps it on the stack; if it is not on the stack,
     * navigates up one level instead. When the view has no NavController, findNavController throws
     * IllegalStateException and the activity's back handling is used.
     */
    private void navigateToDashboard() {
        try {
            NavController controller = Navigation.findNavController(binding.getRoot());
            boolean popped = controller.popBackStack(R.id.dest_dashboard, false);
            if (!popped) controller.navigateUp();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    /**
     * Embeds the list fragment with commitNow so the fragment exists before its view model is
     * scoped to it; the list feeds setShiftList. The value 1 is passed to both the fragment and
     * the factory.
     */
    private void setupAttendanceList() {
        AttendanceListFragment listFragment = AttendanceListFragment.newInstance(1);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.attendance_list_container, listFragment);
        transaction.commitNow();

        UserAttendanceListViewModel.UserAttendanceListViewModelFactory factory =
            new UserAttendanceListViewModel.UserAttendanceListViewModelFactory(1);
        UserAttendanceListViewModel listViewModel = new ViewModelProvider(listFragment, factory).get(UserAttendanceListViewModel.class);
        listViewModel.getAttendanceList().observe(getViewLifecycleOwner(), list -> {
            setShiftList(list);
        });
    }

    /**
     * Shows the last known location on the map once; the live updates from onConnected do not move
     * the map.
     */
    private void requestLastLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            List<LatLng> path = new ArrayList<>();
            if (fusedLocationClient != null) {
                fusedLocationClient.getLastLocation().addOnSuccessListener(location -> requestMapForLocation(path, location));
            }
        }
    }

    /**
     * Rebuilds the radio group from the shift list. The listener is removed first so that adding a
     * prechecked button does not fire onShiftSelected; it is attached again only when the list is
     * non-empty.
     */
    private void setShifts(List<AlertRecord> alerts) {
        binding.optionsGroup.setOnCheckedChangeListener(null);
        binding.optionsGroup.removeAllViews();
        if (CommonUtils.isNotEmpty(alerts)) {
            int index = 0;
            for (AlertRecord alert : alerts) {
                boolean shouldBeSelected = (shiftId != null
                    && alert != null
                    && CommonUtils.isSameId(alert.getTriggerId(), shiftId));
                if (shouldBeSelected) {
                    shiftPreselected = true;
                }
                // A single shift is always selected; with several, only the one matching shiftId.
                // Example: shifts [A, B] with shiftId equal to B's trigger id selects index 1 and
                // sets shiftPreselected.
                boolean selectItem = (alerts.size() == 1 || shouldBeSelected);
                RadioButton rButton = createShiftRadioButton(alert, index, selectItem);
                // A null record gets no button but still advances index, so ids stay equal to list
                // positions.
                if (rButton != null) binding.optionsGroup.addView(rButton);
                index++;
            }
            binding.optionsGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                onShiftSelected(radioGroup, i);
            });
        }
        binding.setSelectedOption(CommonUtils.sizeOf(alerts));
    }

    /**
     * The last-location map is requested only with fine permission here; the attendance list is
     * set up in every case.
     */
    private void initLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLastLocation();
        }
        setupAttendanceList();
    }

    private void showRemarkDialog() {
        // Build a dialog with a title, a text input, and OK / Cancel buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Set the dialog title
        builder.setTitle(R.string.common_comment);
        // Add consistent padding around form fields
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the 20 is a pixel value.
        final int padding = 20;
        layout.setPadding(padding, 0, padding, 0);

        EditText input = new EditText(context);
        // Add the input to the layout
        layout.addView(input);
        // Set the dialog view
        builder.setView(layout);

        // Set buttons
        builder.setCancelable(false);
        // The dialog cannot be cancelled, so the user must pick OK or Cancel; both lead to
        // onRemarkEntered.
        builder.setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onRemarkDialogOk(input, dialog, which));
        builder.setNegativeButton(R.string.action_dialog_cancel, (dialog, which) -> onRemarkDialogCancel(dialog, which));

        // Show the Dialog.
        builder.show();
    }

    /**
     * Before sending, checks the first location fix against a 2-minute limit (2 × 60 × 1000 =
     * 120,000 ms of elapsedRealtime); on timeout it warns and returns to the dashboard. The
     * request reports back to onResult2.
     */
    private void saveAttendance() {
        Long lastAttendanceTime = viewModel.getLastAttendanceTime();
        long currentMillis = SystemClock.elapsedRealtime();
        long timeout = 2 * 60 * 1000; // 2 minutes in milliseconds
        if (viewModel.isTimeoutElapsed(lastAttendanceTime, currentMillis, timeout)) {
            // Show a dialog with the timeout validation message
            UiHelper.showOkDialogWithListener(context,
                R.string.dialog_title_warning,
                R.string.user_attendance_location_timeout_validation,
                false,
                (dialog, which) -> onTimeoutDialogOk(dialog, which));
        } else {
            // Built fresh from the view model's fields; the selfie image type field receives the
            // image path stored by selfieListener.
            UserAttendanceDTO attendanceDTO = new UserAttendanceDTO();
            attendanceDTO.setLatitude(viewModel.getLatitude());
            attendanceDTO.setLongitude(viewModel.getLongitude());
            attendanceDTO.setSelfieImage(viewModel.getSelfieImage());
            attendanceDTO.setSelfieImageType(viewModel.getImagePath());
            attendanceDTO.setAttendanceType(viewModel.getInTime());
            attendanceDTO.setShift(viewModel.getDailyShift());
            attendanceDTO.setNote(viewModel.getRemarks());
            AddAttendanceRequest request = new AddAttendanceRequest(context, this);
            request.addAttendance(attendanceDTO);
        }


    }

    /**
     * When the location, the direction or the shift is missing, the attendance is reloaded from
     * the JSON in AppPrefs while keeping the selfie fields already held in memory, and the view
     * model's separate fields are refilled from it.
     */
    private void restoreCachedAttendance() {
        // try to get and parse data
        if (viewModel.getLatitude() == null
            || viewModel.getLongitude() == null
            || CommonUtils.isZero(viewModel.getLatitude(), 0.0)
            || CommonUtils.isZero(viewModel.getLongitude(), 0.0)
            || viewModel.getInTime() == null
            || viewModel.getDailyShift() == null
        ) {
            String savedAttendance = AppPrefs.getCurrentAttendanceData(context);
            try {
                Gson gson = new Gson();
                // Gson returns null for a null string; the next setter then throws, and the catch
                // leaves the view model unchanged.
                UserAttendanceDTO dto = gson.fromJson(savedAttendance, UserAttendanceDTO.class);
                dto.setSelfieImage(viewModel.getAttendance().getSelfieImage());
                dto.setSelfieImageType(viewModel.getAttendance().getSelfieImageType());
                viewModel.setAttendance(dto);
                viewModel.setLatitude(viewModel.getAttendance().getLatitude());
                viewModel.setLongitude(viewModel.getAttendance().getLongitude());
                viewModel.setInTime(viewModel.getAttendance().getAttendanceType());
                viewModel.setDailyShift(viewModel.getAttendance().getShift());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns on zoom controls and moves the camera to the first point at zoom level 15.
     */
    private void moveCameraToLocation(GoogleMap googleMap, Double latitude, Double longitude, List<LatLng> points) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            UiSettings mUiSettings = googleMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(true);
            LatLng coordinate = new LatLng(latitude, longitude);
            int zoom = 15;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), zoom));
        }
    }

    /**
     * Final step shared by both dialog buttons: restore any missing fields, validate, then send.
     */
    private void onRemarkEntered() {
        restoreCachedAttendance();
        if (validateAttendance()) {
            saveAttendance();
        }
    }

    /**
     * Shows a toast and returns false at the first rule that fails: missing or zero coordinates
     * first, then a missing selfie when the current direction requires one.
     */
    private boolean validateAttendance() {
        if (viewModel.getLatitude() == null || viewModel.getLongitude() == null || CommonUtils.isZero(viewModel.getLatitude(), 0.0) || CommonUtils.isZero(viewModel.getLongitude(), 0.0)) {
            // Location is not available, show a warning
            UiHelper.showToastFromResource(this.context, R.string.user_attendance_location_validation);
            return false;
        }

        String currentAttendanceTime = viewModel.getInTime();
        boolean isImageRequiredForIn = viewModel.isImageRequiredForIn();
        boolean isImageRequiredForOut = viewModel.isImageRequiredForOut();
        String selfieImage = viewModel.getAttendance().getSelfieImage();
        if ((CommonUtils.isEqual(viewModel.getInTime(), Direction.IN.name()) && viewModel.isImageRequiredForIn())
            || (CommonUtils.isEqual(viewModel.getInTime(), Direction.OUT.name()) && viewModel.isImageRequiredForOut())) {
            // Selfie image is required but empty, show a warning
            if (CommonUtils.isEmpty(viewModel.getSelfieImage())) {
                UiHelper.showToastFromResource(this.context, R.string.user_attendance_image_validation);
                return false;
            }
        }
        // All attendance is valid
        return true;
    }

    /**
     * Handles only AddAttendanceRequest results. An ErrorInfo payload is turned into an exception,
     * so the catch skips the local saving and navigation and the user stays on this screen.
     */
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        if (CommonUtils.isSameRequest(response.getRequestId(), AddAttendanceRequest.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                List<AlertRecord> alerts = viewModel.getShifts().getValue();
                AlertRecord selectedAlert = (alerts == null) ? null : alerts.get(viewModel.getSelectedIndex());
                String alertMessage = (selectedAlert == null) ? null : selectedAlert.getMessage();
                // The success is written both to local attendance storage and to the event queue,
                // with the same direction and shift message.
                AttendanceHelper.saveAttendance(this.context,
                    System.currentTimeMillis(),
                    viewModel.getInTime(),
                    alertMessage,
                    UiHelper.approvalStatusText(this.context, null));
                AttendanceHelper.queueAttendanceEvent(
                    System.currentTimeMillis(),
                    viewModel.getInTime(),
                    alertMessage,
                    UiHelper.approvalStatusText(this.context, null)
                );
                // Raises the flag in the activity-scoped view model, so other screens in the same
                // activity can observe the success.
                sharedViewModel.setFlag(true);
                try {
                    NavController controller = Navigation.findNavController(binding.getRoot());
                    controller.navigateUp();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the view model must exist before location callbacks write to it, and shiftId
     * and autoType are read before the observers that use them are registered.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AttendanceViewModel.class);
        binding.setItemModel(viewModel);
        // Shared with the hosting activity
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("ATTENDANCE_SHIFT_ID")) {
                // Read only when the key is present, because getLong returns 0 for a missing key,
                // while a null shiftId means no preselection.
                shiftId = args.getLong("ATTENDANCE_SHIFT_ID");
            }
            autoType = args.getString("ATTENDANCE_AUTO_TYPE");
        }
        setupLocationClient();

        viewModel.getShifts().observe(getViewLifecycleOwner(), this::setShifts);
        viewModel.getProcessing().observe(getViewLifecycleOwner(), this::onLocationEnabledChanged);
        viewModel.getCheckInEnabled().observe(getViewLifecycleOwner(), this::onCheckInAllowedChanged);
        viewModel.getCheckOutEnabled().observe(getViewLifecycleOwner(), this::onCheckOutAllowedChanged);
        binding.positiveButton.setOnClickListener(this::onCheckInClick);
        binding.negativeButton.setOnClickListener(this::onCheckOutClick);
        initLocation();
    }

    /**
     * Only request code 901 with RESULT_OK continues; a cancelled capture ends the flow without
     * the remark dialog. selfieCapture is null when this instance did not start the capture, so a
     * manager without the fragment is built just to load the image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 901: selfie capture request
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            if (selfieCapture == null) {
                selfieCapture = new PhotoManager(context, selfieListener);
            }
            // Loading passes the encoded image to selfieListener, which stores it in the view
            // model.
            selfieCapture.loadCapturedImage();
            showRemarkDialog();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_add_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Reuses a map fragment the child manager already holds before adding a new one.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
            .findFragmentById(R.id.map_attendance);
        // The data-bound layout holds only the map's container, so the map is put into it here.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.map_attendance, mapFragment).commit();
        }
        // Created here, before onActivityCreated connects the API client whose onConnected uses
        // this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The client and callback are made again when the view is recreated.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    /**
     * Repeats the cleanup from onDestroyView; the callback was set to null there, so updates are
     * not removed twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Requires the host activity to be a HomeActivity; the bottom navigation is hidden while this
     * screen is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
