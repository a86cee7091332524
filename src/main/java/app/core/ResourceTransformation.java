package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
    /**
     * Returns a {@link Resource} containing a transformed version of given
     * {@code resource}'s data.
     *
     * @param context Context.
     * @param resource The resource to be transformed.
     * @param outWidth The target width of the transformed resource.
     * @param outHeight The target height of the transformed resource.
     */
    @NonNull
    Resource<T> transform(
            @NonNull Context context,
            @NonNull Resource<T> resource,
            int outWidth,
            int outHeight);
}
