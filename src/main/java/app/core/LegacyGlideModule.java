package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Configures Glide manually.
 */
@Deprecated
public interface LegacyGlideModule {
  /**
   * Applies options to the builder.
   *
   * @param context Context associated with this application's Glide instance.
   * @param builder Builder used to create the Glide instance.
   */
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

  /**
   * Registers components.
   *
   * @param context Context associated with this application's Glide instance.
   * @param glide   The Glide instance.
   * @param registry Components registry of the Glide instance.
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide,
                          @NonNull Registry registry);
}
