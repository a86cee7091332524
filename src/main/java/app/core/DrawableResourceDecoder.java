/*
 * Passes a Drawable through Glide's decode step unchanged by wrapping it in DrawableResource2,
 * ignoring the requested width, height and options.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
   @Override
   @Nullable
   public Resource<Drawable> decode(@NonNull Drawable drawable, int width, int height, @NonNull Options options) {
      return DrawableResource2.wrap(drawable);
   }

   @Override
   public boolean handles(@NonNull Drawable drawable, @NonNull Options options) {
      // Returns true for any Drawable and options, so it never declines input.
      return true;
   }
}
