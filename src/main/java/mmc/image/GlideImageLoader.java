package mmc.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * The Glide image loader that start-up gives to ImageLoaderManager, with the rounded-corner
 * transform that image requests use.
 */
public class GlideImageLoader {

    /**
     * Rounds the loaded bitmap's corners by the given radius in pixels.
     */
    public static class RoundedCornersTransform extends BitmapTransformation {
        private static final String ID = "mmc.image.GlideImageLoader.RoundedCornersTransform";
        private final int radius;

        public RoundedCornersTransform(Context context, int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.roundedCorners(pool, toTransform, radius);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return (ID + radius).hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((ID + radius).getBytes(CHARSET));
        }
    }
}
