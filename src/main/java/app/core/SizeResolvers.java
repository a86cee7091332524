package app.core;

/**
 * Each call returns a new StaticSizeProvider.
 */
public final class SizeResolvers {
    /**
     * Wraps the given size in a {@link SizeProvider}.
     */
    public static final SizeProvider createSizeResolver(coil.size.e size) {
        return new StaticSizeProvider(size);
    }
}
