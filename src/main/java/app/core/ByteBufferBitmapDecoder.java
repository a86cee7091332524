/*
 * Glide decoder that turns a ByteBuffer into a Bitmap. It wraps the buffer in an ImageDecoder
 * source and passes that source, with the requested width, height and options, to Glide's
 * BitmapImageDecoderResourceDecoder. Because handles claims every buffer, a buffer that cannot be
 * decoded fails inside decode. Needs API 28, the first level with ImageDecoder.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes ByteBuffers to Bitmaps through ImageDecoder. */
@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    /**
     * One delegate per decoder instance, reused for every decode call.
     */
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                              @NonNull Options options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source,
                     @NonNull Options options) throws IOException {
        // Accepts any buffer without reading it.
        return true;
    }

}
