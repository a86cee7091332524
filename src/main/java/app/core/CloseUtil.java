/*
 * Closes a Closeable at the end of a use-style block. If the block already failed (th non-null), a
 * failure from close() is attached as suppressed to th, so the original error stays primary.
 * Otherwise an exception from close() propagates unchanged, even a checked one.
 */
package app.core;

import java.io.Closeable;

public final class CloseUtil {
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from close(), is rethrown as is, with no
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
