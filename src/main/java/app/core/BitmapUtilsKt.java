/*
 * Holds a Kotlin-style extension that adds a compression constraint to a BitmapTransformer, plus a
 * companion entry point that fills in default arguments chosen by a bit mask.
 */
package app.core;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtilsKt {
  public static final void compressBitmap(BitmapTransformer $this$default, int maxWidth,
      int maxHeight, Bitmap.CompressFormat format, int quality) {
    Intrinsics.checkParameterIsNotNull($this$default, "$this$default");
    Intrinsics.checkParameterIsNotNull(format, "format");
    $this$default.addConstraint(new CompressionConstraint(maxWidth, maxHeight, format, quality));
  }

  // Each set bit in the mask replaces the matching argument with its default value
  public static void compressBitmapDefaults(BitmapTransformer transformer, int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, int mask, Object marker) {
    // For example, mask 5 (bits 1 and 4) sets width 612 and JPEG format, while the height and
    // quality passed in are kept.
    if ((mask & 1) != 0) {
      maxWidth = 612;
    }

    if ((mask & 2) != 0) {
      maxHeight = 816;
    }

    if ((mask & 4) != 0) {
      format = Bitmap.CompressFormat.JPEG;
    }

    if ((mask & 8) != 0) {
      quality = 80;
    }

    // After the defaults are applied, the call goes through the normal entry point, so the null
    // checks still run.
    compressBitmap(transformer, maxWidth, maxHeight, format, quality);
  }
}
