/*
 * Defines Glide options for GIF decoding. Both are memory options, so they don't change disk cache
 * keys.
 */
package app.core;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
  public static final Option<DecodeFormat> DECODE_FORMAT;
  public static final Option<Boolean> DISABLE_ANIMATION;

  static {
    DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    // The default false leaves animation enabled.
    DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
  }
}
