package power;

import android.content.Context;
import android.os.PowerManager;

/**
 * A partial wake lock that keeps the CPU on between acquire and release.
 */
public class WakeLockManager {

    private static PowerManager.WakeLock wakeLock;

    public static synchronized void acquire(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "everest:location_upload");
        }
        wakeLock.acquire();
    }

    public static synchronized void release(Context context) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
