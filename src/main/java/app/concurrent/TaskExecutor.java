package app.concurrent;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Provides the executors that tasks are run on.
 */
public interface TaskExecutor {
    /**
     * Runs a runnable on the background executor.
     *
     * @param runnable Runnable to be executed on Background thread.
     */
    void executeOnBackground(Runnable runnable);

    /**
     * Returns an Executor that is used to execute tasks on Main Thread.
     *
     * @return Executor that runs tasks on main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Returns the executor behind executeOnBackground, for callers that submit work to it
     * directly.
     */
    SerialExecutor getBackgroundExecutor();
}
