/*
 * Returns RxJava Schedulers by delegating each getter to a static factory method; this class
 * caches nothing.
 */
package app.core;

import io.reactivex.Scheduler;

public class ProviderFactory {

    public Scheduler getPrimary() {
        return CloudEndpoints.primary();
    }

    public Scheduler getSecondary() {
        return CloudEndpoints.secondary();
    }

    public Scheduler getFallback() {
        return  FallbackEndpoint.create();
    }
}
