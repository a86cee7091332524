/*
 * Picks a power-of-two decode sample size that keeps both halved image dimensions at or above the
 * requested size.
 */
package app.core;

import android.graphics.BitmapFactory;

import kotlin.Pair;

/**
 * Description: 本地图片采样
 */
public final class BitmapSampler {
    public static final BitmapSampler INSTANCE = new BitmapSampler();

    private BitmapSampler() {
    }

    /**
     * 计算压缩比
     */
    public int calculateInSampleSize(final BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        final Pair pair = kotlin.TuplesKt.to(options.outHeight, options.outWidth);
        int height = (int) pair.component1();
        int width = (int) pair.component2();

        // No downsampling when either requested dimension is zero or negative, or when the image
        // already fits.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Example: a 4000x3000 image with 1000x1000 requested gives halves 2000 and 1500;
            // factor 1 passes, so it becomes 2, then 1500/2 = 750 fails, and the result is 2.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
