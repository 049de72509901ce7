/*
 * Subclasses Glide's request builder so that every chained option call returns this subclass
 * instead of the base type. Each override only calls the base method and casts the result, so a
 * chain such as load(url).centerCrop().placeholder(id) keeps the subclass type from start to end.
 * The casts hold because the base methods return this builder or a copy of the same runtime class.
 * A base method returning another class would throw ClassCastException at the call.
 */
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

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so outside code gets instances through ImageRequestManager.as rather than
     * building them directly.
     */
    ImageRequestBuilder(Glide glide,
                        RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Adds a listener alongside any already set, whereas listener below replaces them.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * The copy keeps this runtime class, so later changes to it leave the original builder
     * untouched.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Takes a drawable resource id shown when loading fails, while placeholder takes one shown
     * until the load finishes.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> error(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.error(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * A String argument picks the String overload below, as Java chooses the most specific
     * parameter type at compile time.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * The optional variants apply their transform only to resource types that have one registered,
     * skipping others instead of failing.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Loads at a fixed pixel size, for example 200 by 100, instead of the target view's measured
     * size.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key value) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(value);
    }

    /**
     * Scales the target size, so a multiplier of 0.5 on a 200 by 100 view loads a 100 by 50 image.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    /**
     * Passing true makes the load bypass the in-memory cache; the disk cache is still governed by
     * diskCacheStrategy.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * Accepts only bitmap transformations, as the type parameter fixes.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
