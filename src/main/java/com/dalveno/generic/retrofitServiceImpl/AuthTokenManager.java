package com.dalveno.generic.retrofitServiceImpl;

import android.content.Context;

import com.dalveno.generic.response.OAuthTokenResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.OAuthApi;
import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import config.ClientConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Renews the access token with the stored refresh token. Calls that arrive while a refresh is
 * running wait for it instead of starting another one.
 */
public class AuthTokenManager {
    interface RefreshListener {
        void onRefreshed(boolean refreshed);
    }

    private static final List<RefreshListener> waiting = new ArrayList<>();
    private static boolean refreshing;

    /**
     * Starts the refresh in the background; the next request carries the new token.
     */
    public static void refreshToken(Context context) {
        refreshToken(context, null);
    }

    static void refreshToken(Context context, RefreshListener listener) {
        synchronized (waiting) {
            if (listener != null) {
                waiting.add(listener);
            }
            if (refreshing) {
                return;
            }
            refreshing = true;
        }
        Context appContext = context.getApplicationContext();
        Call<OAuthTokenResponse> call = ApiClientFactory.getSfaService(appContext).create(OAuthApi.class)
                .refreshOAuthToken(ClientConfig.getClientId(), "refresh_token", TokenStore.getRefreshToken(appContext));
        call.enqueue(new Callback<OAuthTokenResponse>() {
            @Override
            public void onResponse(Call<OAuthTokenResponse> call, Response<OAuthTokenResponse> response) {
                OAuthTokenResponse token = response.body();
                boolean refreshed = response.isSuccessful() && token != null && token.getAccessToken() != null
                        && !token.getAccessToken().isEmpty();
                if (refreshed) {
                    TokenStore.setAccessToken(appContext, token.getAccessToken());
                    TokenStore.setTokenType(appContext, token.getTokenType());
                    TokenStore.setExpiresIn(appContext, token.getExpiresIn());
                    // The server may keep the refresh token it issued at login
                    if (token.getRefreshToken() != null && !token.getRefreshToken().isEmpty()) {
                        TokenStore.setRefreshToken(appContext, token.getRefreshToken());
                    }
                }
                finish(refreshed);
            }

            @Override
            public void onFailure(Call<OAuthTokenResponse> call, Throwable t) {
                finish(false);
            }
        });
    }

    private static void finish(boolean refreshed) {
        List<RefreshListener> listeners;
        synchronized (waiting) {
            listeners = new ArrayList<>(waiting);
            waiting.clear();
            refreshing = false;
        }
        for (RefreshListener listener : listeners) {
            listener.onRefreshed(refreshed);
        }
    }
}
