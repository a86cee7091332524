/*
 * Size check for Coil image requests that rejects small pixel sizes. Support is decided by a
 * feature flag, and the Logger argument is ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import coil.size.Dimension;
import coil.size.Size;

final class SizeConstraintImpl implements SizeValidator {
    public static final Companion Companion = new Companion(null);
    private static final int SIZE_THRESHOLD = 100;

    public SizeConstraintImpl(Logger logger) {
    }

    @Override
    public boolean isValid(Size size) {
        Dimension firstDimension = size.b();
        // Each pixel dimension must exceed 100, so 100 fails and 101 passes. A dimension that is
        // not in pixels always passes this test, and the second dimension is checked only when the
        // first passes.
        if (!(firstDimension instanceof Dimension.Pixels) || ((Dimension.Pixels) firstDimension).a > SIZE_THRESHOLD) {
            Dimension secondDimension = size.a();
            return !(secondDimension instanceof Dimension.Pixels) || ((Dimension.Pixels) secondDimension).a > SIZE_THRESHOLD;
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        // The flag is queried with a null argument.
        return FeatureFlags3.INSTANCE.isEnabled(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
