/*
 * Holds one value of type T for a set of listeners, and keeps its source running only while at
 * least one listener is registered. Subclasses give the starting value in computeInitialState,
 * start and stop watching in onStart and onStop, and push changes through setState. A single lock
 * guards both the listener set and the state.
 */
package app.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    private final Object lock = new Object();
    /**
     * Insertion order sets the notification order, and adding the same listener twice has no
     * effect.
     */
    private final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;
    T state;


    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Keeps the application context, so the tracker does not hold on to the shorter-lived
        // context it was given.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }


    public void addListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                // Only the first listener causes the state to be computed and the source started;
                // later listeners reuse the cached state.
                if (listeners.size() == 1) {
                    state = computeInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), state));
                    onStart();
                }
                // The current state is delivered at once on the calling thread, whereas setState
                // changes are posted to the main thread.
                listener.onConstraintChanged(state);
            }
        }
    }


    public abstract T computeInitialState();


    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                onStop();
            }
        }
    }


    /**
     * Set the new state and notify the listeners.
     *
     * @param newState The new state.
     */
    public void setState(T newState) {
        synchronized (lock) {
            // Skips the update when the new value is the same object or equals the old one; null
            // to null is skipped, and any change from or to null counts as new.
            if (state != newState && (state == null || !state.equals(newState))) {
                state = newState;

                // Copied under the lock, so listeners added or removed before the posted task runs
                // do not change who is notified this time.
                final List<ConstraintListener<T>> snapshot = new ArrayList<>(listeners);
                taskExecutor.getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConstraintListener<T> listener : snapshot) {
                            listener.onConstraintChanged(state);
                        }
                    }
                });
            }
        }
    }


    /**
     * Called when a tracker has a first listener.
     */
    public abstract void onStart();


    /**
     * Called when a tracker looses all listeners.
     */
    public abstract void onStop();
}
