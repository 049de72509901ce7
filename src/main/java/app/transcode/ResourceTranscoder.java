/*
 * Contract for converting a resource of one type into a resource of another.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder<Z, R> {

  public Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
