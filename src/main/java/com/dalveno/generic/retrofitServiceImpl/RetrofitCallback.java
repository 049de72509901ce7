package com.dalveno.generic.retrofitServiceImpl;

import android.content.Context;

import app.helper.TokenStore;
import config.ClientConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the service calls. A 401 refreshes the access token and repeats the call once with
 * the new token; only when that fails, or for the token request itself, does the 401 reach
 * {@link #onResponse(Response)}.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    protected final Context context;
    private boolean retried;

    public RetrofitCallback(Context context) {
        this.context = context;
    }

    public abstract void onResponse(Response<T> response);

    public abstract void onFailure(Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 401 && !retried && TokenStore.getRefreshToken(context) != null
                && !call.request().url().encodedPath().endsWith("oauth/token")) {
            retried = true;
            // A token renewed while this call was out is used at once, without another refresh
            String sent = response.raw().request().header("Authorization");
            if (!ClientConfig.getAuthorizationHeader(context).equals(sent)) {
                call.clone().enqueue(this);
                return;
            }
            AuthTokenManager.refreshToken(context, refreshed -> {
                if (refreshed) {
                    call.clone().enqueue(this);
                } else {
                    onResponse(response);
                }
            });
            return;
        }
        onResponse(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }
}
