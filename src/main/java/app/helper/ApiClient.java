/*
 * Builds and hands out one shared OkHttp client whose interceptor chain stamps every request with
 * auth and device headers, refuses to send when the device reports no network, and optionally
 * logs. getClient creates the client lazily, once, and fetchFromPharmaService goes through it, so
 * all its requests share the 60-second timeouts and interceptors. Interceptors run in the order
 * added: headers first, then the connectivity check, then the logger, so a request blocked for
 * lack of network is never logged.
 */
package app.helper;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import config.ClientConfig;
import app.error.NoInternetException;
import app.util.AppVersionInfo;
import app.util.DeviceInfo;
import app.util.NetworkUtils;
import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
    /**
     * A single client is shared process-wide and built on first use with the application context
     * of the context passed on that first call.
     */
    private static OkHttpClient client = null;
    /**
     * Read only inside createClient, so changing it after the shared client exists has no effect
     * on that client.
     */
    private static boolean loggingEnabled = true;
    private ApiClient() {}

    /**
     * The connectivity Observable wraps a fresh NetworkUtils check, and NetworkActiveInterceptor
     * subscribes to it again for each request, so connectivity is re-checked per call rather than
     * fixed at build time.
     */
    private static OkHttpClient createClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // Header interceptor to add custom headers to outgoing requests
        builder.addInterceptor(new HeaderInterceptor(context));
        // Network interceptor
        builder.addInterceptor(new NetworkActiveInterceptor(Observable.fromCallable(() -> NetworkUtils.isNetworkConnected(context))));
        // Logging
        if (loggingEnabled) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("BizApiOkHttp", message);
                }
            });
            // Request line and status only; headers and bodies carry credentials
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(logger);
        }
        return builder.build();
    }


    /**
     * The unsynchronized null check skips locking once the client exists. The second check inside
     * the lock makes concurrent first callers build it only once. Later calls ignore their context
     * argument.
     */
    public static OkHttpClient getClient(Context context) {
        if (client == null) {
            synchronized (ApiClient.class) {
                if (client == null) {
                    client = createClient(context.getApplicationContext());
                }
            }
        }
        return client;
    }

    /**
     * Runs the call synchronously on the calling thread, so on Android it must not be called from
     * the main thread. The suffix is appended as is after the host and 'pharmaws/', so it carries
     * its own path and any query. HTTP error statuses come back as a Response rather than an
     * exception, and the caller must close the Response.
     */
    public static Response fetchFromPharmaService(Context context, String urlSuffix) throws IOException {
        String url = ApiClientFactory.host("https://gw.api-host.example/") + "pharmaws/" + urlSuffix;
        Request request = new Request.Builder().url(url).build();
        return getClient(context).newCall(request).execute();
    }

    static class HeaderInterceptor implements Interceptor {
        private Context context;
        public HeaderInterceptor(Context ctx) {
            this.context = ctx;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // Authorization is added only when a token is stored. All header values are read fresh
            // on every request, so a login or logout takes effect on the next call without
            // rebuilding the client.
            if (TokenStore.getAccessToken(context) != null) {
                builder.addHeader("Authorization", ClientConfig.getAuthorizationHeader(context));
            }
            builder.addHeader("client_type", "MOBILE");
            builder.addHeader("client_uuid", DeviceInfo.getDeviceId(context));
            builder.addHeader("os", "Android");
            builder.addHeader("os_version", DeviceInfo.getOsVersion());
            builder.addHeader("app_version", AppVersionInfo.getBuildNumber());
            builder.addHeader("app_version_name", AppVersionInfo.getVersionName());
            builder.addHeader("device_info", DeviceInfo.getDeviceModel());
            builder.addHeader("battery_status", DeviceInfo.getBatteryLevelText(context));
            builder.addHeader("gps_enabled", Boolean.toString(DeviceInfo.isGpsEnabled(context)));
            // Carries describeUser's text, for example 'id: 42, code: E7'.
            builder.addHeader(
                    "user_info", UserPrefs.describeUser(context));
            return chain.proceed(builder.build());
        }
    }

    static class NetworkActiveInterceptor implements Interceptor {
        private boolean networkActive;
        private final Observable<Boolean> networkActiveStateObservable;
        public NetworkActiveInterceptor(Observable<Boolean> networkActiveStateObservable) {
            this.networkActiveStateObservable = networkActiveStateObservable;
            // Subscribing here runs the check once at construction. If the check throws, the error
            // goes to logNetworkError and networkActive keeps its previous value, which starts as
            // false.
            networkActiveStateObservable.subscribe(this::setNetworkActive, NetworkActiveInterceptor::logNetworkError);
        }

        private void setNetworkActive(Boolean networkActive) {
            this.networkActive = networkActive;
        }

        private static void logNetworkError(Throwable error) {
            Log.e("BizApiOkHttp", "NetworkActive error " + error.getMessage());
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            try {
                // fromCallable without a scheduler runs the check synchronously inside subscribe,
                // so networkActive is already updated when the next line reads it.
                networkActiveStateObservable.subscribe(this::setNetworkActive, NetworkActiveInterceptor::logNetworkError);
                if (!networkActive) {
                    throw new NoInternetException();
                }
                return chain.proceed(chain.request());
            } catch (Throwable t) {
                // Rethrows whatever was caught without wrapping, whether NoInternetException or an
                // IOException from further down the chain. An unchecked generic cast gets past
                // checked-exception rules.
                throw sneakyThrow(t);
            }
        }
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
                throws T {
            throw (T)throwable;
        }
    }
}
