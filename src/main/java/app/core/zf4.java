package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a ModelLoader from a MultiModelLoaderFactory; both are non-null.
 */
public interface zf4<T, Y> {

  @NonNull
  ModelLoader<T, Y> c(@NonNull MultiModelLoaderFactory registry);
}
