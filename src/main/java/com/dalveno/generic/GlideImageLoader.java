package com.dalveno.generic;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;

public class GlideImageLoader {

    private ImageView imageView;
    private ProgressBar progressBar;

    public GlideImageLoader(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showImage() {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void load(String url, RequestOptions options) {
        loadImage(url, options);
    }

    public void loadImage(String url, RequestOptions options) {
        // Returns before any listener is registered or the progress bar is shown.
        if (url == null || options == null) return;

        showProgress();
        // Registered before the request starts, so the first progress callback finds the listener.
        ProgressAppGlideModule.registerListener(
                url,
                new ProgressAppGlideModule.ProgressListener() {
                    @Override
                    public float getScale() {
                        // A scale of 1 means the progress bar updates once per whole-percent
                        // change.
                        return 1.0f;
                    }

                    @Override
                    public void onProgress(long bytesRead, long expectedLength) {
                        if (progressBar != null && expectedLength > 0) {
                            // Percent of the download, e.g. 300 of 1200 bytes gives 300 * 100 /
                            // 1200 = 25.
                            progressBar.setProgress((int) (bytesRead * 100 / expectedLength));
                        }
                    }
                });

        RequestBuilder<Drawable> builder =
                Glide.with(imageView.getContext())
                        .load(url)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .fitCenter();

        builder
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options.skipMemoryCache(true))
                .listener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(
                                    Drawable resource,
                                    Object model,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean isFirstResource) {
                                // Unregistering here and in onLoadFailed keeps the static listener
                                // map from holding this URL after the load.
                                ProgressAppGlideModule.unregisterListener(url);
                                showImage();
                                // Returning false lets Glide still set the resource on the target.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(
                                    GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource) {
                                ProgressAppGlideModule.unregisterListener(url);
                                // The progress bar is hidden on failure too, so it never stays
                                // visible after the load ends.
                                showImage();
                                return false;
                            }
                        })
                .into(imageView);
    }
}
