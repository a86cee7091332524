/*
 * Adapts a Bitmap transformation to Drawable resources for Glide. transform turns the drawable
 * into a pooled bitmap with DrawableToBitmapConverter and applies the wrapped transformation. A
 * changed result is wrapped back as a lazy BitmapDrawable resource. When conversion yields null,
 * the required flag decides between throwing and returning the input unchanged. Cache key,
 * equality and hash all come from the wrapped transformation, so two wrappers around equal inner
 * transformations are equal even if their required flags differ.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** A {@link app.core.ResourceTransformation} that wraps a Bitmap implementation. */
public class DrawableTransformation implements ResourceTransformation<Drawable> {
  private final ResourceTransformation<Bitmap> bitmapTransformation;
  private final boolean required;

  /**
   * Constructor for DrawableTransformation.
   *
   * @param wrapped an {@link app.core.ResourceTransformation<Bitmap>} that can be used to convert
   *     the {@link Drawable} {@link app.core.Resource}.
   * @param isRequired {@code true} if a {@link Drawable} that cannot be converted to a Bitmap
   *     should cause an {@link IllegalArgumentException}.
   */
  public DrawableTransformation(ResourceTransformation<Bitmap> wrapped, boolean isRequired) {
    this.bitmapTransformation = wrapped;
    this.required = isRequired;
  }

  private Resource<Drawable> convertToDrawable(Context context, Resource<Bitmap> toConvert) {
    // The cast goes through the raw Resource type because LazyBitmapDrawableResource is a Resource
    // of BitmapDrawable, not of Drawable.
    return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), toConvert);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  @NonNull
  public Resource<Drawable> transform(
      @NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Drawable drawable = resource.get();
	Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource != null) {
      Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
      // If the wrapped transformation returns the same resource, nothing changed. The temporary
      // bitmap is then recycled and the original drawable resource is returned; otherwise the new
      // bitmap is wrapped as a drawable.
      if (!transformed.equals(bitmapResource)) {
        return convertToDrawable(context, transformed);
      } else {
        transformed.recycle();
        return resource;
      }
    } else if (required) {
      throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    } else {
      return resource;
    }
  }

  /** Provides a {@link app.core.ResourceTransformation<BitmapDrawable>} backed by our backing transformation. */
  public ResourceTransformation<BitmapDrawable> asBitmapDrawable() {
    // Returns this same instance under a narrower type through an unchecked cast; no new object is
    // created.
    return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation<?>) this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;

      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
