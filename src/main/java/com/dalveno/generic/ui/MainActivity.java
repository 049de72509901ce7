/*
 * Launch screen that asks for permissions through PermissionRequester in onCreate and routes by
 * the result. When permissions are granted it checks the stored access token: without one it opens
 * login after a two-second delay, and with one it opens the home screen at once. A denial finishes
 * the activity and kills the process. onDestroy removes a pending login post so it cannot fire
 * after the activity is gone.
 */
package com.dalveno.generic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.helper.PermissionCallback;
import app.helper.PermissionRequester;
import app.helper.TokenStore;

import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.seliconPlus.everest.R;

/**
 * Class to handle logic for {@link MainActivity}
 * <p>
 * extends {@link DalveNoBaseActivity}
 * <p>
 * implements {@link PermissionCallback}
 * </p>
 * </p>
 */
public class MainActivity extends DalveNoBaseActivity implements PermissionCallback {

    private PermissionRequester presenter;

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private final Handler handler = new Handler();

    /**
     * Kept in a field so onDestroy can remove this exact instance from the handler.
     */
    private final Runnable loginRunnable = this::goToLoginScreen;

    private void checkSessionAndNavigate() {
        if (TokenStore.getAccessToken(this) == null) {
            handler.postDelayed(loginRunnable, 2000);
        } else {
            goToHome();
        }
    }

    private void initPresenter() {

        presenter = new PermissionRequester(this);
        presenter.requestAllPermissions(this);
    }

    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void goToLoginScreen() {

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(loginRunnable);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to the requester, which answers through onGranted or onDenied.
        presenter.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDenied() {
        // User denied permissions, close the app
        finish();
        // Killing the process after finish() also ends any other component still running in it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onGranted() {
        // At this point, permissions are granted, now check for session
        checkSessionAndNavigate();
    }
}
