package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigFactory {
    /**
     * Builds the scheduler config by passing the clock straight to SchedulerConfig.getDefault.
     */
    static SchedulerConfig createSchedulerConfig(com.google.android.datatransport.runtime.time.Clock scope) {
        return SchedulerConfig.getDefault(scope);
    }
}
