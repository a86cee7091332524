package app.core;

public class ServiceHolder3 {
    private final AnalyticsBridge service;
    private final AnalyticsConfig config;

    public ServiceHolder3(ResultSource<AnalyticsBridge> serviceFactory, AnalyticsConfig config) {
        // The factory is wrapped once here. getService returns this same wrapper on every call.
        service = new DeferredAnalyticsBridge(serviceFactory);
        this.config = config;
    }

    /**
     * @return the {@link AnalyticsBridge} backed by the deferred service
     */
    AnalyticsBridge getService() {
        return service;
    }

    /**
     * @return the config passed in at construction
     */
    AnalyticsConfig getConfig() {
        return config;
    }
}
