package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

final class DrawableResource2 extends DrawableResource<Drawable> {
  private DrawableResource2(Drawable drawable) {
    super(drawable);
  }

  /**
   * Returns a new instance for the given Drawable or null if the given Drawable is null.
   */
  @Nullable
  static Resource<Drawable> wrap(@Nullable Drawable bitmap) {
    // A null drawable yields null, never a wrapper.
    if (bitmap != null) {
      return new DrawableResource2(bitmap);
    } else {
      return null;
    }
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  /**
   * Example: 100 by 50 gives 20000. A drawable reporting -1 for one side gives a negative product,
   * which the floor turns into 1.
   */
  @Override
  public int getSize() {
    // 4 bytes per pixels for ARGB_8888 config.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
