/*
 * reference() always throws UnsupportedOperationException. The Void return type lets callers use
 * it where an expression is expected.
 */
package app.core;

public final class UnsupportedLocalPropertyKt {
    private static final Void throwUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    public static final Void reference() {
        return throwUnsupported();
    }
}
