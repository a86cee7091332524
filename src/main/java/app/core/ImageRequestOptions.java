/*
 * Immutable value object holding per-request image loading options: lifecycle, target, scaling,
 * four TaskDispatcher slots, transition factory, precision, bitmap config, hardware and RGB565
 * flags, and the three cache policies. Any field may be null. equals and hashCode cover every
 * field, so two instances built from identical arguments compare equal and hash alike. The getters
 * expose the stored values unchanged.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions {
    private final Boolean allowHardware;
    private final Boolean allowRgb565;
    private final Bitmap.Config bitmapConfig;
    /**
     * The three CachePolicy fields are independent, so memory, disk and network caching can each
     * be set differently within one options object.
     */
    private final CachePolicy diskCachePolicy;
    /**
     * The four TaskDispatcher fields share a type, so only the constructor's argument order tells
     * them apart.
     */
    private final TaskDispatcher error;
    private final TaskDispatcher fallback;
    private final Lifecycle lifecycle;
    private final CachePolicy memoryCachePolicy;
    private final CachePolicy networkCachePolicy;
    private final Precision precision;
    private final TaskDispatcher placeholder;
    private final Scale scale;
    private final ImageTarget target;
    private final TaskDispatcher transformations;
    private final ImageTransition.Factory transitionFactory;

    /**
     * The four TaskDispatcher parameters are assigned in the order fallback, error, placeholder,
     * transformations. Callers must pass them in exactly that order, because the compiler cannot
     * catch a swap between same-typed arguments.
     */
    public ImageRequestOptions(Lifecycle lifecycle, ImageTarget imageTarget, Scale scale2, TaskDispatcher taskDispatcher, TaskDispatcher taskDispatcher2, TaskDispatcher taskDispatcher3, TaskDispatcher taskDispatcher4, ImageTransition.Factory transitionFactory2, Precision precision2, Bitmap.Config config, Boolean bool, Boolean bool2, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3) {
        this.lifecycle = lifecycle;
        this.target = imageTarget;
        this.scale = scale2;
        this.fallback = taskDispatcher;
        this.error = taskDispatcher2;
        this.placeholder = taskDispatcher3;
        this.transformations = taskDispatcher4;
        this.transitionFactory = transitionFactory2;
        this.precision = precision2;
        this.bitmapConfig = config;
        // The Boolean flags are boxed so null can stand for "not specified", separately from true
        // or false.
        this.allowHardware = bool;
        this.allowRgb565 = bool2;
        this.memoryCachePolicy = cachePolicy;
        this.diskCachePolicy = cachePolicy2;
        this.networkCachePolicy = cachePolicy3;
    }

    public final Boolean getAllowHardware() {
        return this.allowHardware;
    }

    public final Boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    public final Bitmap.Config getBitmapConfig() {
        return this.bitmapConfig;
    }

    public final TaskDispatcher getPlaceholder() {
        return this.placeholder;
    }

    public final CachePolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    /**
     * Enum-typed fields (scale, precision, bitmapConfig and the cache policies) are compared by
     * identity. The rest use Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
        // Any new field must be added both here and in hashCode, or equal objects could hash
        // differently.
        return Intrinsics.areEqual(this.lifecycle, imageRequestOptions.lifecycle) && Intrinsics.areEqual(this.target, imageRequestOptions.target) && this.scale == imageRequestOptions.scale && Intrinsics.areEqual(this.fallback, imageRequestOptions.fallback) && Intrinsics.areEqual(this.error, imageRequestOptions.error) && Intrinsics.areEqual(this.placeholder, imageRequestOptions.placeholder) && Intrinsics.areEqual(this.transformations, imageRequestOptions.transformations) && Intrinsics.areEqual(this.transitionFactory, imageRequestOptions.transitionFactory) && this.precision == imageRequestOptions.precision && this.bitmapConfig == imageRequestOptions.bitmapConfig && Intrinsics.areEqual(this.allowHardware, imageRequestOptions.allowHardware) && Intrinsics.areEqual(this.allowRgb565, imageRequestOptions.allowRgb565) && this.memoryCachePolicy == imageRequestOptions.memoryCachePolicy && this.diskCachePolicy == imageRequestOptions.diskCachePolicy && this.networkCachePolicy == imageRequestOptions.networkCachePolicy;
    }

    public final TaskDispatcher getError() {
        return this.error;
    }

    public final TaskDispatcher getFallback() {
        return this.fallback;
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, counting null as
     * 0, and int overflow simply wraps. If every field is null the result is 0. If only lifecycle
     * is set, with hash h, the result is h × 31^14, since it is multiplied once at the start and
     * again at each of the thirteen later steps.
     */
    @Override
    public int hashCode() {
        Lifecycle lifecycle2 = this.lifecycle;
        int i = 0;
        int hashCode = (lifecycle2 != null ? lifecycle2.hashCode() : 0) * 31;
        ImageTarget imageTarget = this.target;
        int hashCode2 = (hashCode + (imageTarget != null ? imageTarget.hashCode() : 0)) * 31;
        Scale scale2 = this.scale;
        int hashCode3 = (hashCode2 + (scale2 != null ? scale2.hashCode() : 0)) * 31;
        TaskDispatcher taskDispatcher = this.fallback;
        int hashCode4 = (hashCode3 + (taskDispatcher != null ? taskDispatcher.hashCode() : 0)) * 31;
        TaskDispatcher taskDispatcher2 = this.error;
        int hashCode5 = (hashCode4 + (taskDispatcher2 != null ? taskDispatcher2.hashCode() : 0)) * 31;
        TaskDispatcher taskDispatcher3 = this.placeholder;
        int hashCode6 = (hashCode5 + (taskDispatcher3 != null ? taskDispatcher3.hashCode() : 0)) * 31;
        TaskDispatcher taskDispatcher4 = this.transformations;
        int hashCode7 = (hashCode6 + (taskDispatcher4 != null ? taskDispatcher4.hashCode() : 0)) * 31;
        ImageTransition.Factory transitionFactory2 = this.transitionFactory;
        int hashCode8 = (hashCode7 + (transitionFactory2 != null ? transitionFactory2.hashCode() : 0)) * 31;
        Precision precision2 = this.precision;
        int hashCode9 = (hashCode8 + (precision2 != null ? precision2.hashCode() : 0)) * 31;
        Bitmap.Config config = this.bitmapConfig;
        int hashCode10 = (hashCode9 + (config != null ? config.hashCode() : 0)) * 31;
        Boolean bool = this.allowHardware;
        int hashCode11 = (hashCode10 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.allowRgb565;
        int hashCode12 = (hashCode11 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        CachePolicy cachePolicy = this.memoryCachePolicy;
        int hashCode13 = (hashCode12 + (cachePolicy != null ? cachePolicy.hashCode() : 0)) * 31;
        CachePolicy cachePolicy2 = this.diskCachePolicy;
        int hashCode14 = (hashCode13 + (cachePolicy2 != null ? cachePolicy2.hashCode() : 0)) * 31;
        CachePolicy cachePolicy3 = this.networkCachePolicy;
        // The last field is added without a trailing multiply, which matches the 31-fold pattern
        // used for the other fields.
        if (cachePolicy3 != null) {
            i = cachePolicy3.hashCode();
        }
        return hashCode14 + i;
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

    public final Scale getScale() {
        return this.scale;
    }

    public final ImageTarget getTarget() {
        return this.target;
    }

    public final TaskDispatcher getTransformations() {
        return this.transformations;
    }

    public final ImageTransition.Factory getTransitionFactory() {
        return this.transitionFactory;
    }
}
