package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for requesting permission
 */
public class PermissionRequester {
  /**
   * Tag used for permission request log lines.
   */
  private static final String TAG = "o3.p0";
  private PermissionCallback callback;

  public PermissionRequester(PermissionCallback callback) {
    this.callback = callback;
  }

  /**
   * Requests permission(s) from user and send result to a callback via PermissionCallback
   *
   * @param activity    activity
   * @param permissions list of permissions
   */
  private void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    // Counts permissions already held; only when all are held is the callback fired immediately
    // without prompting.
    int permissionGrantedCount = 0;
    for (String permission : permissions) {
      boolean permissionGranted =
          (ContextCompat.checkSelfPermission(activity, permission)
              == PackageManager.PERMISSION_GRANTED);
      if (permissionGranted) {
        permissionGrantedCount++;
      }
    }
    if (permissionGrantedCount == permissions.length) {
      callback.onGranted();
    } else if (permissionGrantedCount < permissions.length) {
      try {
        // The answer arrives later through onRequestPermissionsResult with the same request code.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
      } catch (Exception e) {
        // A failure here is only logged, so neither callback is invoked.
        Log.e(TAG, "Permission Exception: " + e.toString());
      }
    }
  }

  private void onErrorDialogOk(DialogInterface dialog, int which) {
    callback.onDenied();
  }

  /**
   * Shows an error dialog when all requested permission were not granted
   */
  private void showPermissionError(Context context, int message) {
    new AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title_error)
            .setMessage(message)
            .setPositiveButton(
                    R.string.action_dialog_ok,
                    (dialog, which) -> onErrorDialogOk(dialog, which))
            .create()
            .show();
  }

  /**
   * Requests all necessary permission from user and send result to a callback via
   * PermissionCallback
   */
  public void requestAllPermissions(Context context) {
    // The list depends on the API level: legacy storage write up to 29, read up to 31, media
    // images and notifications from 33.
    int buildVersion = Build.VERSION.SDK_INT;
    List<String> permissions = new ArrayList<>();
    // Fine location
    permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
    // Coarse location
    permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
    // Phone state
    permissions.add(android.Manifest.permission.READ_PHONE_STATE);
    // Camera
    permissions.add(android.Manifest.permission.CAMERA);
    if (buildVersion <= 29) {
      // External write
      permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (buildVersion <= 31) {
      // External read
      permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    if (buildVersion >= 33) {
      // Media images and notifications
      permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
      permissions.add(android.Manifest.permission.POST_NOTIFICATIONS);
    }
    // The context must be an Activity or the cast throws ClassCastException; 101 must match the
    // code handled in onRequestPermissionsResult.
    requestPermissions(
            (Activity) context,
            permissions.toArray(new String[permissions.size()]),
            101);
  }

  /**
   * Handles the result of permission request
   *
   * @param requestCode  request code
   * @param permissions  list of permissions
   * @param grantResults grant results
   */
  public void onRequestPermissionsResult(
          Context context, int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 101: {
        int grantedCount = 0;
        int foreverDeniedCount = 0;
        // Permissions and grantResults are paired by index and must be the same length.
        for (int i = 0; i < grantResults.length; i++) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            // permission granted
            grantedCount++;
          } else {
            // permission denied
            // Check if denied permanently
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[i])) {
              // user denied permanently
              foreverDeniedCount++;
            }
          }
        }
        int errorMessage = R.string.permission_denied_message;
        if (foreverDeniedCount > 0) {
          errorMessage = R.string.permission_denied_permanently_message;
        } else if (grantResults.length > 0 && grantedCount >= grantResults.length) {
          callback.onGranted();
          break;
        }
        // Any denial shows the dialog, and onDenied fires only when the user presses OK.
        showPermissionError(context, errorMessage);
        break;
      }
      default:
        // no default action is necessary
        break;
    }
  }
}
