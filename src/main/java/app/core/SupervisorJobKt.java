package app.core;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

/**
 * Creates a CompletableJob backed by PassThroughExceptionHandler for an optional parent job, with
 * a companion that applies Kotlin-style default arguments.
 */
public final class SupervisorJobKt {
    public static final CompletableJob create(Job job) {
        return new PassThroughExceptionHandler(job);
    }

    public static CompletableJob create$default(Job job, int i, Object obj) {
        // Bit 1 means the caller omitted the parent, so null is passed instead.
        if ((i & 1) != 0) {
            job = null;
        }
        return create(job);
    }
}
