/*
 * Base for Glide bitmap transformations. transform checks the target size and fills in
 * Target.SIZE_ORIGINAL sides from the bitmap. It then lets the subclass's transformBitmap produce
 * a bitmap with Glide's shared pool, and wraps any new result in a pooled BitmapResource.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class ResizeBitmapTransformation implements Transformation<Bitmap> {
    protected abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int width, int height);

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        // Each side must be positive or Integer.MIN_VALUE, which is Target.SIZE_ORIGINAL; any
        // other value, such as 0 or -5, throws.
        if (Util.isValidDimensions(width, height)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = resource.get();
            // Example: width MIN_VALUE and height 150 on a 400 by 300 bitmap pass 400 and 150 to
            // transformBitmap.
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformed = transformBitmap(bitmapPool, bitmap, width, height);
            // If the subclass returned the input bitmap itself, the original resource is kept; a
            // new bitmap gets its own resource so it can go back to the pool.
            if (!bitmap.equals(transformed)) {
                return BitmapResource.obtain(transformed, bitmapPool);
            }
            return resource;
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
