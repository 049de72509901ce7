package com.dalveno.generic;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.DeviceStatusHelper;

public class AppForegroundTracker implements DefaultLifecycleObserver {

    /**
     * Static so isInBackground can be read without a tracker instance. It starts false, so the app
     * counts as in the background until the first onStart.
     */
    private static boolean isForeground = false;

    private final Context appContext;

    public AppForegroundTracker(Context context) {
        // Keeps only the application context, so the observer never holds on to an Activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d("asdb", "App in foreground");
        isForeground = true;
        DeviceStatusHelper.setForegroundState(appContext, true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Log.d("asdb", "App in background");
        isForeground = false;
        DeviceStatusHelper.setForegroundState(appContext, false);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    public static boolean isInBackground() {
        return !isForeground;
    }
}
