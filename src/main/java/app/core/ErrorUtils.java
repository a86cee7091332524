package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument checks used by the Play-services style helpers: a null reference throws
 * NullPointerException, otherwise the reference is handed back.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, @NonNull Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T reference) {
        return checkNotNull(reference);
    }
}
