/*
 * Lazily creates one Service2 through a Guava-memoized ServiceFactory2 and offers a static
 * shortcut that reads a long value from it.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class TimestampSupplier implements Supplier {
    private static final TimestampSupplier INSTANCE = new TimestampSupplier();
    /**
     * memoize runs the factory on the first get and returns that same instance afterwards.
     */
    private final Supplier serviceSupplier = Suppliers.memoize(new ServiceFactory2());

    public static long currentTimestamp() {
        return INSTANCE.get().longValue();
    }

    @Override
    public final Service2 get() {
        return (Service2) serviceSupplier.get();
    }
}
