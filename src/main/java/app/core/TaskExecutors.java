/*
 * Holds two shared executors: a MainThreadExecutor instance and the DirectExecutor singleton.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    @NonNull
    public static final Executor sharedExecutor = new MainThreadExecutor();
    static final Executor serialExecutor = DirectExecutor.INSTANCE;
}
