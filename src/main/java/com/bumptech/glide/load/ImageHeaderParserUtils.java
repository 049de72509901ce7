/*
 * Asks a list of header parsers, in list order, for an image's EXIF orientation or its ImageType,
 * and returns the first answer that is not the unknown value (-1 or ImageType.UNKNOWN). Each
 * public overload wraps one kind of source in a small reader callback: a file descriptor rewinder,
 * an InputStream or a ByteBuffer. A private loop then runs that callback once per parser. After
 * every parser the callback puts the source back at its starting point, so each parser reads the
 * same header bytes. An empty parser list, or a null stream or buffer, yields the unknown value.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility methods for interacting with implementations of {@link
 * ImageHeaderParser}.
 */
public final class ImageHeaderParserUtils {

  /**
   * Each parser gets a new buffered FileInputStream over the descriptor returned by rewindAndGet.
   * The finally block returns the buffer to the pool and calls rewindAndGet again, so the next
   * parser, or the caller, starts from the rewound descriptor.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool pool) throws IOException {
    return getOrientation(parsers, new OrientationReader() {
      @Override
      public int getOrientation(ImageHeaderParser parser) throws IOException {
        // Starting at null lets the finally block skip release when rewindAndGet or the stream
        // constructor throws before the stream exists.
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
          return parser.getOrientation(is, pool);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Re-reading the header for every parser relies on mark and reset. A stream without mark
    // support is wrapped in a pooled buffered stream that provides it.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the current position so we can reset to re-read the header data for each
    // ImageHeaderParser. Reset is called after each parser finishes.
    final int MARK_POSITION = 5 * 1024 * 1024;
    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads past that many bytes after
    // the mark, InputStream allows reset to fail with an IOException.
    is.mark(MARK_POSITION);
    // The parameter was reassigned above, so the anonymous class needs this final copy to capture
    // it.
    final InputStream finalIs = is;

    return getOrientation(parsers, new OrientationReader() {
      @Override
      public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(finalIs, byteArrayPool);
        } finally {
          // Returns the stream to the mark before the loop moves on to the next parser, whether
          // this parser found an orientation or not.
          finalIs.reset();
        }
      }
    });
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer,
      final ArrayPool pool)
      throws IOException {
    if (byteBuffer == null) {
      return -1;
    }

    return getOrientation(parsers, new OrientationReader() {
      @Override
      public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(byteBuffer, pool);
        } finally {
          // Rewinds the buffer so the next parser reads the header from the start again.
          ByteBufferUtil.rewind(byteBuffer);
        }
      }
    });
  }

  /**
   * The first parser that gives something other than -1 wins. For example, answers of -1, then 6,
   * return 6 and the third parser is never asked. An IOException from any parser stops the loop
   * and propagates.
   */
  private static int getOrientation(
      List<ImageHeaderParser> parsers, OrientationReader orientationReader) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = orientationReader.getOrientation(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Same per-parser buffering, release and rewind as the descriptor orientation overload, but it
   * asks for the image type.
   */
  public static ImageType getType(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool) throws IOException {
    return getType(parsers, new TypeReader() {
      @Override
      public ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Mirrors the stream orientation overload: the same mark, wrap and reset rules, with UNKNOWN as
   * the empty result.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the current position so we can reset to re-read the header data for each
    // ImageHeaderParser. Reset is called after each parser finishes.
    final int MARK_LIMIT = 5 * 1024 * 1024;
    is.mark(MARK_LIMIT);
    final InputStream finalIs = is;

    return getType(parsers, new TypeReader() {
      @Override
      public ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(finalIs);
        } finally {
          // Reset the stream to the marked position for the next parser.
          finalIs.reset();
        }
      }
    });
  }

  /**
   * Unlike the orientation overload, this one takes no pool, because parser.getType on a buffer
   * receives none.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }

    return getType(parsers, new TypeReader() {
      @Override
      public ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(byteBuffer);
        } finally {
          ByteBufferUtil.rewind(byteBuffer);
        }
      }
    });
  }

  /**
   * Returns the first type that is not UNKNOWN. If every parser answers UNKNOWN, or the list is
   * empty, UNKNOWN is returned.
   */
  private static ImageType getType(List<ImageHeaderParser> parsers, TypeReader typeReader)
      throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = typeReader.getType(parser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * Callbacks like this one keep the parser loop free of any knowledge of the source and of how it
   * is restored between parsers.
   */
  private interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }

  private interface TypeReader {
    ImageType getType(ImageHeaderParser parser) throws IOException;
  }
}
