package com.dalveno.generic;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dalveno.generic.database.AppDatabase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.helper.ApiClientFactory;
import app.repository.KeyValueRepository;

/**
 * The application as Robolectric runs it (it picks Test + the manifest's application class): first
 * what Android's content providers would initialise (WorkManager, Picasso, Firebase) and the device's id, then
 * the app's own start. Robolectric makes a new application for each test, so both are set up anew.
 * Retrofit is shown Android's VM, as on a device, so that it answers on the main thread.
 */
public class TestDalveNoApplication extends DalveNoApplication {

    /** Set by a test class whose work waits for WorkManager's test driver: its periods, delays and constraints. */
    public static boolean workTestDriver;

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
        // A new process would start without the view-model factory, the database, the work manager and the file
        // provider's folders (the last test's own) that the last application built.
        try {
            java.lang.reflect.Field viewModels = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            viewModels.setAccessible(true);
            viewModels.set(null, null);
            java.lang.reflect.Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
            AppDatabase.getInstance(this, null);
            java.lang.reflect.Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5608");
        // The device is online: its network reaches the server (validated), as WorkManager asks.
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Android names the app's process after its package; WorkManager runs work only there.
        ShadowApplication.setProcessName(getPackageName());
        WorkManagerImpl.setDelegate(null);
        Configuration work = new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setDefaultProcessName(getPackageName()).build();
        if (workTestDriver) WorkManagerTestInitHelper.initializeTestWorkManager(this, work, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
        else WorkManager.initialize(this, work);
        // The device's shared storage, where the camera and the gallery keep images.
        ShadowEnvironment.addExternalDir("storage");
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("everest-local").setApiKey("local").build());
        super.onCreate();
        // Work the last test left running may since have built the clients with its own application (its user's token)
        // and handed its own database to a repository; each is built anew here.
        try {
            java.lang.reflect.Field client = ApiClientFactory.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
            ApiClientFactory.getClient(this);
            java.lang.reflect.Field pharmaClient = app.helper.ApiClient.class.getDeclaredField("client");
            pharmaClient.setAccessible(true);
            pharmaClient.set(null, null);
            app.helper.ApiClient.getClient(this);
            for (Class<?> type : repositories()) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (field.getType() == type && Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, null);
                        type.getMethod("getInstance", AppDatabase.class).invoke(null, getDatabase());
                    }
                }
            }
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's repositories: each holds the database in a static instance. */
    private static List<Class<?>> repositories() throws ClassNotFoundException, URISyntaxException {
        List<Class<?>> types = new ArrayList<>();
        File folder = new File(KeyValueRepository.class.getResource("KeyValueRepository.class").toURI()).getParentFile();
        for (String file : folder.list()) {
            if (!file.contains("$")) {
                types.add(Class.forName("app.repository." + file.replace(".class", "")));
            }
        }
        return types;
    }
}
