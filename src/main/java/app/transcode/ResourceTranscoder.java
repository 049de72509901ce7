package app.transcode;

import engine.Resource;

import load.Options;

/**
 * Converts a resource of type Z into a resource of type R, taking the options given.
 */
public interface ResourceTranscoder<Z, R> {

  public Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
