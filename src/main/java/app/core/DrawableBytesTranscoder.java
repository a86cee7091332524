/*
 * Turns a decoded Drawable into bytes, choosing a transcoder by the drawable's runtime type. A
 * BitmapDrawable's bitmap is wrapped in a pooled bitmap resource and passed to the bitmap
 * transcoder. A GifDrawable resource goes to the GIF transcoder unchanged, after a cast. Any other
 * drawable yields null, which callers must handle.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s into byte arrays, passing
 * {@link BitmapDrawable}s as {@link Bitmap}s to one transcoder and {@link GifDrawable}s to another.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    /**
     * Passed to BitmapResource so the wrapped bitmap can go back to the pool when that resource is
     * recycled.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toTranscode) {
        // Casts through Resource<?> because generics forbid a direct cast; it relies on the caller
        // having already checked that the drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource<?>) toTranscode;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Resource<Bitmap> bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        } else {
            // Drawables of other kinds, such as color or vector drawables, produce no bytes.
            return null;
        }
    }
}
