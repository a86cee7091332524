/*
 * Holds a static factory that builds the data transport WorkScheduler from a context, event store
 * and scheduler config. The class is abstract and has no instance members.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerFactory {
   /**
    * Builds a new JobInfoScheduler on each call; the clock plays no part.
    */
   static WorkScheduler createScheduler(Context context, EventStore logger, SchedulerConfig config, Clock scope) {
      return new JobInfoScheduler(context, logger, config);
   }
}
