package com.dalveno.generic;

import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.concurrent.Executors;

import app.helper.ApiClientFactory;

/**
 * The application as Robolectric runs it (it picks Test + the manifest's application class): first
 * what Android's content providers would initialise (WorkManager, Firebase) and the device's id, then
 * the app's own start. Robolectric makes a new application for each test, so both are set up anew.
 * Retrofit is shown Android's VM, as on a device, so that it answers on the main thread.
 */
public class TestDalveNoApplication extends DalveNoApplication {

    static {
        // Retrofit hands its callbacks to the main thread where it sees Android's VM, as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        // A new process would start without the client the last application built.
        try {
            java.lang.reflect.Field client = ApiClientFactory.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5608");
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("everest-local").setApiKey("local").build());
        super.onCreate();
    }
}
