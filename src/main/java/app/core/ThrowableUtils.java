/*
 * Returns the failure held by a ThrowableHolder through its getFailure accessor.
 */
package app.core;

public final class ThrowableUtils {
    public static Throwable extractThrowable(ThrowableHolder holder) {
        return holder.getFailure();
    }
}
