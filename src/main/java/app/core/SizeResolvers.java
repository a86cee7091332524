package app.core;

import coil.size.RealSizeResolver;
import coil.size.Size;
import coil.size.SizeResolver;

/**
 * Each call returns a new RealSizeResolver.
 */
public final class SizeResolvers {
    /**
     * Wraps the given size in a {@link SizeResolver}.
     */
    public static final SizeResolver createSizeResolver(Size size) {
        return new RealSizeResolver(size);
    }
}
