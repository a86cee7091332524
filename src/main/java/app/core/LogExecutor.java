package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread DataTracker builds its log records on, so they are handed on in the
 * order they were made.
 */
public final class LogExecutor {
    private static final LogExecutor INSTANCE = new LogExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DataTracker");
        thread.setDaemon(true);
        return thread;
    });

    private LogExecutor() {
    }

    public static LogExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
