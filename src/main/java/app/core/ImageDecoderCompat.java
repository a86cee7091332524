/*
 * Unchecked cast helper for ImageDecoder header listeners.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class ImageDecoderCompat {
    public static ImageDecoder.OnHeaderDecodedListener asHeaderListener(Object listener) {
        // A non-listener argument throws ClassCastException, while null passes through as null.
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
