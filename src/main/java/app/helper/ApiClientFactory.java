package app.helper;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import app.enums.ServicePath;
import app.exception.NoConnectivityException;
import app.util.AppVersionInfo;
import app.util.DeviceInfo;
import app.util.NetworkUtils;
import app.util.ClientConfig;

public class ApiClientFactory {
    private static qe.b0_2 client;
    private static boolean enabled = true;

    /**
     * Built once and cached. Later calls return the same instance and ignore the context they are
     * given.
     */
    public static qe.b0_2 getClient(Context context) {
        if(client != null){
            return client;
        }
        qe.b0_2.a_2 builder = new qe.b0_2.a_2();
        builder.L(true);
         // -------- Connection pool --------
        qe.k_2 pool = new qe.k_2(
                5,
                5,
                TimeUnit.MINUTES
        );
        builder.f(pool);

        builder.a(new HeaderInterceptor(context));
        builder.a(new ConnectivityInterceptor(context));

        
        if (enabled) {
            ef.a_2 logging = new ef.a_2(ApiClientFactory::logMessage);
            logging.d(ef.a_2.a_3.BODY);
            builder.a(logging);
        }

        client = builder.c();
        return client;
    }


    private static qe.b0_2 buildClient(
            Context context,
            int timeoutMinutes,
            Integer extraRetries
    ) {

        // Starts from the shared client so its interceptors and pool are reused. The shared client
        // keeps its own settings.
        qe.b0_2.a_2 builder = getClient(context).B();

        // For example, 5 minutes becomes 300 seconds, and the same value is set on all three
        // timeouts.
        long timeoutSeconds = timeoutMinutes * 60L;

        builder.e(timeoutSeconds, TimeUnit.SECONDS);
        builder.K(timeoutSeconds, TimeUnit.SECONDS);
        builder.M(timeoutSeconds, TimeUnit.SECONDS);

        // Null or zero adds no retry layer.
        if (extraRetries != null && extraRetries > 0) {
            builder.a(new RetryInterceptor(extraRetries));
        }

        return builder.c();
    }


    private static void logMessage(String message) {
        // Keep the access token out of the log
        if (message != null && message.regionMatches(true, 0, "Authorization:", 0, 14)) {
            message = "Authorization: <redacted>";
        }
        Log.d("BizApi", message);
    }

    // The interceptor method declares no checked exceptions, so they are rethrown unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original exception is thrown unchanged.
        throw (T) thrown;
    }


