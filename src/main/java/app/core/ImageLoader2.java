/*
 * Interface whose methods take an Activity and a source object and target an ImageView, a
 * FrameLayout or a callback. DefaultImpls supplies static helpers that fill in omitted trailing
 * arguments from a bitmask before calling the matching interface method. It also gives a
 * loadWithResultCallback body that reports success without loading anything.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ImageLoader2 {

    public final class DefaultImpls {

        public static void loadImage(ImageLoader2 imageLoader2, Activity activity, Object obj, ImageView imageView,
                int i, int mask, Object marker) {
            // mask flags which arguments the caller left out; a non-null marker is refused with
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: loadImage");
            }
            // Bit 8 stands for the int argument: mask 8 turns any passed i into 0, while mask 0
            // keeps it.
            if ((mask & 8) != 0) {
                i = 0;
            }
            imageLoader2.loadImage(activity, obj, imageView, i);
        }

        public static void loadImageImmediate(ImageLoader2 imageLoader2,
                Activity activity, Object obj, ImageView imageView,
                FrameLayout frameLayout, int i, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageImmediate");
            }
            // Bit 8 sets frameLayout to null and bit 16 sets the int to 0. With mask 24 both
            // defaults apply; with mask 16 only the int is replaced.
            if ((mask & 8) != 0) frameLayout = null;
            int placeholder = (mask & 16) != 0 ? 0 : i;
            imageLoader2.loadImageImmediate(activity, obj, imageView, frameLayout, placeholder);
        }

        public static void loadImageOrGif(ImageLoader2 imageLoader2,
                Activity activity, Object obj, ImageView imageView,
                int i, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageOrGif");
            }
            // Here bit 8 belongs to the int argument, as in loadImage.
            int placeholder = (mask & 8) != 0 ? 0 : i;
            imageLoader2.loadImageOrGif(activity, obj, imageView, placeholder);
        }

        public static void loadWithResultCallback(ImageLoader2 imageLoader2,
                Activity activity, Object obj,
                Function1<? super Boolean, Unit> callback) {
            // Loads nothing: a non-null callback is told Boolean.TRUE at once, and a null callback
            // is ignored.
            if (callback != null) callback.invoke(Boolean.TRUE);
        }
    }

    void preloadImage(Activity activity, Object obj);

    void loadImage(Activity activity, Object obj, ImageView imageView, int i);

    void loadImageImmediate(Activity activity, Object obj, ImageView imageView, FrameLayout frameLayout, int i);

    void loadImageOrGif(Activity activity, Object obj, ImageView imageView, int i);

    void loadThumbnail(Activity activity, Object obj, ImageView imageView, int i);

    void loadWithDrawableCallback(Activity activity, Object obj, Function1<? super Drawable, Unit> callback);

    void loadWithResultCallback(Activity activity, Object obj, Function1<? super Boolean, Unit> callback);
}
