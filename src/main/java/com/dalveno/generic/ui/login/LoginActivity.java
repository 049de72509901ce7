/*
 * Signs a user in with an OAuth password grant and then moves on to the sync screen. attemptLogin
 * validates the two fields and resets the retry counter, and performLogin sends the id, password
 * and device and app details through Retrofit. The first 401 triggers one silent retry. Any other
 * reply goes to handleLoginResponse, which requires both an access token and a refresh token. It
 * then stores the token fields, marks the device logged in and opens SyncActivity, finishing this
 * screen. The fields set in initToolbar are used by initObservers and refreshData, so view lookup
 * has to come first.
 */
package com.dalveno.generic.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.api.OAuthApi;
import config.ClientConfig;
import app.error.ValidationException;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import app.util.AppVersionInfo;
import app.util.CommonUtils;
import app.util.DeviceInfo;
import app.util.DeviceStatusHelper;
import app.util.UiHelper;

import com.dalveno.generic.response.OAuthTokenResponse;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.ui.DalveNoBaseActivity;
import com.dalveno.generic.ui.sync.SyncActivity;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends DalveNoBaseActivity {
    private Button loginButton;
    private EditText idField;
    private EditText passwordField;
    private ScrollView scrollView;
    private TextView versionText;
    /**
     * Counts automatic retries for the current login. Each button press resets it to 0, which
     * allows at most one retry per press.
     */
    private int loginAttempts;

    private void attemptLogin() {
        String id = this.idField.getText().toString();
        String password = this.passwordField.getText().toString();

        if (validateInputs(id, password)) {
            loginAttempts = 0;
            // Only the id is trimmed. The password is sent exactly as typed.
            this.performLogin(CommonUtils.trimText(id), password);
        }
    }

    private void handleLoginResponse(OAuthTokenResponse response) {
        try {
            // Retrofit's body() is null for a non-success reply, so a second 401 ends up here and
            // shows the generic error.
            if (response == null) {
                throw new ValidationException();
            } else if (CommonUtils.isEmpty(response.getAccessToken())) {
                throw new ValidationException("Authentication Failed: Access Token");
            } else if (CommonUtils.isEmpty(response.getRefreshToken())) {
                throw new ValidationException("Authentication Failed: Refresh Token");
            }
            saveToken(response);
            DeviceStatusHelper.setLoggedIn(this, true);
            openSync();
        } catch (ValidationException e) {
            this.showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void onLoginClick(View view) {
        this.attemptLogin();
    }

    private boolean onPasswordTouch(View tv, MotionEvent event) {
        // A tap on the trailing eye icon toggles password visibility
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release whose x position lies within the field's right compound padding counts as
            // a tap on the eye icon. Returning true consumes the touch.
            if (event.getX() >= this.passwordField.getWidth() -
                    this.passwordField.getCompoundPaddingRight()) {
                this.togglePasswordVisibility();
                return true;
            }
        }
        return false;
    }

    private void performLogin(String id, String password) {
        // The grant type is "password", and the typed id is sent with this prefix as the username.
        String username = "evst." + id;
        Call<OAuthTokenResponse> call = ApiClientFactory.getSfaService(this).create(OAuthApi.class)
                .requestOAuthToken(
                ClientConfig.getClientId(), "password", username, password, "MOBILE",
                DeviceInfo.getDeviceId(this), "Android",
                DeviceInfo.getOsVersion(),
                AppVersionInfo.getBuildNumber(),
                AppVersionInfo.getVersionName(),
                DeviceInfo.getDeviceModel());
        showProgress();
        call.enqueue(new RetrofitCallback<OAuthTokenResponse>(this) {
            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }

            @Override
            public void onResponse(Response<OAuthTokenResponse> response) {
                // On a 401 the progress indicator stays visible while the same credentials are
                // sent once more. Every other outcome hides it.
                if (response.code() == 401 && loginAttempts == 0) {
                    ++loginAttempts;
                    performLogin(id, password);
                } else {
                    hideProgress();
                    handleLoginResponse(response.body());
                }
            }
        });
    }

    private void saveToken(OAuthTokenResponse authToken) {
        TokenStore.setAccessToken(this, authToken.getAccessToken());
        TokenStore.setTokenType(this, authToken.getTokenType());
        TokenStore.setRefreshToken(this, authToken.getRefreshToken());
        TokenStore.setExpiresIn(this, authToken.getExpiresIn());
    }

    private void openSync() {
        Intent intent = new Intent(this, SyncActivity.class);
        intent.putExtra("from_login", true);
        this.startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from sync does not
        // return here.
        this.finish();
    }

    private void togglePasswordVisibility() {
        // Changing the input type moves the cursor, so its position is saved here and restored
        // afterwards.
        int selection = this.passwordField.getSelectionEnd();

        // Only the exact hidden-password type switches to visible. Any other type, including the
        // visible one, falls through to hidden. The icon shown reflects what the next tap will do.
        if (this.passwordField.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            this.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, R.drawable.ic_eye_close, 0);
        } else {
            this.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, R.drawable.ic_eye_open, 0);
        }
        this.passwordField.setSelection(selection);
    }

    private boolean validateInputs(String id, String password) {
        if (CommonUtils.isEmpty(id)) {
            this.showToast(R.string.login_toast_id_mandatory);
            this.idField.requestFocus();
            this.scrollView.smoothScrollTo(0, this.idField.getTop() - 32);
            return false;
        } else if (password == null || password.trim().length() == 0) {
            this.showToast(R.string.login_toast_password_mandatory);
            this.passwordField.requestFocus();
            this.scrollView.smoothScrollTo(0, this.passwordField.getTop() - 32);
            return false;
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initObservers() {
        super.initObservers();
        this.loginButton.setOnClickListener(this::onLoginClick);
        this.passwordField.setOnTouchListener(this::onPasswordTouch);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.scrollView = this.findViewById(R.id.scroll_view_main);
        this.idField = this.findViewById(R.id.et_login_id);
        this.passwordField = this.findViewById(R.id.et_login_password);
        this.loginButton = this.findViewById(R.id.btn_login);
        this.versionText = this.findViewById(R.id.tv_version_name);
    }

    @Override
    protected void refreshData() {
        this.versionText.setText(UiHelper.formatResourceWithText(this, R.string.version_name, AppVersionInfo.getVersionName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        this.initActivity();
    }

    @Override
    protected void initActivity() {
        super.initActivity();
    }
}
