/*
 * Identity transcoder that hands back the same resource; one shared instance serves every type.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  private static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // The unchecked cast holds because transcode never inspects the element type.
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    return toTranscode;
  }
}
