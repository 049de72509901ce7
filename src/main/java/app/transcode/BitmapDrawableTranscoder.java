package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import bitmap.BitmapDrawableResource;

import engine.Resource;

import load.Options;

import tools.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

  private final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    // A null Resources fails here, at construction, instead of during a transcode.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Override
  public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
    return BitmapDrawableResource.obtain(resources, toTranscode);
  }
}
