package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * {@link TaskExecutor} that posts main thread work to a {@link Handler} on the main looper.
 */
public class DefaultTaskExecutor implements TaskExecutor {

    private final SerialExecutor backgroundExecutor;
    /**
     * Bound to the main looper when this object is constructed, whatever thread builds it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute only posts, so the runnable runs later even when called from the main thread.
     */
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            postToMainThread(runnable);
        }
    };

    /**
     * Creates a new instance of the default task executor.
     * @param executor The Executor that background tasks are run on.
     */
    public DefaultTaskExecutor(Executor executor) {
        // All background work goes through this wrapper around the given executor.
        backgroundExecutor = new SerialExecutorImpl(executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    public SerialExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public void postToMainThread(Runnable runnable) {
        // The boolean returned by post is ignored, so a failed post goes unnoticed.
        mainHandler.post(runnable);
    }

}
