/*
 * Holds three executors, for background disk work, for network work and for posting back to the
 * main thread, created once per instance.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskIOExecutor;
    private final Executor mainThreadExecutor;
    private final Executor networkIOExecutor;


    public AppExecutors() {
        // Disk tasks run one at a time in submission order, while up to three network tasks run at
        // once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    private AppExecutors(Executor diskIOExecutor, Executor networkIOExecutor, Executor mainThreadExecutor) {
        this.diskIOExecutor = diskIOExecutor;
        this.networkIOExecutor = networkIOExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    // Runs tasks on the main (UI) thread.
    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // Posting queues the runnable and returns at once, even when called from the main
            // thread itself.
            handler.post(runnable);
        }
    }
}
