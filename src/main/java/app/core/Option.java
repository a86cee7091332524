package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An option identified by its key, with an optional default value.
 */
public final class Option<T> {
    /**
     * Shared no-op updater used by the disk factories, so update() then adds nothing to the
     * digest.
     */
    private static final Option.Updater2<Object> DEFAULT_UPDATER = new Option.Updater2<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    private final T value;
    private final Option.Updater2<T> updater;
    private final String key;
    /**
     * Volatile lazy cache. Concurrent first calls may each encode the key, and all of them produce
     * equal bytes.
     */
    private volatile byte[] keyBytes;

    private Option(@NonNull String key, @Nullable T defaultValue, @NonNull Option.Updater2<T> updater) {
        // The key must be non-empty and the updater non-null; otherwise construction fails.
        this.key = Preconditions.checkNotEmpty(key);
        value = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> create(@NonNull String key, @Nullable T defaultValue, @NonNull Option.Updater2<T> updater) {
        return new Option(key, defaultValue, updater);
    }

    @NonNull
    private static <T> Option.Updater2<T> getDefaultUpdater() {
        // The unchecked cast holds because the no-op updater never touches its value.
        return (Option.Updater2<T>) DEFAULT_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }

        return keyBytes;
    }

    /**
     * Returns a new option for the given key, without a default value.
     *
     * @param <T>          The type of the value the option will hold.
     * @param diskCacheKey The unique key of the option.
     * @see #disk(String, Object)
     */
    @NonNull
    public static <T> Option<T> disk(@NonNull String diskCacheKey) {
        // With no default value, getValue returns null.
        return new Option(diskCacheKey, (Object) null, getDefaultUpdater());
    }

    /**
     * Returns a new option for the given key and default value.
     *
     * @param <T>          The type of the value the option will hold.
     * @param diskCacheKey The unique key of the option.
     * @param defaultValue The default value of this option.
     * @see #disk(String)
     */
    @NonNull
    public static <T> Option<T> disk(@NonNull String diskCacheKey, @NonNull T defaultValue) {
        return new Option(diskCacheKey, defaultValue, getDefaultUpdater());
    }


    @Nullable
    public T getValue() {
        return value;
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // Passes the encoded key bytes and the value to the updater, which decides what reaches
        // the digest.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @NonNull
    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    /**
     * Equality and hash use only the key, so two options with the same key but different defaults
     * or updaters are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option) o;
            return key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface Updater2<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
