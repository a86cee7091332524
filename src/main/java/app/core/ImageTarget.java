/*
 * Callback contract for loading an image of type R. The loader reports a start with a placeholder,
 * delivers the resource with an optional transition, reports a failure with an error drawable, or
 * clears the target with a fallback. The target also keeps its current Request and size callbacks,
 * and it receives lifecycle start, stop and destroy through LifecycleListener.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Receives a loaded resource of type {@code R} and the drawables shown while it loads.
 */
public interface ImageTarget<R> extends LifecycleListener {
  public void addSizeListener(@NonNull SizeReadyCallback cb);

  public void removeSizeListener(@NonNull SizeReadyCallback cb);

  public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

  public void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Passing null leaves the target without a request, and getRequest then returns null.
   */
  public void setRequest(@Nullable Request request);

  @Nullable
  public Request getRequest();

  public void onLoadStarted(@Nullable Drawable placeholderDrawable);

  public void onLoadCleared(@Nullable Drawable fallbackDrawable);
}
