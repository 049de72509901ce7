/*
 * Builds the HTTP clients and Retrofit instances used to call the backend services. One base
 * OkHttpClient is built lazily and cached. It adds device and auth headers, fails fast when no
 * network is available, and logs traffic when debug logging is on. Each service getter derives a
 * new client from that base with its own timeouts and optional retries. It then wraps that client
 * in Retrofit with a Gson converter whose field-naming policy is chosen per service. Requests pass
 * through the header, connectivity and logging interceptors in that order, then through the retry
 * interceptor when one is added.
 */
package app.helper;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import app.enums.ServicePath;
import app.error.NoInternetException;
import app.util.AppVersionInfo;
import app.util.DeviceInfo;
import app.util.NetworkUtils;
import config.ClientConfig;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {
    /**
     * Built on the first getClient call and reused afterward. The Context given on later calls is
     * ignored, because the interceptors keep the application context from the first call.
     */
    private static OkHttpClient client;
    /**
     * Read once when the class loads, so changing the log level of the BizApi tag later does not
     * switch body logging on or off.
     */
    private static boolean enabled = Log.isLoggable("BizApi", Log.DEBUG);

    public static OkHttpClient getClient(Context context) {
        if(client != null){
            return client;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
         // -------- Connection pool --------
        ConnectionPool pool = new ConnectionPool(
                5,
                5,
                TimeUnit.MINUTES
        );
        // Keeps up to 5 idle connections, each for at most 5 minutes. Clients derived through
        // newBuilder share this pool.
        builder.connectionPool(pool);

        // Application interceptors run in the order they are added. So headers are attached before
        // the connectivity check, and the logger sees the final headers, including Authorization.
        builder.addInterceptor(new HeaderInterceptor(context));
        builder.addInterceptor(new ConnectivityInterceptor(context));

        
        if (enabled) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(ApiClientFactory::logMessage);
            // BODY level logs the headers and full bodies of requests and responses. Each line
            // goes through logMessage, which masks the Authorization line.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        client = builder.build();
        return client;
    }


    private static OkHttpClient buildClient(
            Context context,
            int timeoutMinutes,
            Integer extraRetries
    ) {

        // Derived from the cached base client, so every derived client keeps the base interceptors
        // and pool and adds only its own timeouts and retry step.
        OkHttpClient.Builder builder = getClient(context).newBuilder();

        // Multiplying by 60L makes the product a long. For example, 5 minutes gives 300 seconds
        // and 2 gives 120.
        long timeoutSeconds = timeoutMinutes * 60L;

        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // A null, zero or negative count adds no retry interceptor.
        if (extraRetries != null && extraRetries > 0) {
            // Added after the base interceptors, so a retry re-runs only the rest of the chain
            // below it. Headers, the connectivity check and logging still happen once per call.
            builder.addInterceptor(new RetryInterceptor(extraRetries));
        }

        return builder.build();
    }


    /**
     * The server's host; the system property dalveno.api.base (e.g. "http://127.0.0.1:8080/")
     * replaces the built-in one, the service paths stay appended.
     */
    public static String host(String defaultHost) {
        return System.getProperty("dalveno.api.base", defaultHost);
    }

    /**
     * Matches case-insensitively on the first 14 characters, exactly the length of
     * "Authorization:". Any line for that header is replaced whole, value included.
     */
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
        // The cast to T is erased, so the original exception object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }


// ===== Service endpoints =====

    public static Retrofit getDmsService(Context context) {
        // DMS keeps Java field names as JSON keys, while EXAM and SFA use upper camel case.
        return createService(context, app.enums.ServicePath.DMS, false);
    }

    public static Retrofit getExamService(Context context) {
        return createService(context, app.enums.ServicePath.EXAM, true);
    }

    public static Retrofit getSfaService(Context context) {
        return createService(context, app.enums.ServicePath.SFA, true);
    }

    // ===== Common Builder Logic =====

    public static Retrofit createService(Context context, ServicePath servicePath, boolean upperCamelCase) {
        // UPPER_CAMEL_CASE maps a field named orderId to the JSON key OrderId; IDENTITY leaves it
        // as orderId.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(upperCamelCase ? FieldNamingPolicy.UPPER_CAMEL_CASE : FieldNamingPolicy.IDENTITY)
                .create();

        // The host, possibly replaced through host(), is followed by the service path. Retrofit
        // rejects a base URL that does not end with a slash.
        Retrofit.Builder apiClientBuilder = new Retrofit.Builder()
                .baseUrl(host("https://gateway.example/") + servicePath.getPath())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // Five-minute timeouts and no extra retries. Each call builds a new client and a new
        // Retrofit instance.
        apiClientBuilder.client(buildClient(context, 5, null));
        return apiClientBuilder.build();
    }

    public static Retrofit getSfaServiceFor(Context context, boolean upperCamel) {
        return createService(context, ServicePath.SFA, upperCamel);
    }

    public static Retrofit getDefaultService(Context context) {
        return getSfaService(context);
    }


    /**
     * Same as createService, but with two-minute timeouts and a retry interceptor allowing
     * maxRetry further attempts.
     */
    private static Retrofit createServiceWithTimeout(Context context, ServicePath servicePath, boolean upperCamel, int maxRetry) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(upperCamel ? FieldNamingPolicy.UPPER_CAMEL_CASE : FieldNamingPolicy.IDENTITY)
                .create();

        Retrofit.Builder apiClientBuilder = new Retrofit.Builder()
                .baseUrl(host("https://gateway.example/") + servicePath.getPath())
                .addConverterFactory(GsonConverterFactory.create(gson));
        apiClientBuilder.client(buildClient(context, 2, maxRetry));
        return apiClientBuilder.build();
    }


    public static Retrofit getPBaseService(Context context) {
        return createService(context, ServicePath.P_BASE, false);
    }

    public static Retrofit getPBaseServiceWithTimeout(Context context, int maxRetry) {
        return createServiceWithTimeout(context, ServicePath.P_BASE, false, maxRetry);
    }


    // ===== Connectivity Interceptor =====
    static class ConnectivityInterceptor implements Interceptor {
        private final Context appContext;

        public ConnectivityInterceptor(Context context) {
            this.appContext = context.getApplicationContext();
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Checked before anything is sent, so with no connection the call fails at once
            // instead of waiting out the connect timeout.
            if (!NetworkUtils.isNetworkConnected(appContext)) {
                throw sneakyThrow(new NoInternetException());
            }
            return chain.proceed(chain.request());
        }
    }

    // ===== Header Interceptor =====
    static class HeaderInterceptor implements Interceptor {
        private Context context;

        public HeaderInterceptor(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // The header is added only when an access token is stored. Its value comes from
            // ClientConfig, not from the token read here.
            if (TokenStore.getAccessToken(context) != null) {
                requestBuilder = requestBuilder.addHeader("Authorization", ClientConfig.getAuthorizationHeader(context));
            }

            // These values are read again for every request, so battery and GPS state reflect the
            // moment of sending. addHeader appends rather than replacing a header of the same
            // name.
            requestBuilder = requestBuilder
                    .addHeader("client_type", "MOBILE")
                    .addHeader("client_uuid", DeviceInfo.getDeviceId(context))
                    .addHeader("os", "Android")
                    .addHeader("os_version", DeviceInfo.getOsVersion())
                    .addHeader("app_version", AppVersionInfo.getBuildNumber())
                    .addHeader("app_version_name", AppVersionInfo.getVersionName())
                    .addHeader("device_info", DeviceInfo.getDeviceModel())
                    .addHeader("battery_status", DeviceInfo.getBatteryLevelText(context))
                    .addHeader("gps_enabled", Boolean.toString(DeviceInfo.isGpsEnabled(context)))
                    .addHeader("user_info", UserPrefs.describeUser(context));

            return chain.proceed(requestBuilder.build());
        }
    }

    // ===== Retry Interceptor =====
    public static class RetryInterceptor implements Interceptor {

        private final int maxRetry;

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();
            int retryCount = 0;

            while (true) {
                try {

                    return chain.proceed(request);

                } catch (Exception e) {

                    retryCount++;

                    // Only timeouts, interruptions, refused connections and unresolved hosts are
                    // retried. Other failures, including runtime exceptions, are rethrown at once.
                    boolean shouldRetry =
                            e instanceof SocketTimeoutException ||
                                    e instanceof InterruptedIOException ||
                                    e instanceof ConnectException ||
                                    e instanceof UnknownHostException;

                    // retryCount is 1 after the first failure. So maxRetry 2 allows three attempts
                    // in all, waiting 1 s and then 2 s, and the third failure is rethrown.
                    if (shouldRetry && retryCount <= maxRetry) {

                        try {
                            Thread.sleep(1000L * retryCount);
                        } catch (InterruptedException ignored) { }

                        continue;
                    }

                    // Rethrown unchanged once retries are used up or the failure is not retryable.
                    throw sneakyThrow(e);
                }
            }
        }
    }

}
