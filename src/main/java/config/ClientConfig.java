package config;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.helper.TokenStore;
import app.util.Preferences;

/**
 * The app's own OAuth client and the Authorization header values built from it and from the
 * stored token.
 */
public class ClientConfig {
    private static final String CLIENT_ID = "everest-android";
    private static final String CLIENT_SECRET = "everest-android-secret";

    /**
     * Basic credentials of the client, sent with the token requests.
     */
    public static String getClientId() {
        byte[] credentials = (CLIENT_ID + ":" + CLIENT_SECRET).getBytes(StandardCharsets.UTF_8);
        return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
    }

    /**
     * The stored access token with its type, e.g. "bearer 2f0c...".
     */
    public static String getAuthorizationHeader(Context context) {
        String tokenType = Preferences.getString2(context, "PREF_TOKEN_TYPE", "bearer");
        return tokenType + " " + TokenStore.getAccessToken(context);
    }
}
