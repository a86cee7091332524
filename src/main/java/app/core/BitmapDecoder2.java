/*
 * Glide decoder that passes an already-decoded Bitmap straight through. It accepts every source
 * and wraps the bitmap in a private resource without resizing. That resource reports the bitmap's
 * byte size to Glide and does nothing when released.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/** Converts a {@link android.graphics.Bitmap} into a {@link Resource<Bitmap>}. */
public final class BitmapDecoder2 implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull Bitmap source, int width, int height, @NonNull Options options) {
    // The width, height and options are ignored, so the bitmap keeps its original size.
    return new BitmapResource(source);
  }

  private static final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * This is empty, so the bitmap is neither recycled nor pooled when Glide releases the
     * resource.
     */
    @Override
    public void recycle() {}
  }
}
