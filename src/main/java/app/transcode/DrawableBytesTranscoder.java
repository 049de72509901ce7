/*
 * Encodes a drawable into bytes by choosing a delegate from its runtime type: bitmap drawables go
 * to the bitmap transcoder and GIF drawables go to the GIF transcoder. The bitmap pool is passed
 * along with the extracted bitmap, so the delegate receives an ordinary bitmap resource. Any other
 * drawable type yields null instead of bytes.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // Wraps the drawable's bitmap in a new pool-backed resource, because this delegate accepts
      // only bitmap resources.
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The GIF case hands on the same resource object, only retyped.
      return gifTranscoder.transcode(castToGif(toTranscode), options);
    }
    // Other drawable types, such as a plain color drawable, produce no bytes.
    return null;
  }

  // Only called once the drawable is known to be a GifDrawable.
  @SuppressWarnings("unchecked")
  private static Resource<GifDrawable> castToGif(Resource<Drawable> toTranscode) {
    return (Resource<GifDrawable>) (Resource) toTranscode;
  }
}
