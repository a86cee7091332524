package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * ImageDecoder exists only from API 28, so this decoder must not be used on older devices.
 */
@RequiresApi(api=Build.VERSION_CODES.P)
public final class StreamBitmapDecoder implements ResourceDecoder2<InputStream, Bitmap> {
    private final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override 
    public boolean canDecode(@NonNull InputStream source, @NonNull Options2 options) throws IOException {
        // Every stream is accepted here, so malformed input only fails inside decode().
        return true;
    }

    @Override 
    public Resource2<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options2 options) throws IOException {
        // The stream goes through ByteBufferHelper.fromStream before ImageDecoder gets a source.
        ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferHelper.fromStream(source));
        return decoder.decode(decodeSource, width, height, options);
    }
}
