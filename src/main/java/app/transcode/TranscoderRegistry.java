/*
 * Keeps a list of transcoders, each tied to an input class and an output class, and answers which
 * one converts a given resource class to a requested class. Lookups first try the identity case
 * and then scan entries in registration order, so an earlier registration wins over a later one
 * that also matches. Every method is synchronized, so registration and lookup can happen on
 * different threads.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass,
      Class<R> transcodeClass) {
    // When the resource already is the requested type, for example Bitmap requested as Object, the
    // shared identity transcoder is returned and no entry is consulted.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      @SuppressWarnings("unchecked")
      ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) UnitTranscoder.get();
      return result;
    }

    // Example: with an entry from Bitmap to BitmapDrawable, a request from Bitmap to Drawable
    // matches, because Drawable accepts BitmapDrawable.
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.handles(resourceClass, transcodeClass)) {
        @SuppressWarnings("unchecked")
        ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
        return result;
      }
    }

    // Lookup fails with an exception here, whereas getTranscodeClasses returns an empty list when
    // nothing matches.
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> resourceClass,
      Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }

    for (TranscoderEntry<?, ?> entry : entries) {
      // Duplicate output classes are skipped, so each class appears once, in the order it was
      // first registered.
      if (entry.handles(resourceClass, transcodeClass)
          && !transcodeClasses.contains(entry.outputClass)) {
        transcodeClasses.add((Class<R>) entry.outputClass);
      }
    }

    return transcodeClasses;
  }

  public synchronized <Z, R> void register(Class<Z> resourceClass,
      Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
    entries.add(new TranscoderEntry<>(resourceClass, transcodeClass, transcoder));
  }

  private static final class TranscoderEntry<Z, R> {

    private final Class<Z> inputClass;
    private final Class<R> outputClass;
    final ResourceTranscoder<Z, R> transcoder;

    TranscoderEntry(Class<Z> inputClass, Class<R> outputClass,
        ResourceTranscoder<Z, R> transcoder) {
      this.inputClass = inputClass;
      this.outputClass = outputClass;
      this.transcoder = transcoder;
    }

    public boolean handles(Class<?> resourceClass, Class<?> transcodeClass) {
      // The input matches when the entry's input class is the resource class or a supertype of it;
      // the output matches when the entry's output is the requested class or a subtype of it.
      return inputClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(outputClass);
    }
  }
}
