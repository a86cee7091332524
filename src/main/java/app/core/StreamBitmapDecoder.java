/*
 * Decodes a Glide InputStream into a Bitmap using the platform ImageDecoder, available from API
 * 28. It buffers the stream into a ByteBuffer, wraps it as an ImageDecoder source, and hands it to
 * Glide's BitmapImageDecoderResourceDecoder for sizing and options.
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
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api=Build.VERSION_CODES.P)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * A single delegate is created per instance and reused for every decode.
     */
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override 
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Returns true for every stream without inspecting it, so this decoder claims any input.
        // Unsupported formats fail later, in decode.
        return true;
    }

    @Override 
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The stream goes through ByteBufferUtil.fromStream before ImageDecoder gets a source.
        ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        // The requested width, height and Glide options pass through unchanged to the delegate,
        // which does the downsampling.
        return decoder.decode(decodeSource, width, height, options);
    }
}
