package com.dalveno.generic;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.concurrent.Executors;

/**
 * The application as Robolectric runs it (it picks Test + the manifest's application class): first
 * what Android's content providers would initialise (WorkManager, Firebase), then the app's own start.
 */
public class TestDalveNoApplication extends DalveNoApplication {

    @Override
    public void onCreate() {
        WorkManager.initialize(this, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("everest-local").setApiKey("local").build());
        super.onCreate();
    }
}
