package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigFactory {
    /**
     * Builds the scheduler config by passing scope straight to SchedulerConfig.f.
     */
    static SchedulerConfig createSchedulerConfig(AppScope scope) {
        return SchedulerConfig.f(scope);
    }
}
