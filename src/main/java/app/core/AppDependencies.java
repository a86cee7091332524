/*
 * Accessor contract through which implementations hand out shared app-wide objects. It includes
 * two Executors told apart only by the TargetScope and Background qualifier annotations, and two
 * separate String producers of the same type.
 */
package app.core;

import android.app.Application;

import java.util.concurrent.Executor;

public interface AppDependencies {
    @TargetScope Executor getExecutor();
    @Background Executor getBackgroundExecutor();

    Producer<String> getStringProducer();
    Producer<String> getSecondaryStringProducer();

    ApiService getApiService();
    Application getApplication();
    RetryFlow getRetryFlow();
    CacheClient getCacheClient();
    StorageClient getStorageClient();
    EventsManager getEventsManager();
    SchedulerProvider getSchedulerProvider();
    RateLimiter getRateLimiter();
    ListenerManager getListenerManager();
    MetricsClient getMetricsClient();

    LocationResult getLocationResult();
    InAppMessageDispatcher getInAppMessageDispatcher();
    TripleEndpoints getTripleEndpoints();
    AnalyticsBridge getAnalyticsBridge();
}
