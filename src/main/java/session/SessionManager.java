package session;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import app.util.Preferences;
import com.dalveno.generic.service.LocationMonitoringService;

/**
 * Ends the session outside a screen, as the home screen's logout does: location tracking and the
 * background work stop, and the stored preferences (tokens, user) are cleared.
 */
public class SessionManager {

    public static void logout(Context context) {
        Intent serviceIntent = new Intent(context, LocationMonitoringService.class);
        serviceIntent.setAction(LocationMonitoringService.ACTION_STOP_SERVICE);
        context.startService(serviceIntent);

        WorkManager.getInstance(context).cancelUniqueWork("notice_has_update");
        WorkManager.getInstance(context).cancelUniqueWork("LocationUploadWorker");
        WorkManager.getInstance(context).cancelUniqueWork("LOG_CLEANUP_WORKER");
        Preferences.clearAll(context);
    }
}
