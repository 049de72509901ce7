/*
 * Returns the raw bytes of a GIF drawable's source buffer as a byte resource, without re-encoding
 * its frames.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // The input resource is not recycled here, unlike in the bitmap encoder, so its owner keeps
    // it.
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
