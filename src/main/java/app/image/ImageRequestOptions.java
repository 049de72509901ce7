/*
 * Glide request options with every chained setter narrowed to return this final subclass, so
 * option chains built apart from a request keep the type. Each override calls the base method and
 * casts its result. That cast holds only while the base returns this object or a copy of the same
 * class. ImageRequestManager converts plain options into this type through apply.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ImageRequestOptions extends RequestOptions {
    /**
     * Crops to a circle only for resource types that have such a transform registered; others load
     * uncropped.
     */
    @Override
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    /**
     * Requests a fixed size, for example 120 by 120 pixels, in place of the target's own size.
     */
    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(int value) {
        return (ImageRequestOptions) super.placeholder(value);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions signature(Key value) {
        return (ImageRequestOptions) super.signature(value);
    }

    /**
     * A multiplier of 0.25 on a 400 by 400 target loads a 100 by 100 image.
     */
    @Override
    public ImageRequestOptions sizeMultiplier(float multiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Copies the given options' settings onto this one; ImageRequestManager uses it on a fresh
     * instance to convert plain RequestOptions.
     */
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    /**
     * The copy keeps this runtime class, which the cast depends on.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    /**
     * Controls which forms of the image are kept in the disk cache, apart from skipMemoryCache
     * above.
     */
    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    /**
     * Takes a drawable resource id to show when the load fails.
     */
    @Override
    public ImageRequestOptions error(int value) {
        return (ImageRequestOptions) super.error(value);
    }

    @Override
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }
}
