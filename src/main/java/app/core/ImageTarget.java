package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives a loaded resource of type {@code R} and the drawables shown while it loads.
 */
public interface ImageTarget<R> extends DataRecord {
  public void addSizeListener(@NonNull SizeReadyListener cb);

  public void removeSizeListener(@NonNull SizeReadyListener cb);

  public void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

  public void onLoadFailed(@Nullable Drawable errorDrawable);

  public void setRequest(@Nullable LoadRequest request);

  @Nullable
  public LoadRequest getRequest();

  public void onLoadStarted(@Nullable Drawable placeholderDrawable);

  public void onLoadCleared(@Nullable Drawable fallbackDrawable);
}
