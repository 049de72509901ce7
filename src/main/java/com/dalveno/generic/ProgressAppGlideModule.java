package com.dalveno.generic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import ff.c0_2;
import ff.f_2;
import ff.h_2;
import ff.k_2;
import ff.p_2;

import java.io.InputStream;
import java.util.WeakHashMap;

import ob.g_2;

import qe.b0_2;
import qe.d0_2;
import qe.f0_2;
import qe.g0_2;
import qe.x_2;
import qe.y_2;
import qe.z_2;

import app.glide.config.a_2;

public class ProgressAppGlideModule extends a_2 {

    public static void registerListener(String url, ProgressListener listener) {
        ProgressDispatcher.putListener(url, listener);
    }

    public static void unregisterListener(String url) {
        ProgressDispatcher.removeListener(url);
    }

    @Override
    public void a(Context context, Glide glide, Registry registry) {
        // Keeps the base module's registrations before adding the progress-reporting loader.
        super.a(context, glide, registry);
        // Wraps each response body so that download progress is reported
        b0_2 client = new b0_2.a_2()
                .b(new y_2() {
                    @Override
                    public f0_2 a(y_2.a_2 chain) {
                        d0_2 request = chain.b();
                        f0_2 response = chain.c(request);
                        // Each response gets its own dispatcher, but listeners and last
                        // percentages live in static maps keyed by URL string.
                        ProgressDispatcher progressDispatcher = new ProgressDispatcher();
                        return response.b0().b(new ProgressResponseBody(request.k(), response.b(), progressDispatcher)).c();
                    }
                }).c();
        // Image downloads go through this client, so the interceptor above wraps every response
        // body.
        registry.r(g_2.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    private interface ProgressCallback {
        void onProgress(x_2 url, long bytesRead, long totalBytes);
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

        static void putListener(String url, ProgressListener listener) {
            listeners.put(url, listener);
        }

        static void removeListener(String url) {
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
            Long lastPercentage = lastPercent.get(key);
            if (lastPercentage == null || percent != lastPercentage) {
                lastPercent.put(key, percent);
                return true;
            }
            return false;
        }

        @Override
        public void onProgress(x_2 url, final long bytesRead, final long totalBytes) {
            final String key = url.toString();
            final ProgressListener listener = listeners.get(key);
            // URLs with no registered listener produce no callbacks.
            if (listener == null) {
                return;
            }
            // Entries are removed before the final dispatch. The listener captured above still
            // receives the completion callback.
            if (totalBytes <= bytesRead) {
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

    private static class ProgressResponseBody extends g0_2 {
        private final g0_2 body;
        private final ProgressCallback listener;
        private final x_2 request;
        private h_2 bufferedSource;

        ProgressResponseBody(x_2 request, g0_2 responseBody, ProgressCallback progressCallback) {
            this.request = request;
            this.body = responseBody;
            this.listener = progressCallback;
        }

        @Override
        public z_2 o() {
            return body.o();
        }

        @Override
        public long i() {
            return body.i();
        }

        @Override
        public h_2 y() {
            // Wrapped only once, so repeated calls share one source and the running byte count is
            // not reset.
            if (bufferedSource == null) {
                bufferedSource = p_2.d(wrapSource(body.y()));
            }

            return bufferedSource;
        }

        private c0_2 wrapSource(c0_2 source) {
            return new k_2(source) {
                long bytesRead = 0L;

                @Override
                public long k0(f_2 sink, long byteCount) {
                    long read = super.k0(sink, byteCount);
                    long fullLength = body.i();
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
