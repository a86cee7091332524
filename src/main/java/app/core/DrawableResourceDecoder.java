package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Accepts every drawable and wraps it as is. Width, height and options have no effect.
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
   @Override
   @Nullable
   public Resource<Drawable> decode(@NonNull Drawable drawable, int width, int height, @NonNull DecodeOptions options) {
      return DrawableResourceWrapper.wrap(drawable);
   }

   @Override
   public boolean handles(@NonNull Drawable drawable, @NonNull DecodeOptions options) {
      return true;
   }
}
