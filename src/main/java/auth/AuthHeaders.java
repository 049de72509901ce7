package auth;

import android.content.Context;

import config.ClientConfig;

/**
 * The Authorization header value of the stored token, as config.ClientConfig builds it.
 */
public class AuthHeaders {

    public static String getAuthorization(Context context) {
        return ClientConfig.getAuthorizationHeader(context);
    }
}
