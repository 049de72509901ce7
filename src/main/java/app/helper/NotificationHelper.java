/*
 * Registers the app's background notice channel, and checks whether a notification with a given id
 * from this app's package is currently showing.
 */
package app.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.dalveno.seliconPlus.everest.R;

import app.util.CommonUtils;

public class NotificationHelper {

  /**
   * Creating a channel whose id already exists does not add a second one. The system keeps the
   * existing channel and updates its name and description.
   */
  public static void createNotificationChannel2(Context context) {
    // Notification channels exist only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = context.getString(R.string.notice);
      String description = context.getString(R.string.notice_notification_channel_description);
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel =
          new NotificationChannel(
              "NOTICE_BACKGROUND_PULLER", name, importance);
      channel.setDescription(description);
      // Register the channel with the system
      NotificationManager notificationManager =
          context.getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }
  }

  public static boolean hasActiveNotification(Context context, int notificationId) {
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    // getActiveNotifications needs API 23 or later. Each entry must match both the notification id
    // and the fixed package name, and null entries are skipped.
    StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
    for (StatusBarNotification statusBarNotification : statusBarNotifications) {
      if (statusBarNotification == null) {
        continue;
      }
      if (CommonUtils.isSameId(statusBarNotification.getId(), notificationId)
          && CommonUtils.isSamePackage(
              statusBarNotification.getPackageName(), "com.dalveno.seliconPlus.everest")) {
        return true;
      }
    }
    // Also reached when the active array is empty.
    return false;
  }
}
