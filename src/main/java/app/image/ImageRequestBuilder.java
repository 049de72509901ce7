package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import ib.f_2;
import ib.g_2;
import ib.l_2;

import kb.j_2;

import rb.n_2;

/**
 * Narrows the return type of each chained builder method so callers keep the subclass type without
 * casting.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only the request manager in this package creates these builders.
     */
    ImageRequestBuilder(Glide glide,
                        RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> m0(RequestListener<TranscodeType> listener) {
        // Every override here only delegates to the parent and casts; the cast holds because the
        // parent returns this builder or a clone of it.
        return (ImageRequestBuilder<TranscodeType>) super.m0(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e() {
        return (ImageRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Clone must yield this subclass, otherwise casts in later chained calls would throw.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> j(j_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k(n_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.k(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.l(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> m() {
        return (ImageRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> z0(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.z0(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        // Both load overloads are narrowed so that loading does not drop back to the plain builder
        // type.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Q() {
        return (ImageRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> R() {
        return (ImageRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> S() {
        return (ImageRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> T() {
        return (ImageRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> X(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.X(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(g_2<Y> option, Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e0(f_2 value) {
        return (ImageRequestBuilder<TranscodeType>) super.e0(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g0(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.g0(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> h0(l_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.h0(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l0(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.l0(flag);
    }
}
