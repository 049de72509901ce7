package app.helper;

/**
 * Interface for callbacks of permission request
 */
public interface PermissionCallback {
  /**
   * Called once every requested permission is held.
   */
  void onGranted();

  /**
   * Called after the user dismisses the denial error dialog.
   */
  void onDenied();
}
