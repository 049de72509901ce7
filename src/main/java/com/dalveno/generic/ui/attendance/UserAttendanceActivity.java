/*
 * Records the user's own attendance by taking a selfie with the camera and sending it with the
 * current location. On a successful camera result, the saved photo is downsampled, scaled to 800
 * px wide, rotated upright from its EXIF orientation and turned into a Base64 JPEG, which is
 * stored on the shared attendance DTO. A GoogleApiClient set up in initActivity feeds fused
 * location updates into latitude and longitude. Each time window focus changes, a
 * location-settings check runs, and declining that settings dialog closes the screen. Submitting
 * requires a selfie, copies the latest coordinates into the DTO and posts it through Retrofit,
 * showing a success message or an error alert.
 */
package com.dalveno.generic.ui.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.exifinterface.media.ExifInterface;

import app.binding.ToolbarActivity;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.AppPrefs;
import app.helper.LocationCache;

import app.api.AttendanceApi;

/**
 * Log user attendance
 */
@Deprecated
public class UserAttendanceActivity extends ToolbarActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Log tag, used when a captured picture's path is logged.
     */
    private static String TAG = UserAttendanceActivity.class.getName();
    private ImageView captureImageView;
    private ImageView selfiePreview;
    private Button submitButton;

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    /**
     * Starts at 0 and is replaced on each location update, so a submit before the first fix sends
     * 0.0 for both coordinates.
     */
    private Double latitude = 0D;
    private Double longitude = 0D;
    /**
     * Set while a settings check is in flight so that repeated focus changes do not stack checks;
     * SUCCESS and regaining window focus clear it.
     */
    private boolean settingsCheckPending = false;
    /**
     * Absolute path of the latest temp photo file, re-read from AppPrefs when the camera result
     * arrives.
     */
    private String imagePath = "";

    /**
     * Request codes that let onActivityResult tell the location-settings dialog result from the
     * camera result.
     */
    private final int locationRequestCode = 101;
    private final int captureRequestCode = 102;

    /**
     * Built up across the screen: the selfie fields are set after capture and the coordinates at
     * submit time.
     */
    UserAttendanceDTO attendance = new UserAttendanceDTO();

    /**
     * Create file to save captured image.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = DateUtils.formatFileTimestamp();
        // File.createTempFile adds a random number between this prefix and the ".jpg" suffix, so
        // each capture gets a new file.
        String imageFileName = "ExampleApp_" + timeStamp;
        File file = null;
        // Uses the app-specific external files directory when external storage is mounted,
        // otherwise internal app storage.
        if (isExternalStorageMounted()) {
            file = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(null));
        } else {
            file = File.createTempFile(imageFileName, ".jpg", getFilesDir());
        }
        // Remember the path for the capture result
        imagePath = file.getAbsolutePath();
        // The path is also persisted because onActivityResult reads it from AppPrefs rather than
        // from the field, so it still resolves if this instance is recreated while the camera app
        // is in front.
        AppPrefs.setImagePath(this, imagePath);
        return file;
    }

    /**
     * Dispatch capture intent.
     */
    private void dispatchCaptureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing is launched and the user gets no
        // feedback.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // On IOException photoFile stays null, and the camera is not started.
                photoFile = createImageFile();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = FileProvider.getUriForFile(this, "com.dalveno.seliconPlus.everest.provider", photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                // EXTRA_OUTPUT makes the camera write the full-size image to this file instead of
                // returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, captureRequestCode);
            }
        }
    }

    /**
     * Trigger the capture intent.
     */
    private void capturePhoto() {
        dispatchCaptureIntent();
    }

    /**
     * Check fields and submit data
     */
    private void submitAttendance() {
        // Only the presence of a selfie is checked; location is not validated, so missing
        // coordinates are sent as 0.
        boolean fullyValidated = validateSelfieImage();
        if (fullyValidated) {
            sendAttendanceRequest();
        }
    }

    /**
     * Handle submit response.
     */
    private void handleSubmitResponse(BaseAddResponse response) {
        try {
            // validateResponse may throw; any exception in this method, including a missing data
            // object or id, ends in an error alert showing its message.
            validateResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException("Data");
            }
            if (data.getId() == null) {
                throw new MissingDataException("Id");
            }
            // The current epoch milliseconds are stored as a string, and only after the server
            // returned a non-null id.
            AppPrefs.setLastAttendanceTime(this, String.valueOf(System.currentTimeMillis()));
            showMessageAndFinish(R.string.dialog_title_success, R.string.user_attendance_submit_successful);
        } catch (Exception ex) {
            showAlertMessage(R.string.dialog_title_error, ex.getMessage());
        }
    }

    /**
     * Setup location services client.
     */
    private void setupLocationClient() {
        // Create the LocationRequest object
        locationRequest = LocationRequest.create();
        // Use high accuracy
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Set the update interval to 10 seconds
        locationRequest.setInterval(10 * 1000);
        // Set the fastest update interval to 10 seconds
        locationRequest.setFastestInterval(10 * 1000);
        // connect() is asynchronous; location updates begin only in onConnected.
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
    }

    /**
     * Whether the external storage is mounted.
     */
    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        setupLocationClient();
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_user_attendance);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        captureImageView.setOnClickListener(this::onCaptureClick);
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        captureImageView = findViewById(R.id.iv_capture);
        selfiePreview = findViewById(R.id.iv_show_image);
        submitButton = findViewById(R.id.btn_submit);
    }

    /**
     * On selfie image capture
     */
    private void onCaptureClick(View view) {
        capturePhoto();
    }

    /**
     * On selfie submit button click
     */
    private void onSubmitClick(View view) {
        submitAttendance();
    }

    /**
     * Check location settings
     */
    private void checkLocationSettings() {
        // A check already in flight makes this a no-op.
        if (settingsCheckPending) {
            return;
        }
        settingsCheckPending = true;
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Requests that the resolution dialog be shown whenever settings need changing.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(final LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                // Status codes other than these two leave settingsCheckPending set, so no new
                // check runs until the window regains focus.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        settingsCheckPending = false;
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(UserAttendanceActivity.this, locationRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Send request to server for adding user attendance.
     */
    private void sendAttendanceRequest() {
        AttendanceApi service = ApiClientFactory.getSfaService(this).create(AttendanceApi.class);
        // Coordinates are copied at submit time, so the DTO carries the most recent fix received
        // so far.
        attendance.setLatitude(latitude);
        attendance.setLongitude(longitude);
        Call<BaseAddResponse> call = service.add(attendance);
        // Each callback path below calls hideProgress first, so the progress indicator is cleared
        // on every outcome.
        showProgress();
        call.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                hideProgress();
                try {
                    // On 401 the token is refreshed and the user is told so; the request is not
                    // resent and must be submitted again.
                    if (response.code() == 401) {
                        // Update refresh token
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else {
                        // With a body the normal handler runs; otherwise the error body is parsed
                        // by Jackson as the same response type, so server error payloads also pass
                        // through handleSubmitResponse.
                        if (response.isSuccessful() || response.body() != null) {
                            handleSubmitResponse(response.body());
                        } else {
                            // Error response
                            String responseText = response.errorBody().string();
                            BaseAddResponse resonseObject = new ObjectMapper().readValue(responseText, BaseAddResponse.class);
                            handleSubmitResponse(resonseObject);
                        }
                    }
                } catch (Exception ex) {
                    // Failures while reading the response are logged and shown to the user.
                    ex.printStackTrace();
                    // Covers failures while reading or parsing the error body and anything thrown
                    // by the refresh or handler calls.
                    showAlertMessage(R.string.dialog_title_error, ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                hideProgress();
                // Network or conversion failures show the throwable's message.
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse permission is enough to request updates; with neither, no updates
        // are requested and the coordinates keep their current values.
        boolean finePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarsePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (finePermission || coarsePermission) {
            // Updates follow locationRequest, so roughly every 10 seconds at high accuracy,
            // delivered to onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    /**
     * Suspension and connection failure are ignored, so location updates simply stop or never
     * start.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Rotate Bitmap
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        // Rotation is about the origin; createBitmap with the matrix yields a bitmap sized to the
        // rotated bounds, so 90 and 270 degrees swap width and height, and true enables filtering.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Validate input from fields
     */
    private boolean validateSelfieImage() {
        boolean isValidated = true;
        String imageBase64 = attendance.getSelfieImage();
        // The selfie is set only by a successful capture in onActivityResult, so this fails until
        // a photo has been taken and decoded.
        if (CommonUtils.isEmpty(imageBase64)) {
            showToast(R.string.user_attendance_image_validation);
            isValidated = false;
        }
        return isValidated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // googleApiClient is created in setupLocationClient; disconnecting here ends the location
        // updates.
        googleApiClient.disconnect();
        super.onDestroy();

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        try {
            // Overwrites the fields used at submit time and also passes the fix to LocationCache;
            // any exception is only printed.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LocationCache.updateFromLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus clears the pending flag, so the check below runs again. Losing focus while
        // a check is pending makes it return early. Example: the resolution dialog takes focus, so
        // the flag stays true and nothing runs; when it closes, focus returns, the flag is cleared
        // and settings are checked again.
        if (hasFocus) {
            if (settingsCheckPending) {
                settingsCheckPending = false;
            }
        }
        checkLocationSettings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == locationRequestCode) {
            // 0 is Activity.RESULT_CANCELED, so declining the location-settings dialog closes this
            // screen.
            if (resultCode == 0) {
                finish();
            }
        } else if (requestCode == captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The path comes from AppPrefs, matching what createImageFile stored before
                // launching the camera.
                imagePath = AppPrefs.getImagePath(this);
                Log.d(TAG,"Picture captured: " + imagePath);
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Decodes at a quarter of the width and height, e.g. a 4000x3000 photo becomes
                // about 1000x750, which limits memory before scaling.
                bmOptions.inSampleSize = 4;
                Bitmap bm = BitmapFactory.decodeFile(imagePath, bmOptions);
                // An undecodable file returns silently, keeping any previously captured selfie.
                if (bm == null) {
                    return;
                }
                // Resize bitmap
                int width = bm.getWidth();
                int height = bm.getHeight();
                int maxWidth = 800;
                // The width is fixed at 800 and the height keeps the aspect ratio, e.g. 1000x750
                // gives 800 * 750 / 1000 = 600; images narrower than 800 are scaled up.
                int maxHeight = (int) (height * ((double) maxWidth / width));
                bm = Bitmap.createScaledBitmap(bm, maxWidth, maxHeight, true);
                // Read image EXIF data
                ExifInterface exifInterface = null;
                try {
                    // EXIF is read from the original file because the decoded bitmap carries no
                    // orientation; scaling happens first, so a 90-degree rotation turns 800x600
                    // into 600x800.
                    exifInterface = new ExifInterface(imagePath);
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    // Orientations other than the three rotations, such as flips, leave the bitmap
                    // as decoded.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bm = rotateBitmap(bm, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bm = rotateBitmap(bm, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bm = rotateBitmap(bm, 270);
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Compress and encode as base 64
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 90; these bytes become the uploaded selfie, and the same bitmap
                // is shown in the preview.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                selfiePreview.setImageBitmap(bm);
                // Removes any tint on the preview view so the photo shows in its own colours.
                ImageViewCompat.setImageTintList(selfiePreview, null);
                // Base64.DEFAULT inserts line breaks every 76 characters in the encoded string.
                String base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                attendance.setSelfieImage(base64);
                attendance.setSelfieImageType("JPEG");
            } else {
                try {
                    // On a cancelled or failed capture, the empty temp file created for the camera
                    // is deleted; the result of delete is ignored.
                    imagePath = AppPrefs.getImagePath(this);
                    File file = new File(imagePath);
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
