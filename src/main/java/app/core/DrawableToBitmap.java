/*
 * Converts a drawable into a bitmap of a requested config and size. A BitmapDrawable is returned
 * as is when its bitmap already has the config and either inexact sizes are allowed or the
 * computed scale is exactly 1.0. Otherwise the drawable is drawn into a new bitmap sized from its
 * intrinsic dimensions times the ScaleCalculator factor. The shared INSTANCE holds no state.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.WorkerThread;

import coil.size.Scale;

/**
 * Utility class to convert a {@link Drawable} into a {@link Bitmap}.
 */
public final class DrawableToBitmap {
    public static final DrawableToBitmap INSTANCE;

    private DrawableToBitmap() {
    }

    static {
        INSTANCE = new DrawableToBitmap();
    }

    private final boolean isConfigMatch(Bitmap bitmap, Bitmap.Config config) {
        return BitmapConfigs.toBitmapConfig(config) == bitmap.getConfig();
    }

    private final boolean isSizeExact(boolean allowInexactSize, Bitmap bitmap,
                                      coil.size.e size, Scale scale) {
        // With allowInexactSize set, any size passes, so only the config check decides whether the
        // bitmap is reused.
        if (allowInexactSize) {
            return true;
        } else {
            // When coil.size.b.a(size) holds, the bitmap's own width and height serve as the
            // target; otherwise size.b() and size.a() are converted with SizeUtils.dimensionToPx.
            int dstWidth = coil.size.b.a(size) ? bitmap.getWidth() : SizeUtils.dimensionToPx(size.b(), scale);
            int dstHeight = coil.size.b.a(size) ? bitmap.getHeight() : SizeUtils.dimensionToPx(size.a(), scale);
            return ScaleCalculator.computeScale(bitmap.getWidth(), bitmap.getHeight(), dstWidth, dstHeight, scale) == 1.0D;
        }
    }

    /**
     * Create a new {@link Bitmap} from {@code drawable} that fits inside {@code size} using {@code scale} and {@code config}.
     */
    @WorkerThread
    public final Bitmap convertToBitmap(Drawable drawable, Bitmap.Config config, coil.size.e size,
                                        Scale scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (this.isConfigMatch(bitmap, config) && this.isSizeExact(allowInexactSize, bitmap, size, scale)) {
                return bitmap;
            }
        }

        Drawable drawable1 = drawable.mutate();
        // Non-positive intrinsic sizes fall back to 512. For example, a drawable reporting -1 by
        // 200 is treated as 512 by 200.
        int height = 512;
        int intrinsicWidth = SizeUtils.intrinsicWidth(drawable1);
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }

        int intrinsicHeight = SizeUtils.intrinsicHeight(drawable1);
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }

        // One factor scales both sides, which keeps the aspect ratio: with a factor of 0.5, 512 by
        // 200 becomes a 256 by 100 bitmap.
        double scaleX = ScaleCalculator.computeScale(intrinsicWidth, height, coil.size.b.a(size) ? intrinsicWidth : SizeUtils.dimensionToPx(size.b(), scale), coil.size.b.a(size) ? height : SizeUtils.dimensionToPx(size.a(), scale), scale);
        int scaledWidth = MathUtils.roundToInt(intrinsicWidth * scaleX);
        int scaledHeight = MathUtils.roundToInt(height * scaleX);
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, BitmapConfigs.toBitmapConfig(config));
        // The drawable's bounds are saved and restored around the draw, so the caller's drawable
        // keeps its own layout after conversion.
        Rect bounds = drawable1.getBounds();
        int oldLeft = bounds.left;
        int oldTop = bounds.top;
        int oldRight = bounds.right;
        int oldBottom = bounds.bottom;
        drawable1.setBounds(0, 0, scaledWidth, scaledHeight);
        drawable1.draw(new Canvas(result));
        drawable1.setBounds(oldLeft, oldTop, oldRight, oldBottom);
        return result;
    }
}
