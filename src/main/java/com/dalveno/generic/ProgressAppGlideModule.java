package com.dalveno.generic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {

    public static void registerListener(String url, ProgressListener listener) {
        ProgressDispatcher.putListener(url, listener);
    }

    public static void unregisterListener(String url) {
        ProgressDispatcher.removeListener(url);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Keeps the base module's registrations before adding the progress-reporting loader.
        super.registerComponents(context, glide, registry);
        // Wraps each response body so that download progress is reported
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        // Each response gets its own dispatcher, but listeners and last
                        // percentages live in static maps keyed by URL string.
                        ProgressDispatcher progressDispatcher = new ProgressDispatcher();
                        return response.newBuilder().body(new ProgressResponseBody(request.url(), response.body(), progressDispatcher)).build();
                    }
                }).build();
        // Image downloads go through this client, so the interceptor above wraps every response
        // body.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    private interface ProgressCallback {
        void onProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    public interface ProgressListener {
        float getScale();
        void onProgress(long bytesRead, long expectedLength);
    }

    private static class ProgressDispatcher implements ProgressCallback {
        /**
         * Keys are weak references. Lookups use equals, so any equal URL string finds the listener
         * while the registered key is still reachable.
         */
        private static final WeakHashMap<String, ProgressListener> listeners = new WeakHashMap<>();
        private static final WeakHashMap<String, Long> lastPercent = new WeakHashMap<>();

        private final Handler handler;

        ProgressDispatcher() {
            handler = new Handler(Looper.getMainLooper());
        }

        static synchronized void putListener(String url, ProgressListener listener) {
            listeners.put(url, listener);
        }

        private static synchronized ProgressListener getListener(String url) {
            return listeners.get(url);
        }

        static synchronized void removeListener(String url) {
            listeners.remove(url);
            lastPercent.remove(url);
        }

        /**
         * Zero granularity, the first chunk and completion always dispatch. Otherwise progress is
         * grouped into buckets: 512 of 2048 bytes at granularity 10 gives 25 / 10 = bucket 2. A
         * callback fires only when the bucket changes.
         */
        private boolean shouldDispatch(String key, long current, long total, float granularityPercentage) {
            if (granularityPercentage == 0.0f ||
                    current == 0 || total == current) {
                return true;
            }
            long percent = (long) (current * 100.0f / total / granularityPercentage);
            synchronized (ProgressDispatcher.class) {
                Long lastPercentage = lastPercent.get(key);
                if (lastPercentage == null || percent != lastPercentage) {
                    lastPercent.put(key, percent);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onProgress(HttpUrl url, final long bytesRead, final long totalBytes) {
            final String key = url.toString();
            final ProgressListener listener = getListener(key);
            // URLs with no registered listener produce no callbacks.
            if (listener == null) {
                return;
            }
            // Entries are removed before the final dispatch. The listener captured above still
            // receives the completion callback.
            if (totalBytes <= bytesRead && (totalBytes >= 0 || bytesRead < 0)) {
                removeListener(key);
            }
            if (shouldDispatch(key, bytesRead, totalBytes, listener.getScale())) {
                // Posted to the main looper so listeners can update views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, totalBytes);
                    }
                });
            }
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressCallback listener;
        private final HttpUrl request;
        private BufferedSource bufferedSource;

        ProgressResponseBody(HttpUrl request, ResponseBody responseBody, ProgressCallback progressCallback) {
            this.request = request;
            this.body = responseBody;
            this.listener = progressCallback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Wrapped only once, so repeated calls share one source and the running byte count is
            // not reset.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            }

            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long bytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    long fullLength = body.contentLength();
                    // At end of stream (-1), the count is forced to the full length so the last
                    // report has bytesRead equal to total.
                    if (read == -1) {
                        bytesRead = fullLength;
                    } else {
                        bytesRead += read;
                    }
                    listener.onProgress(request, bytesRead, fullLength);
                    return read;
                }
            };
        }
    }
}
