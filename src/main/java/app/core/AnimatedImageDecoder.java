/*
 * Glide decoders that turn animated WebP, and on Android S and later animated AVIF, into
 * AnimatedImageDrawable resources. The two public factories each wrap a new core in a
 * ResourceDecoder for ByteBuffer or InputStream input. Each wrapper answers handles by sniffing
 * the header with the given parsers. Its decode builds an ImageDecoder source and passes it to
 * decodeAnimated, which lets the platform decode it and wraps the drawable in a Glide resource.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP and AVIF images into {@link android.graphics.drawable.AnimatedImageDrawable}.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedImageDecoder {
    /**
     * Header parsers asked for the image type; both handles checks go through this list.
     */
    private final List<ImageHeaderParser> parsers;
    /**
     * Pool handed to the stream header check for its temporary byte arrays.
     */
    private final ArrayPool arrayPool;

    private AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Each call builds a new core, so decoders from separate calls share only the parsers and pool
     * passed in.
     */
    public static ResourceDecoder<ByteBuffer, Drawable> forByteBuffer(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    public static ResourceDecoder<InputStream, Drawable> forInputStream(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    /**
     * Adapts an AnimatedImageDrawable to Glide's Resource contract and reports its class as plain
     * Drawable.
     */
    private static final class AnimatedDrawableResource implements Resource<Drawable> {

        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Estimates two full ARGB_8888 frames at 4 bytes per pixel: a 100 by 50 image gives
            // 100 * 50 * 4 * 2 = 40,000 bytes. The int product overflows once width times height
            // passes about 268 million pixels.
            return (drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util.getBytesPerPixel(
                Bitmap.Config.ARGB_8888)) * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and removes the registered animation callbacks, so a released
            // drawable no longer runs or notifies listeners.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    private static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

        private final AnimatedImageDecoder decoder;

        StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
                @NonNull Options options) throws IOException {
            // ImageDecoder takes no InputStream source, so the whole stream is read into a
            // ByteBuffer first and memory use grows with the encoded file size.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return decoder.decodeAnimated(imageSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
            return decoder.handlesStream(source);
        }
    }

    private static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

        private final AnimatedImageDecoder decoder;

        ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(
            @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return decoder.decodeAnimated(imageSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
            throws IOException {
            return decoder.handlesBuffer(source);
        }
    }

    Resource<Drawable> decodeAnimated(@NonNull ImageDecoder.Source source, int width, int height,
            @NonNull Options options) throws IOException {
        // DefaultOnHeaderDecodedListener applies the requested width, height and Glide options
        // once the platform has read the header.
        Drawable result =
                ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // A non-animated result fails this decode attempt with an IOException instead of being
        // returned as a static drawable.
        if (result instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) result);
        } else {
            throw new IOException(
                "Received unexpected drawable type for animated image, failing: " + result);
        }
    }

    boolean handlesStream(InputStream is) throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(parsers, is, arrayPool);
        return isAnimatedFormat(imageType);
    }

    boolean handlesBuffer(ByteBuffer buffer) throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(parsers, buffer);
        return isAnimatedFormat(imageType);
    }

    private boolean isAnimatedFormat(ImageHeaderParser.ImageType imageType) {
        // Animated WebP is accepted at every level this class runs on, but animated AVIF only from
        // Android S, so on P through R handles returns false for AVIF.
        return (imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF));
    }
}
