package app.core;

import android.content.ContentResolver;

import androidx.annotation.Nullable;

/**
 * Reads a named string through a ContentResolver; the resolver, the default and the result may
 * each be null.
 */
public interface ResolverValueReader {
   @Nullable
   String readValue(@Nullable ContentResolver resolver, String name, @Nullable String defaultValue);
}
