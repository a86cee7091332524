/*
 * Glide bitmap transformation that scales and crops an image to fill the requested output size.
 * The cropping is delegated to Glide's TransformationUtils, and all instances are interchangeable
 * for caching.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Center-crop bitmap transformation.
 */
public class CenterCropTransform extends ResizeBitmapTransformation {
  /**
   * These bytes are the only input to the disk cache key, so cached results of this transform stay
   * distinct from other transformations.
   */
  private static final byte[] ID_BYTES =
      ("com.bumptech.glide.load.resource.bitmap" + ".CenterCrop").getBytes(Key.CHARSET);

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  protected Bitmap transformBitmap(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // All instances compare equal, and the constant hash code below stays consistent with that.
    return o instanceof CenterCropTransform;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
