package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import ib.f_2;
import ib.g_2;
import ib.l_2;

import kb.j_2;

import rb.n_2;

/**
 * Overrides each chained option setter only to narrow its return type, so call chains stay typed
 * as ImageRequestOptions.
 */
public final class ImageRequestOptions extends RequestOptions {
    @Override
    public ImageRequestOptions S() {
        // The cast holds because the parent returns this instance or a clone of it, both of this
        // class.
        return (ImageRequestOptions) super.S();
    }

    @Override
    public ImageRequestOptions T() {
        return (ImageRequestOptions) super.T();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions X(int value) {
        return (ImageRequestOptions) super.X(value);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(g_2<Y> option, Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions e0(f_2 value) {
        return (ImageRequestOptions) super.e0(value);
    }

    @Override
    public ImageRequestOptions sizeMultiplier(float multiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public ImageRequestOptions g0(boolean flag) {
        return (ImageRequestOptions) super.g0(flag);
    }

    @Override
    public ImageRequestOptions h0(l_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.h0(transformation);
    }

    @Override
    public ImageRequestOptions l0(boolean flag) {
        return (ImageRequestOptions) super.l0(flag);
    }

    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges another options object into this one; the result stays of this class, which the
        // request manager relies on.
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public ImageRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public ImageRequestOptions e() {
        return (ImageRequestOptions) super.e();
    }

    @Override
    public ImageRequestOptions clone() {
        // Clone must keep the subclass type, or every later cast in this class would fail.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public ImageRequestOptions j(j_2 strategy) {
        return (ImageRequestOptions) super.j(strategy);
    }

    @Override
    public ImageRequestOptions k(n_2 strategy) {
        return (ImageRequestOptions) super.k(strategy);
    }

    @Override
    public ImageRequestOptions l(int value) {
        return (ImageRequestOptions) super.l(value);
    }

    @Override
    public ImageRequestOptions m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    public ImageRequestOptions Q() {
        return (ImageRequestOptions) super.Q();
    }

    @Override
    public ImageRequestOptions R() {
        return (ImageRequestOptions) super.R();
    }
}
