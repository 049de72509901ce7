/*
 * Persists auth values as preference entries under fixed keys: access token, refresh token, token
 * type and an expiry number. The token getters return null when nothing is stored.
 */
package app.helper;

import android.content.Context;

import app.util.Preferences;

/**
 * Reads and writes auth tokens in the preferences.
 */
public class TokenStore {
    /**
     * The header interceptor in ApiClientFactory adds an Authorization header only when this
     * returns non-null.
     */
    public static String getAccessToken(Context context) {
        return Preferences.getString2(context, "PREF_ACCESS_TOKEN", null);
    }

    public static String getRefreshToken(Context context) {
        return Preferences.getString2(context, "PREF_REFRESH_TOKEN", null);
    }

    public static void setAccessToken(Context context, String token) {
        Preferences.putString2(context, "PREF_ACCESS_TOKEN", token);
    }

    public static void setExpiresIn(Context context, int expiresIn) {
        Preferences.putInt2(context, "PREF_EXPIRES_IN", expiresIn);
    }

    public static void setRefreshToken(Context context, String token) {
        Preferences.putString2(context, "PREF_REFRESH_TOKEN", token);
    }

    public static void setTokenType(Context context, String type) {
        Preferences.putString2(context, "PREF_TOKEN_TYPE", type);
    }
}
