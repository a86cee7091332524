/*
 * Provides one shared Closeable whose close does nothing. get ignores both arguments and always
 * returns that same instance, so it can be closed any number of times.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    private static final NoopCloseable EMPTY = new NoopCloseable(false, null);

    public static NoopCloseable get(boolean cloneSource, @Nullable CloseSource work) {
        return EMPTY;
    }

    @Override
    public final void close() {}

    private NoopCloseable(boolean shouldClearHandler, @Nullable CloseHandler handler) {
    }
}
