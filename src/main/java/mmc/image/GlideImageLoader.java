package mmc.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.MessageDigest;

import app.core.BitmapListener;

/**
 * The Glide image loader that start-up gives to ImageLoaderManager, with the rounded-corner
 * transform that image requests use.
 */
public class GlideImageLoader {

    /** Glide refuses a destroyed activity; such a request is dropped. */
    private static boolean isGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private static <T> RequestBuilder<T> placeholder(RequestBuilder<T> request, int placeholderRes) {
        return placeholderRes != 0 ? request.placeholder(placeholderRes).error(placeholderRes) : request;
    }

    /** Shows the image at url (a web address, file path or content uri) in the view. */
    public void loadUrlImage(Activity activity, ImageView imageView, String url, int placeholderRes) {
        if (isGone(activity) || imageView == null) {
            return;
        }
        placeholder(Glide.with(activity).load(url), placeholderRes).into(imageView);
    }

    /** As loadUrlImage, with the corners rounded by radius pixels. */
    public void loadUrlImageToRoundCorner(Activity activity, ImageView imageView, String url, int placeholderRes, int radius) {
        if (isGone(activity) || imageView == null) {
            return;
        }
        placeholder(Glide.with(activity).load(url), placeholderRes)
                .transform(new RoundedCornersTransform(activity, radius)).into(imageView);
    }

    /** As loadUrlImage, cut to a circle (avatars). */
    public void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int placeholderRes) {
        if (isGone(activity) || imageView == null) {
            return;
        }
        placeholder(Glide.with(activity).load(url), placeholderRes).circleCrop().into(imageView);
    }

    /** Loads the image at url as a bitmap; the listener hears onStart first, then the bitmap. */
    public void loadImageToBitmap(Activity activity, String url, BitmapListener listener) {
        if (isGone(activity)) {
            return;
        }
        listener.onStart();
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onBitmapReady(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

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
