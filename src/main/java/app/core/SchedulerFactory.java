package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerFactory {
   /**
    * Builds a new JobSchedulerImpl on each call; scope plays no part.
    */
   static Scheduler createScheduler(Context context, Logger logger, SchedulerConfig config, AppScope scope) {
      return new JobSchedulerImpl(context, logger, config);
   }
}
