/*
 * Thread factory that creates threads through the platform default factory and gives each one the
 * same fixed name.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendThreadFactory implements ThreadFactory {

    private final ThreadFactory delegate;

    FrontendThreadFactory(MeasurementService sentinel) {
        this.delegate = Executors.defaultThreadFactory();
        // The argument is only checked for null; it is not stored.
        Objects.requireNonNull(sentinel);
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(r);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
