package app.core;

import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Periodically calls purge() on registered ScheduledThreadPoolExecutors, so cancelled tasks leave
 * their queues, from one shared daemon-named thread started in the static initializer.
 */
public final class SchedulerPurge {

    /** Holds the shared, single thread scheduled executor service used for purging. */
    static final AtomicReference<ScheduledExecutorService> purgeSchedulerRef;

    /** Keeps the ScheduledThreadPoolExecutor instances to purge periodically. */
    static final Map<ScheduledThreadPoolExecutor, Object> executorsToPurge;

    /**
     * Indicates whether the purge timer should try purging the maps of ScheduledThreadPoolExecutor
     * tasks.
     */
    public static final boolean purgeEnabled;

    /**
     * Indicates the period in seconds the purge timer should try purging the maps of
     * ScheduledThreadPoolExecutor tasks.
     */
    public static final int purgePeriodSeconds;

    static {
        SystemPropertyReader systemPropertyReader = new SystemPropertyReader();
        // Only the exact string "true" enables purging; "TRUE", "1" or "yes" disable it, and an
        // unset property keeps the default true.
        purgeEnabled =
                readBooleanProperty(
                        true, "rx2.purge-enabled", true, /* onThrow= */ true, systemPropertyReader);
        // Read only when purging is on, otherwise fixed at 1. It must be positive:
        // scheduleAtFixedRate rejects 0 or negative periods, which would fail class initialisation
        // here.
        purgePeriodSeconds =
                readIntProperty(purgeEnabled, "rx2.purge-period-seconds", 1,
                        /* onThrow= */ 1,
                        systemPropertyReader);

        // Both fields must be assigned before startPurgeThread below, which reads
        // purgeSchedulerRef and later the map.
        purgeSchedulerRef = new AtomicReference<>();
        executorsToPurge = new ConcurrentHashMap<>();

        startPurgeThread();
    }

    /**
     * Creates a ScheduledExecutorService with a single thread and registers it for purging
     * when purging is enabled.
     *
     * @param threadFactory the thread factory used to create the threads of the executor
     * @return the new ScheduledExecutorService implementation
     */
    public static ScheduledExecutorService createPurgeScheduler(ThreadFactory threadFactory) {
        // Executors.newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so
        // registerExecutor accepts it when purging is enabled.
        ScheduledExecutorService executor =
                Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(purgeEnabled, executor);
        return executor;
    }

    /**
     * Uses the system property reader to return the boolean property
     * from the environment.
     *
     * @param isSettable the property can be set through a system property
     * @param propertyName the name of the system property
     * @param defaultValue the default value if the property does not exist or not accessible
     * @param allowOverrideValue the value to use if the property is not settable
     * @param propertyReader used to read the value of the system property
     * @return the evaluated property value
     */
    static boolean readBooleanProperty(
            boolean isSettable,
            String propertyName,
            boolean defaultValue,
            boolean allowOverrideValue,
            Function<String, String> propertyReader) {
        boolean propertyValue = defaultValue;
        if (isSettable) {
            try {
                String s = propertyReader.apply(propertyName);
                if (s == null) {
                    propertyValue = defaultValue;
                } else {
                    // Comparison is case-sensitive; any non-null value other than "true" yields
                    // false.
                    propertyValue = "true".equals(s);
                }
            } catch (Throwable ex) {
                // falls back to the default value
            }
        } else {
            propertyValue = allowOverrideValue;
        }
        return propertyValue;
    }

    /**
     * Uses the system property reader to return the int property
     * from the environment.
     *
     * @param isSettable the property can be set through a system property
     * @param propertyName the name of the system property
     * @param defaultValue the default value if the property does not exist or not accessible
     * @param allowOverrideValue the value to use if the property is not settable
     * @param propertyReader used to read the value of the system property
     * @return the evaluated property value
     */
    static int readIntProperty(
            boolean isSettable,
            String propertyName,
            int defaultValue,
            int allowOverrideValue,
            Function<String, String> propertyReader) {
        int propertyValue = defaultValue;
        if (isSettable) {
            try {
                String s = propertyReader.apply(propertyName);
                if (s == null) {
                    propertyValue = defaultValue;
                } else {
                    // A value that fails to parse, such as "abc", throws and leaves the default.
                    propertyValue = Integer.parseInt(s);
                }
            } catch (Throwable ex) {
                // falls back to the default value
            }
        } else {
            propertyValue = allowOverrideValue;
        }
        return propertyValue;
    }

    /**
     * Starts the thread that purges cancelled tasks from the executor task queues.
     */
    public static void startPurgeThread() {
        startPurgeTask(purgeEnabled);
    }

    /**
     * Registers a ScheduledExecutorService if it's the right type and purging is enabled.
     * @param purgeEnabled is purging enabled
     * @param executor the target executor service
     */
    static void registerExecutor(boolean purgeEnabled,
            ScheduledExecutorService executor) {
        // Other executor types have no purge() method and are ignored without error.
        if (purgeEnabled && executor instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor exec = (ScheduledThreadPoolExecutor)executor;
            executorsToPurge.put(exec, executor);
        }
    }

    /** Creates the purge scheduler once and schedules the purge task at the configured period. */
    static void startPurgeTask(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Retries until either this call installs the scheduler or one already exists, so only
            // one purge thread ever runs.
            for (;;) {
                ScheduledExecutorService cur = purgeSchedulerRef.get();
                if (cur == null) {
                    ScheduledExecutorService next =
                            Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));

                    // If another thread installed its scheduler first, the CAS fails and the loop
                    // re-reads and exits.
                    if (purgeSchedulerRef.compareAndSet(cur, next)) {
                        PurgeTask purgeTask = new PurgeTask();

                        // First purge runs one period after start; with the default 1, that is
                        // after one second and then every second.
                        next.scheduleAtFixedRate(
                                purgeTask,
                                purgePeriodSeconds,
                                purgePeriodSeconds,
                                TimeUnit.SECONDS
                        );
                        return;
                    } else {
                        // Discards the losing scheduler so its idle thread does not linger.
                        next.shutdownNow();
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Helper class that reads a property from system properties.
     */
    static final class SystemPropertyReader implements Function<String, String> {
        @Override
        public String apply(String p1) throws Exception {
            return System.getProperty(p1);
        }
    }

    /**
     * The runnable task that purges the executor queues.
     */
    static final class PurgeTask implements Runnable {

        @Override
        public void run() {
            // Iterates over a snapshot of the keys so entries can be removed during the loop.
            for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(
                    executorsToPurge.keySet())) {
                // Shut-down executors are dropped so the map does not keep them reachable.
                if (e.isShutdown()) {
                    executorsToPurge.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }
}
