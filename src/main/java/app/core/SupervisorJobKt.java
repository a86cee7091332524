package app.core;

import kotlinx.coroutines.Job;

public final class SupervisorJobKt {
    public static final Job2 create(Job job) {
        return new PassThroughExceptionHandler(job);
    }

    public static Job2 create$default(Job job, int i, Object obj) {
        if ((i & 1) != 0) {
            job = null;
        }
        return create(job);
    }
}
