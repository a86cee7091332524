/*
 * Holds one immutable set of image-request settings: dispatchers for each loading stage, a
 * transition factory, decoding choices, placeholder drawables and cache policies. The masked
 * constructor swaps each argument whose bit is set for a default, then delegates to the full
 * constructor, which only stores values. The no-argument constructor sets all fifteen bits, so
 * every setting takes its default. Equality and hashing cover all fifteen fields, so instances
 * built from the same arguments compare equal.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.size.Precision;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions2 {
    /**
     * Defaults to true when mask bit 128 is set.
     */
    private final boolean allowHardware;
    /**
     * Defaults to false when mask bit 256 is set.
     */
    private final boolean allowRgb565;

    /**
     * Defaults to ImageDefaults.bitmapConfig() under mask bit 64; hashCode needs it to be
     * non-null.
     */
    private final Bitmap.Config config;

    /**
     * Taken from the second cache-policy argument; bit 8192 defaults it to ENABLED.
     */
    private final CachePolicy diskCachePolicy;

    /**
     * Taken from the first argument; bit 1 defaults it to AppDispatchers.main().immediate(), the
     * only dispatcher default that is not io().
     */
    private final TaskDispatcher fetchDispatcher;

    /**
     * Fourth dispatcher argument; bit 8 defaults it to AppDispatchers.io().
     */
    private final TaskDispatcher memoryDispatcher;

    /**
     * First cache-policy argument; bit 4096 defaults it to ENABLED.
     */
    private final CachePolicy memoryCachePolicy;

    /**
     * Third cache-policy argument; bit 16384 defaults it to ENABLED.
     */
    private final CachePolicy networkCachePolicy;

    /**
     * Defaults to Precision.AUTOMATIC under bit 32.
     */
    private final Precision precision;

    /**
     * Defaults to TransitionFactory.DEFAULT under bit 16.
     */
    private final ImageTransition.TransitionFactory transitionFactory;

    /**
     * Second dispatcher argument; bit 2 defaults it to AppDispatchers.io().
     */
    private final TaskDispatcher decodeDispatcher;

    /**
     * Third dispatcher argument; bit 4 defaults it to AppDispatchers.io().
     */
    private final TaskDispatcher transformDispatcher;

    /**
     * Nullable, like error and fallback; bits 512, 1024 and 2048 default these three to null.
     */
    private final Drawable placeholder;

    private final Drawable error;

    private final Drawable fallback;

    // Each set bit in the mask replaces the matching argument with its default value.
    public ImageRequestOptions2(TaskDispatcher coroutineDispatcher, TaskDispatcher coroutineDispatcher2, TaskDispatcher coroutineDispatcher3, TaskDispatcher coroutineDispatcher4, ImageTransition.TransitionFactory transitionFactory, Precision precision, Bitmap.Config config, boolean z, boolean z2, Drawable drawable, Drawable drawable2, Drawable drawable3, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3, int i, DefaultConstructorMarker constructorMarker) {
        // Example: mask 48 (16 + 32) replaces only the transition factory and precision with
        // TransitionFactory.DEFAULT and Precision.AUTOMATIC, and the other thirteen arguments pass
        // through unchanged. The marker argument is ignored.
        this((i & 1) != 0 ? AppDispatchers.main().immediate() : coroutineDispatcher, (i & 2) != 0 ? AppDispatchers.io() : coroutineDispatcher2, (i & 4) != 0 ? AppDispatchers.io() : coroutineDispatcher3, (i & 8) != 0 ? AppDispatchers.io() : coroutineDispatcher4, (i & 16) != 0 ? ImageTransition.TransitionFactory.DEFAULT : transitionFactory, (i & 32) != 0 ? Precision.AUTOMATIC : precision, (i & 64) != 0 ? ImageDefaults.bitmapConfig() : config, (i & 128) != 0 ? true : z, (i & 256) != 0 ? false : z2, (i & 512) != 0 ? null : drawable, (i & 1024) != 0 ? null : drawable2, (i & 2048) != 0 ? null : drawable3, (i & 4096) != 0 ? CachePolicy.ENABLED : cachePolicy, (i & 8192) != 0 ? CachePolicy.ENABLED : cachePolicy2, (i & 16384) != 0 ? CachePolicy.ENABLED : cachePolicy3);
    }

    public final boolean getAllowHardware() {
        return this.allowHardware;
    }

    public final boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    public final Bitmap.Config getConfig() {
        return this.config;
    }

    public final CachePolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    public final TaskDispatcher getFetchDispatcher() {
        return this.fetchDispatcher;
    }

    public final CachePolicy getMemoryCachePolicy() {
        return this.memoryCachePolicy;
    }

    public final CachePolicy getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    public final Precision getPrecision() {
        return this.precision;
    }

    public final Drawable getPlaceholder() {
        return this.placeholder;
    }

    public final Drawable getError() {
        return this.error;
    }

    public final Drawable getFallback() {
        return this.fallback;
    }

    public final TaskDispatcher getDecodeDispatcher() {
        return this.decodeDispatcher;
    }

    public final TaskDispatcher getTransformDispatcher() {
        return this.transformDispatcher;
    }

    public final TaskDispatcher getMemoryDispatcher() {
        return this.memoryDispatcher;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestOptions2)) {
            return false;
        }
        ImageRequestOptions2 imageRequestOptions2 = (ImageRequestOptions2) other;
        // Enums and booleans are compared with ==, and objects with Intrinsics.areEqual, which
        // treats two nulls as equal, so the drawables match by their own equals or when both are
        // null.
        return Intrinsics.areEqual(this.fetchDispatcher, imageRequestOptions2.fetchDispatcher) && Intrinsics.areEqual(this.decodeDispatcher, imageRequestOptions2.decodeDispatcher) && Intrinsics.areEqual(this.transformDispatcher, imageRequestOptions2.transformDispatcher) && Intrinsics.areEqual(this.memoryDispatcher, imageRequestOptions2.memoryDispatcher) && Intrinsics.areEqual(this.transitionFactory, imageRequestOptions2.transitionFactory) && this.precision == imageRequestOptions2.precision && this.config == imageRequestOptions2.config && this.allowHardware == imageRequestOptions2.allowHardware && this.allowRgb565 == imageRequestOptions2.allowRgb565 && Intrinsics.areEqual(this.placeholder, imageRequestOptions2.placeholder) && Intrinsics.areEqual(this.error, imageRequestOptions2.error) && Intrinsics.areEqual(this.fallback, imageRequestOptions2.fallback) && this.memoryCachePolicy == imageRequestOptions2.memoryCachePolicy && this.diskCachePolicy == imageRequestOptions2.diskCachePolicy && this.networkCachePolicy == imageRequestOptions2.networkCachePolicy;
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals with the usual multiply-by-31 step; the
        // dispatchers, factory, precision and config are hashed directly and so must be non-null
        // here.
        int hash = ((((((((this.fetchDispatcher.hashCode() * 31 + this.decodeDispatcher.hashCode()) * 31 + this.transformDispatcher.hashCode()) * 31 + this.memoryDispatcher.hashCode()) * 31
                + this.transitionFactory.hashCode()) * 31 + this.precision.hashCode()) * 31 + this.config.hashCode()) * 31 + Boolean.hashCode(this.allowHardware)) * 31
                + Boolean.hashCode(this.allowRgb565)) * 31;
        Drawable drawable = this.placeholder;
        // An absent drawable contributes 0, so equal instances with null placeholders still get
        // equal hashes.
        int hash2 = (hash + (drawable != null ? drawable.hashCode() : 0)) * 31;
        Drawable drawable2 = this.error;
        int hash3 = (hash2 + (drawable2 != null ? drawable2.hashCode() : 0)) * 31;
        Drawable drawable3 = this.fallback;
        return (((hash3 + (drawable3 != null ? drawable3.hashCode() : 0)) * 31 + this.memoryCachePolicy.hashCode()) * 31 + this.diskCachePolicy.hashCode()) * 31 + this.networkCachePolicy.hashCode();
    }

    /**
     * Stores each argument as given, with no defaults or null checks; defaults come only through
     * the masked and no-argument constructors.
     */
    public ImageRequestOptions2(TaskDispatcher coroutineDispatcher, TaskDispatcher coroutineDispatcher2, TaskDispatcher coroutineDispatcher3, TaskDispatcher coroutineDispatcher4, ImageTransition.TransitionFactory transitionFactory, Precision precision, Bitmap.Config config, boolean z, boolean z2, Drawable drawable, Drawable drawable2, Drawable drawable3, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3) {
        this.fetchDispatcher = coroutineDispatcher;
        this.decodeDispatcher = coroutineDispatcher2;
        this.transformDispatcher = coroutineDispatcher3;
        this.memoryDispatcher = coroutineDispatcher4;
        this.transitionFactory = transitionFactory;
        this.precision = precision;
        this.config = config;
        this.allowHardware = z;
        this.allowRgb565 = z2;
        this.placeholder = drawable;
        this.error = drawable2;
        this.fallback = drawable3;
        this.memoryCachePolicy = cachePolicy;
        this.diskCachePolicy = cachePolicy2;
        this.networkCachePolicy = cachePolicy3;
    }

    public ImageRequestOptions2() {
        // 32767 is 2^15 − 1, which sets all fifteen mask bits, so every value passed here is
        // replaced; for example, allowHardware ends up true even though false is passed.
        this(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);
    }

    public final ImageTransition.TransitionFactory getTransitionFactory() {
        return this.transitionFactory;
    }
}
