/*
 * Encodes a bitmap resource into a byte array with a fixed compression format and quality, JPEG at
 * quality 100 by default.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  private final Bitmap.CompressFormat format;
  /**
   * Passed to Bitmap.compress, which expects 0 to 100; the PNG format ignores it.
   */
  private final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
    this.format = compressFormat;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The bitmap is released only after compress has finished writing it into the stream.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
