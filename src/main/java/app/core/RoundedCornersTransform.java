/*
 * Glide transformation that rounds bitmap corners by a fixed radius through
 * TransformationUtils.roundedCorners, ignoring the requested output size. The cache key, equals
 * and hashCode depend only on the radius, so two instances with the same radius are
 * interchangeable for caching.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A bitmap transformation that rounds the corners of the image with a fixed radius.
 */
public final class RoundedCornersTransform extends ResizeBitmapTransformation {
  /**
   * Identifier bytes, encoded in Glide's key charset, written first into the disk cache key.
   */
  private static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.RoundedCorners")
          .getBytes(Key.CHARSET);

  private final int roundingRadius;

  public RoundedCornersTransform(int roundingRadius) {
    // A radius of zero or less is rejected with IllegalArgumentException.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius is written as four big-endian bytes after the id. Example: radius 16 adds 00 00
    // 00 10.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }

  @Override
  protected Bitmap transformBitmap(
          @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransform) {
      RoundedCornersTransform other = (RoundedCornersTransform) o;
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
  }
}
