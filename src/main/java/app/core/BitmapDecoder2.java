package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Converts a {@link android.graphics.Bitmap} into a {@link Resource<Bitmap>}. */
public final class BitmapDecoder2 implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options2 options) {
    // Accepts every bitmap, whatever the options.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull Bitmap source, int width, int height, @NonNull Options2 options) {
    // Width and height are ignored. The source bitmap is wrapped as it is.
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
      return CollectionUtils.sizeOf(bitmap);
    }

    /**
     * Recycling the resource leaves the wrapped bitmap untouched.
     */
    @Override
    public void recycle() {}
  }
}
