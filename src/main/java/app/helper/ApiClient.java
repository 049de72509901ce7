package app.helper;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.auth.ClientConfig;
import app.exception.NetworkInactiveException;
import app.util.AppVersionInfo;
import app.util.DeviceInfo;
import app.util.NetworkUtils;

public class ApiClient {
    /**
     * A single client is shared process-wide and built on first use with the context passed on
     * that first call.
     */
    private static qe.b0_2 client = null;
    private static boolean loggingEnabled = true;
    private ApiClient() {}

    private static qe.b0_2 createClient(Context context) {
        qe.b0_2.a_2 builder = new qe.b0_2.a_2();
        // Connect, read and write timeouts are each 60 seconds.
        builder.e(60L, TimeUnit.SECONDS);
        builder.K(60L, TimeUnit.SECONDS);
        builder.M(60L, TimeUnit.SECONDS);
        // Header interceptor to add custom headers to outgoing requests
        builder.a(new HeaderInterceptor(context));
        // Network interceptor
        builder.a(new NetworkActiveInterceptor(yc.d_2.d(NetworkUtils.isNetworkConnected(context))));
        // Logging
        if (loggingEnabled) {
            ef.a_2 logger = new ef.a_2(new ef.a_2.b_2() {
                @Override
                public void a(String message) {
                    Log.d("BizApiOkHttp", message);
                }
            });
            // Request line and status only; headers and bodies carry credentials
            logger.d(ef.a_2.a_3.BASIC);
            builder.a(logger);
        }
        return builder.c();
    }


    /**
     * Double-checked creation without a volatile field, so only the synchronized block guarantees
     * a single build.
     */
    public static qe.b0_2 getClient(Context context) {
        if (client == null) {
            synchronized (ApiClient.class) {
                if (client == null) {
                    client = createClient(context);
                }
            }
        }
        return client;
    }

    public static qe.f0_2 fetchFromPharmaService(Context context, String urlSuffix) {
        String url = "https://gw.api-host.example/pharmaws/" + urlSuffix;
        qe.d0_2 request = new qe.d0_2.a_2().i(url).b();
        // Blocking call: it must not run on the main thread, and the caller must close the
        // response.
        return getClient(context).a(request).execute();
    }

    static class HeaderInterceptor implements qe.y_2 {
        private Context context;
        public HeaderInterceptor(Context ctx) {
            this.context = ctx;
        }

        @Override
        public qe.f0_2 a(qe.y_2.a_2 chain) {
            qe.d0_2.a_2 builder = chain.b().i();
            // The Authorization header is added only when an access token is stored.
            if (TokenStore.getAccessToken(context) != null) {
                builder.a("Authorization", ClientConfig.getAuthorization(context));
            }
            builder.a("client_type", "MOBILE");
            builder.a("client_uuid", DeviceInfo.getDeviceId(context));
            builder.a("os", "Android");
            builder.a("os_version", DeviceInfo.getOsVersion());
            builder.a("app_version", AppVersionInfo.getBuildNumber());
            builder.a("app_version_name", AppVersionInfo.getVersionName());
            builder.a("device_info", DeviceInfo.getDeviceModel());
            builder.a("battery_status", DeviceInfo.getBatteryLevelText(context));
            builder.a("gps_enabled", Boolean.toString(DeviceInfo.isGpsEnabled(context)));
            // Every request carries the stored user id and code, or -1 and null before login.
            builder.a(
                    "user_info", UserPrefs.describeUser(context));
            return chain.c(builder.b());
        }
    }

    static class NetworkActiveInterceptor implements qe.y_2 {
        /**
         * Starts false, so requests fail until the observable first reports that the network is
         * connected.
         */
        private boolean networkActive;
        public NetworkActiveInterceptor(yc.d_2<Boolean> networkActiveStateObservable) {
            networkActiveStateObservable.h(this::setNetworkActive, NetworkActiveInterceptor::logNetworkError);
        }

        private void setNetworkActive(Boolean networkActive) {
            this.networkActive = networkActive;
        }

        private static void logNetworkError(Throwable error) {
            Log.e("BizApiOkHttp", "NetworkActive error " + error.getMessage());
        }

        @Override
        public qe.f0_2 a(qe.y_2.a_2 chain) {
            try {
                if (!networkActive) {
                    throw new NetworkInactiveException();
                }
                return chain.c(chain.b());
            } catch (Throwable t) {
                // Rethrows checked exceptions unchecked so they pass through the interface method,
                // which does not declare them.
                throw sneakyThrow(t);
            }
        }
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
                throws T {
            throw (T)throwable;
        }
    }
}
