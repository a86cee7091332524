/*
 * Glide request options with static factories that each start from a fresh instance and apply one
 * setting: decode class, disk cache strategy or a bitmap transformation. The skip-memory factory
 * instead hands out one of two shared instances, kept in static fields and built on first use.
 * equals requires the other object to be a RequestOptions2 and equal under the base class.
 * hashCode delegates to the base, so equal options hash alike.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide请求选项
 */
public class RequestOptions2 extends BaseRequestOptions<RequestOptions2> {
    @Nullable
    private static RequestOptions2 cachedEnabled;
    @Nullable
    private static RequestOptions2 cachedDisabled;

    @CheckResult
    @NonNull
    public static RequestOptions2 decodeTypeOf(@NonNull Class<?> resourceClass) {
        return (new RequestOptions2()).decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static RequestOptions2 diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (new RequestOptions2()).diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static RequestOptions2 transformOf(@NonNull Transformation<Bitmap> transformation) {
        return (new RequestOptions2()).transform(transformation);
    }

    @CheckResult
    @NonNull
    public static RequestOptions2 skipMemoryOf(boolean skipMemory) {
        if (skipMemory) {
            if (cachedEnabled == null) {
                // autoClone makes later changes to this shared instance work on a copy, so callers
                // that tweak the returned options do not alter it for others.
                cachedEnabled = (new RequestOptions2()).skipMemoryCache(true).autoClone();
            }

            return cachedEnabled;
        } else {
            if (cachedDisabled == null) {
                cachedDisabled = (new RequestOptions2()).skipMemoryCache(false).autoClone();
            }

            return cachedDisabled;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestOptions2 && super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
