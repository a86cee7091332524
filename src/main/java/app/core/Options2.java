/*
 * Glide Key holding a map from Option to value, used to build disk cache keys and to compare
 * options. set and remove return this for chaining. get falls back to the option's default value
 * when no entry exists. Equality and hash code come from the map, so two instances with the same
 * entries are equal.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options2 implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * The map stores values as Object, but set only accepts a T matching its Option<T>. The
     * unchecked cast therefore holds for entries added through set or putAll.
     */
    private static <T> void updateDigest(
        @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest digest) {
        option.update((T) value, digest);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Each option writes its own value into the digest through Option.update.
        for (int i = 0; i < values.size(); i++) {
            updateDigest(values.keyAt(i), values.valueAt(i), digest);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options2 other) {
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    public Options2 remove(@NonNull Option<?> key) {
        values.remove(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options2) {
            Options2 other = (Options2) o;
            return values.equals(other.values);
        }
        return false;
    }

    @NonNull
    public <T> Options2 set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
