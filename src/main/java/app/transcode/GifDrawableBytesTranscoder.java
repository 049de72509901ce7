package app.transcode;

import bytes.BytesResource;

import engine.Resource;

import gif.GifDrawable;

import java.nio.ByteBuffer;

import load.Options;

import tools.ByteBufferUtil;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // The bytes come from the drawable's buffer, without re-encoding any frame.
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
