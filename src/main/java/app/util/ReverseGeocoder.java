package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Looks up the address of a location off the main thread and hands it back on the main thread.
 */
public class ReverseGeocoder {

    public interface AddressCallback {
        void onAddress(String address);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback gets null when no address is found; after shutdown nothing is looked up.
     */
    public void fetchAddress(Context context, double latitude, double longitude, AddressCallback callback) {
        if (executor.isShutdown()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            String address = CommonUtils.addressFromLocation(appContext, latitude, longitude);
            mainHandler.post(() -> callback.onAddress(address));
        });
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
