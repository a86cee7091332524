/*
 * Glide decoder that turns android.resource URIs into Bitmaps. decode first loads the Drawable
 * through ResourceDrawableDecoder at the requested size, then converts it with
 * DrawableToBitmapConverter, drawing bitmaps from the given BitmapPool.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceUriLoader implements ResourceDecoder<Uri, Bitmap> {
    private final ResourceDrawableDecoder drawableLoader;
    private final BitmapPool bitmapPool;

    public ResourceUriLoader(ResourceDrawableDecoder drawableLoader, BitmapPool bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        // The scheme comparison is exact, so a missing scheme or any other scheme is rejected.
        return "android.resource".equals(source.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull Options options) {
        Resource<Drawable> drawable = drawableLoader.decode(source, width, height, options);
        // A null drawable result is passed on as null, which Glide treats as this decoder being
        // unable to decode the source.
        if (drawable == null) {
            return null;
        }
        return DrawableToBitmapConverter.convert(bitmapPool, drawable.get(), width, height);
    }
}