// ===== Service endpoints =====

    public static if_.c0_2 getDmsService(Context context) {
        // DMS and P_BASE keep field names as written, while EXAM and SFA map them in upper camel
        // case.
        return createService(context, app.enums.ServicePath.DMS, false);
    }

    public static if_.c0_2 getExamService(Context context) {
        return createService(context, app.enums.ServicePath.EXAM, true);
    }

    public static if_.c0_2 getSfaService(Context context) {
        return createService(context, app.enums.ServicePath.SFA, true);
    }

    // ===== Common Builder Logic =====

    public static if_.c0_2 createService(Context context, ServicePath servicePath, boolean upperCamelCase) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(upperCamelCase ? FieldNamingPolicy.UPPER_CAMEL_CASE : FieldNamingPolicy.IDENTITY)
                .create();

        // The base URL is the gateway followed by the service path.
        if_.c0_2.b_2 apiClientBuilder = new if_.c0_2.b_2()
                .b("https://gateway.example/" + servicePath.getPath())
                .a(jf.a_2.f(gson));
        // Each call builds a new client with 5-minute timeouts and no retry layer.
        apiClientBuilder.f(buildClient(context, 5, null));
        return apiClientBuilder.d();
    }

    public static if_.c0_2 getSfaServiceFor(Context context, boolean upperCamel) {
        return createService(context, ServicePath.SFA, upperCamel);
    }

    public static if_.c0_2 getDefaultService(Context context) {
        return getSfaService(context);
    }


    private static if_.c0_2 createServiceWithTimeout(Context context, ServicePath servicePath, boolean upperCamel, int maxRetry) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(upperCamel ? FieldNamingPolicy.UPPER_CAMEL_CASE : FieldNamingPolicy.IDENTITY)
                .create();

        if_.c0_2.b_2 apiClientBuilder = new if_.c0_2.b_2()
                .b("https://gateway.example/" + servicePath.getPath())
                .a(jf.a_2.f(gson));
        // Uses 2-minute (120 s) timeouts and up to maxRetry extra attempts.
        apiClientBuilder.f(buildClient(context, 2, maxRetry));
        return apiClientBuilder.d();
    }


    public static if_.c0_2 getPBaseService(Context context) {
        return createService(context, ServicePath.P_BASE, false);
    }

    public static if_.c0_2 getPBaseServiceWithTimeout(Context context, int maxRetry) {
        return createServiceWithTimeout(context, ServicePath.P_BASE, false, maxRetry);
    }


    // ===== Connectivity Interceptor =====
    static class ConnectivityInterceptor implements qe.y_2 {
        private final Context appContext;

        public ConnectivityInterceptor(Context context) {
            // Holds the application context so the interceptor does not keep an activity alive.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public qe.f0_2 a(qe.y_2.a_2 chain) {
            // Fails before the request is sent when no network is connected.
            if (!NetworkUtils.isNetworkConnected(appContext)) {
                throw sneakyThrow(new NoConnectivityException());
            }
            return chain.c(chain.b());
        }
    }

    // ===== Header Interceptor =====
    static class HeaderInterceptor implements qe.y_2 {
        private Context context;

        public HeaderInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public qe.f0_2 a(qe.y_2.a_2 chain) {
            qe.d0_2 request = chain.b();
            qe.d0_2.a_2 requestBuilder = request.i();
            // The header is added only when an access token is stored. Its value comes from
            // ClientConfig.
            if (TokenStore.getAccessToken(context) != null) {
                requestBuilder = requestBuilder.a("Authorization", ClientConfig.getAuthorizationHeader(context));
            }

            // Device, battery and GPS values are read again for every request.
            requestBuilder = requestBuilder
                    .a("client_type", "MOBILE")
                    .a("client_uuid", DeviceInfo.getDeviceId(context))
                    .a("os", "Android")
                    .a("os_version", DeviceInfo.getOsVersion())
                    .a("app_version", AppVersionInfo.getBuildNumber())
                    .a("app_version_name", AppVersionInfo.getVersionName())
                    .a("device_info", DeviceInfo.getDeviceModel())
                    .a("battery_status", DeviceInfo.getBatteryLevelText(context))
                    .a("gps_enabled", Boolean.toString(DeviceInfo.isGpsEnabled(context)))
                    .a("user_info", TeamAccess.describeUser(context));

            return chain.c(requestBuilder.b());
        }
    }

    // ===== Retry Interceptor =====
    public static class RetryInterceptor implements qe.y_2 {

        private final int maxRetry;

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public qe.f0_2 a(qe.y_2.a_2 chain) {

            qe.d0_2 request = chain.b();
            // retryCount counts failures. With maxRetry 3 there are at most 4 attempts, with waits
            // of 1 s, 2 s and 3 s between them.
            int retryCount = 0;

            while (true) {
                try {

                    return chain.c(request);

                } catch (Exception e) {

                    retryCount++;

                    // Any other exception is rethrown without retrying.
                    boolean shouldRetry =
                            e instanceof SocketTimeoutException ||
                                    e instanceof InterruptedIOException ||
                                    e instanceof ConnectException ||
                                    e instanceof UnknownHostException;

                    if (shouldRetry && retryCount <= maxRetry) {

                        try {
                            // An interrupt during the wait is swallowed and the retry still goes
                            // ahead.
                            Thread.sleep(1000L * retryCount);
                        } catch (InterruptedException ignored) { }

                        continue;
                    }

                    throw sneakyThrow(e);
                }
            }
        }
    }

}
