/*
 * Decodes a source into an RGB_565 bitmap, with subclasses supplying decode. When both requested
 * sizes are positive, a bounds-only first pass reads the dimensions, BitmapSampler picks
 * inSampleSize, and a second pass decodes the scaled image; otherwise a single full decode runs.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {
    public final Bitmap decodeSampled(T source, int reqWidth, int reqHeight) {
        BitmapFactory.Options options;
        (options = new BitmapFactory.Options()).inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = this.decode(source, options);
        if (options.inJustDecodeBounds) {
            options.inSampleSize = BitmapSampler.INSTANCE.calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            bitmap = this.decode(source, options);
        }

        return bitmap;
    }

    public abstract Bitmap decode(T source, BitmapFactory.Options options);
}
